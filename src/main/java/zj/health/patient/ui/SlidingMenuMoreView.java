/*
 * Builds the panel shown in the home screen's sliding menu. The constructor inflates layout_more
 * and wires its rows at once, and the host reads the finished view through getView. The feedback
 * and disclaimer rows open their activities through the HomeActivity reference, while the update
 * row only shows a fixed long toast.
 */
package zj.health.patient.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.more.MoreDisclaimerActivity;

@SuppressLint("WrongViewCast")
public class SlidingMenuMoreView {
    private Context mContext;// 上下文
    private View mSlidingMenuView;// 左侧菜单页面View
    public HomeActivity slidingActivity;// 首页对象引用
    public TextView mUserName;
    public ImageView mUserIco;
    public ListView mListView;

    public SlidingMenuMoreView(Context context) {
        mContext = context;
        // This cast means the view can only be created from a HomeActivity. Any other context
        // throws ClassCastException here, before the layout is inflated.
        slidingActivity = (HomeActivity) context;
        // The layout is inflated with a null parent, so whoever attaches the returned view must
        // supply its layout params.
        mSlidingMenuView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_more, null);
        init();
    }

    public View getView() {
        return mSlidingMenuView;
    }

    /**
     * Each lookup assumes layout_more contains the row id. A missing id returns null, and the
     * following setOnClickListener call throws.
     */
    private void init() {
        // 意见反馈
        LinearLayout layout1 = (LinearLayout) mSlidingMenuView
                .findViewById( R.id.more_feedback);
        layout1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent is built from mContext but started through slidingActivity. Both
                // refer to the same HomeActivity, set in the constructor.
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                slidingActivity.startActivity(intent);
            }
        });
        // 检查更新
        LinearLayout layout2 = (LinearLayout) mSlidingMenuView
                .findViewById(R.id.more_update);
        layout2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "当前版本是Demo演示版", Toast.LENGTH_LONG)
                        .show();
            }
        });
        // 服务条款及免责声明
        LinearLayout layout3 = (LinearLayout) mSlidingMenuView
                .findViewById(R.id.more_service_role);
        layout3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MoreDisclaimerActivity.class);
                slidingActivity.startActivity(intent);
            }
        });
    }

    /**
     * Declares a callback contract for a listener that reacts to a selected index or to a menu
     * change.
     */
    public static interface OnMoreChange {
        void change(int index);
        void changeMenu();
    }

}
