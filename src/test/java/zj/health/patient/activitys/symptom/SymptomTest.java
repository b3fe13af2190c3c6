/*
 * Checks the symptom checker. It covers taps on the front and rear body photos, the body-part list
 * that opens the same symptom lists, the question pager that leads to the chosen-symptom list, and
 * submitting that list for possible diseases. It also checks that the view mode survives
 * recreation and that the age choice is stored across activity instances. open() consumes the
 * recorded Intent, checks its class and starts it. Rows are read by visible child index, so they
 * must already be laid out.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import zj.health.patient.AppTestBase;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class SymptomTest extends AppTestBase {

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return a;
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(android.R.id.list);
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static String row(ListView list, int p) {
        // p is a child index among laid-out rows, not an adapter position.
        return ((TextView) list.getChildAt(p).findViewById(R.id.list_item_single_key_text)).getText().toString();
    }

    /** A finger tap on the body photo (front or rear) at (x, y) in the 319x580 image units. */
    private static void tapBody(Activity a, int side, float x, float y) {
        View photo = a.findViewById(side);
        // The image is fitted inside the view and centred. For a 638x1000 view, scale = min(2,
        // 1.724) = 1.724, the image spans 550 px wide with a 44 px margin, and x = 160 maps to 44
        // + 275.9 = 319.9.
        float scale = Math.min(photo.getWidth() / 319f, photo.getHeight() / 580f);
        float px = (photo.getWidth() - 319 * scale) / 2 + x * scale, py = (photo.getHeight() - 580 * scale) / 2 + y * scale;
        // Both events share one down time, and the up event comes 50 ms after the down.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        // Advancing the main looper 400 ms lets work the tap posts with a delay run before the
        // caller checks for a started activity.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static PossibleListAcvity chosen(long id, String name, Long... options) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PossibleListAcvity.class)
                .putExtra("item", new ListItemPossibleSymptomModel(id, name, new ArrayList<Long>(Arrays.asList(options))));
        return Robolectric.buildActivity(PossibleListAcvity.class, i).setup().get();
    }

    @Test
    public void bodyAreaTapOpensThatPartsSymptoms() {
        SymptomCheckActivity a = Robolectric.buildActivity(SymptomCheckActivity.class).setup().get();
        idle();
        // (5, 5) lies outside every area and must start nothing, while (160, 300) on the front
        // must open class 4.
        tapBody(a, R.id.symptom_photo_front, 5, 5);
        assertNull(shadowOf(a).getNextStartedActivity());
        tapBody(a, R.id.symptom_photo_front, 160, 300);
        assertEquals(4, shadowOf(a).getNextStartedActivity().getLongExtra("class_id", 0));
        a.findViewById(R.id.symptom_body_flip).performClick();
        // The flip is given a second to finish, after which the front photo is invisible and taps
        // go to the rear photo.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.symptom_photo_front).getVisibility());
        tapBody(a, R.id.symptom_photo_rear, 160, 50);
        assertEquals(1, shadowOf(a).getNextStartedActivity().getLongExtra("class_id", 0));
        tapBody(a, R.id.symptom_photo_rear, 160, 300);
        // (160, 300) on the rear opens a list titled 腰部 with the single symptom 腰痛.
        PossibleSymptomListActivity s = open(a, PossibleSymptomListActivity.class);
        assertEquals("腰部", ((TextView) s.findViewById(R.id.header_title)).getText().toString());
        assertEquals(1, rows(list(s)));
        assertEquals("腰痛", row(list(s), 0));
    }

    @Test
    public void recreatedScreenShowsTheViewItHad() {
        // The first recreate checks photo mode. The header button then switches to the 10-row part
        // list, and that list must still be shown after the second recreate.
        ActivityController<SymptomCheckActivity> c = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        idle();
        c.recreate();
        idle();
        assertNotNull(c.get().findViewById(R.id.symptom_photo_front));
        c.get().findViewById(R.id.header_right_small).performClick();
        idle();
        c.recreate();
        idle();
        assertEquals(10, rows(list(c.get())));
    }

    @Test
    public void bodyPartListOpensTheSameSymptoms() {
        SymptomCheckActivity a = Robolectric.buildActivity(SymptomCheckActivity.class).setup().get();
        idle();
        a.findViewById(R.id.header_right_small).performClick();
        idle();
        ListView parts = list(a);
        assertEquals(10, rows(parts));
        // Row 3 of the part list carries class_id 4, the same class that a front-photo tap at
        // (160, 300) opens.
        parts.performItemClick(parts.getChildAt(3), 3, 3);
        PossibleSymptomListActivity s = open(a, PossibleSymptomListActivity.class);
        assertEquals(4, s.getIntent().getLongExtra("class_id", 0));
        assertEquals("腹痛", row(list(s), 0));
    }

    @Test
    public void answeredQuestionsLeadToTheChosenSymptomList() {
        PossibleSymptomListActivity s = Robolectric.buildActivity(PossibleSymptomListActivity.class,
                new Intent().putExtra("class_id", 1L).putExtra("class_name", "头部")).setup().get();
        idle();
        list(s).performItemClick(list(s).getChildAt(0), 0, 0);
        QuestionListActivity q = open(s, QuestionListActivity.class);
        // The first of two pages cannot go back.
        View page = page(q, "1/2");
        assertFalse(page.findViewById(R.id.last).isEnabled());
        ListView options = (ListView) page.findViewById(R.id.list_view);
        // Picking option 1 and pressing next moves to page 2/2, where the next button is labelled
        // 提交 and submits.
        options.performItemClick(options.getChildAt(1), 1, 1);
        page.findViewById(R.id.next).performClick();
        idle();
        page = page(q, "2/2");
        assertEquals("提交", ((Button) page.findViewById(R.id.next)).getText().toString());
        page.findViewById(R.id.next).performClick();
        PossibleListAcvity p = open(q, PossibleListAcvity.class);
        ListView rows = (ListView) p.findViewById(R.id.list_view);
        assertEquals(1, rows.getCount());
        assertEquals("头痛", ((TextView) rows.getChildAt(0).findViewById(R.id.list_item_delete_text)).getText().toString());
        // The chosen symptom carries only the answer id 112 from the question pages.
        assertEquals(Arrays.asList(112L), ((ListItemPossibleSymptomModel) rows.getItemAtPosition(0)).ids);
        assertTrue(p.findViewById(R.id.submit).isEnabled());
    }

    /** The page of the question pager whose counter reads current. */
    private static View page(QuestionListActivity q, String current) {
        ViewGroup pager = (ViewGroup) q.findViewById(R.id.pager);
        // The page is found by its counter text rather than by child index, so the lookup does not
        // depend on the order in which the pager holds its pages.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (current.equals(((TextView) v.findViewById(R.id.symptom_question_current)).getText().toString())) {
                return v;
            }
        }
        // The error message names the counter text that no page showed.
        throw new AssertionError(current);
    }

    @Test
    public void deletingTheLastRowGreysOutSubmit() {
        PossibleListAcvity p = chosen(102, "头晕");
        idle();
        ListView rows = (ListView) p.findViewById(R.id.list_view);
        // Deleting the only row must empty the list, disable submit and show the empty view.
        rows.getChildAt(0).findViewById(R.id.list_item_delete).performClick();
        idle();
        assertEquals(0, rows.getCount());
        assertFalse(p.findViewById(R.id.submit).isEnabled());
        assertEquals(View.VISIBLE, p.findViewById(R.id.emptyview).getVisibility());
    }

    @Test
    public void submitListsTheDiseasesMatchingSymptomsAndAnswers() {
        PossibleListAcvity p = chosen(101, "头痛", 112L);
        p.findViewById(R.id.submit).performClick();
        PossibleDiseaseListActivity d = open(p, PossibleDiseaseListActivity.class);
        // The symptom ids are sent as the text "[101]". Symptom 101 with answer 112 is expected to
        // list two diseases in this order.
        assertEquals("[101]", d.getIntent().getStringExtra("symptom_id_list"));
        assertEquals(2, rows(list(d)));
        assertEquals("偏头痛", row(list(d), 0));
        assertEquals("高血压", row(list(d), 1));
    }

    @Test
    public void sexAndAgeStayChosenAfterReopening() {
        ActivityController<SymptomCheckActivity> c = Robolectric.buildActivity(SymptomCheckActivity.class).setup();
        idle();
        // The age choices are in a PopupWindow, so they are reached through the application's
        // latest popup rather than the activity's views.
        c.get().findViewById(R.id.symptom_sex).performClick();
        c.get().findViewById(R.id.symptom_age).performClick();
        ListView ages = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_view);
        ages.performItemClick(ages.getChildAt(4), 4, 4);
        // The first activity is fully destroyed and a new one is built without saved state, so the
        // age 20岁 it shows must have been stored outside the activity instance.
        c.pause().stop().destroy();
        SymptomCheckActivity a = Robolectric.buildActivity(SymptomCheckActivity.class).setup().get();
        idle();
        assertFalse(((RadioButton) a.findViewById(R.id.symptom_sex)).isChecked());
        assertEquals("20岁", ((Button) a.findViewById(R.id.symptom_age)).getText().toString());
    }
}
