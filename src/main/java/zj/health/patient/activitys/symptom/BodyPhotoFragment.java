/*
 * Interactive body map: front and rear body images, each wrapped in a PhotoViewAttacher, where a
 * tap inside a mapped polygon posts a BodyEvent with that area's id and name on BusProvider's bus.
 * changeSex swaps both images and both polygon lists between the man and women sets, and flip
 * passes the two attachers to AnimationAply.applyRotation. onPhotoTap tests the list belonging to
 * whichever image is visible. Sex is read when the view is created and saved on pause; age is read
 * then and saved when picked from the popup.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseAnalyticsFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseAnalyticsFragment implements PhotoViewAttacher.OnPhotoTapListener, TitlePopup.OnItemOnClickListener {

    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;
    @InjectView(R.id.symptom_photo_front)
    ImageView front;
    @InjectView(R.id.symptom_age)
    Button age;
    @InjectView(R.id.symptom_sex)
    RadioButton sex;
    @InjectView(R.id.symptom_body_flip)
    Button flip;
    private PhotoViewAttacher mAttacherFront;
    private PhotoViewAttacher mAttacherRear;
    /**
     * Polygons are matched against taps on the front image (mAreaListu) and the rear image
     * (mAreaListd); changeSex() replaces both lists each time it runs.
     */
    private ArrayList<PolyArea> mAreaListu = null;
    private ArrayList<PolyArea> mAreaListd = null;
    private String[] ages;
    private String ageText;
    private TitlePopup popup;
    /**
     * Decoded body images for each sex. Only the pair for the current sex is in use; the other
     * pair is recycled when the sex switches.
     */
    private BitmapDrawable mdown = null;
    private BitmapDrawable mup = null;
    private BitmapDrawable wdown = null;
    private BitmapDrawable wup = null;
    private boolean isMan;

    public static BodyPhotoFragment newIntance() {
        return new BodyPhotoFragment();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ageText = getActivity().getString(R.string.age);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);

        popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        popup.setItemOnClickListener(this);
        popup.setDirection(4);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);

        // Each entry of the symptom_ages array becomes one popup row, and onItemClick turns a row
        // position into an age.
        popup.addActions(ages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        Views.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 取反后由 changeSex() 再切换回保存的性别
        isMan = SharedPresUtils.getSymptomSex(getActivity());
        isMan = !isMan;

        mAttacherFront = new PhotoViewAttacher(front);
        mAttacherRear = new PhotoViewAttacher(rear);

        mAttacherFront.setOnPhotoTapListener(this);
        mAttacherRear.setOnPhotoTapListener(this);

        // changeSex must run after the inversion above. For example, a saved value of true becomes
        // false here, so changeSex takes its !isMan branch, sets isMan back to true and loads the
        // man images.
        changeSex();

        // The saved age string fills ageText, the same format that is used after picking an age
        // from the popup.
        age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));

    }


    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // Visibility of the front image tells which side is showing. With front visible,
        // mAttacherFront and then mAttacherRear go to applyRotation with 0 and -90; otherwise the
        // order is reversed with 90, and the button background is switched to match.
        if (front.getVisibility() == View.VISIBLE) {
            AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
            flip.setBackgroundResource(R.drawable.btn_rotate_1);
        } else {
            AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
            flip.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    @OnClick(R.id.symptom_age)
    public void changeAge(View view) {
        popup.show(view, view);
    }

    @OnClick(R.id.symptom_sex)
    public void changeSex() {
        // Each branch loads the new image pair before recycling the other pair, and replaces both
        // polygon lists, so taps are tested against the shapes of the images now shown.
        if (!isMan) {
            isMan = true;
            sex.setChecked(true);
            mup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
            mdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
            front.setImageDrawable(mup);
            rear.setImageDrawable(mdown);
            BitmapUtils.recycle(wup);
            BitmapUtils.recycle(wdown);
            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.man_down);
        } else {
            isMan = false;
            sex.setChecked(false);
            wup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
            wdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
            front.setImageDrawable(wup);
            rear.setImageDrawable(wdown);
            BitmapUtils.recycle(mup);
            BitmapUtils.recycle(mdown);
            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Sex is stored here rather than in changeSex, and onViewCreated reads it back so the same
        // sex is shown next time.
        SharedPresUtils.saveSymptomSex(getActivity(), isMan);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views.reset nulls the injected fields, and all four drawables are recycled regardless of
        // sex, because changeSex only ever releases the pair that is not in use.
        Views.reset(this);
        BitmapUtils.recycle(wup);
        BitmapUtils.recycle(wdown);
        BitmapUtils.recycle(mup);
        BitmapUtils.recycle(mdown);
        mAttacherFront = null;
        mAttacherRear = null;
    }

    public void onPhotoTap(View view, float x, float y) {
        // 将相对坐标换算为图片区域坐标
        y *= 580;
        x *= 319;

        // For example, a tap at relative (0.5, 0.25) becomes x 159.5, y 145 before the polygon
        // test.
        PolyArea hit = null;
        boolean found = false;
        ArrayList<PolyArea> areas;
        if (front.getVisibility() == View.VISIBLE) {
            areas = mAreaListu;
        } else {
            areas = mAreaListd;
        }
        // The first area holding the point wins; if none does, found stays false and nothing is
        // posted, even on an empty list.
        for (PolyArea p : areas) {
            found = p.isInArea(x, y);
            // hit is assigned before the test, so after the break it holds the area that matched.
            hit = p;
            if (found) {
                break;
            }
        }
        if (found) {
            BodyEvent bodyEvent = new BodyEvent(hit.id, hit.name);
            BusProvider.getInstance().post(bodyEvent);
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        // Ages in the list start at 16: position 0 shows and stores "16", and position 3 stores
        // "19". The displayed and saved values use the same computed number.
        age.setText(String.format(ageText, String.valueOf(position + 16)));
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 16));
    }
}
