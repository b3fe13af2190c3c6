/*
 * Drives the health encyclopedia screens under Robolectric. Each test starts an activity, clicks
 * its views, then follows the Intent that activity recorded into the next screen and checks list
 * rows, toasts or result text. The helper next() passes each recorded Intent to start(), and
 * answer() builds on next() to read a tool's result screen. The expected counts and strings come
 * from the data the app ships, so changing that data means changing these numbers.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.AppTestBase;
import zj.health.patient.activitys.article.ArticleCategoryActivity;
import zj.health.patient.activitys.healthpedia.tools.*;
import zj.health.patient.activitys.healthpedia.vaccine.*;
import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemVaccineModel;

public class HealthTest extends AppTestBase {

    /**
     * setup() runs the activity through create, start and resume, and idle() follows so that work
     * posted during creation has run before any view is read.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** The activity `from` asked for, checked to be `type`, started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric removes the Intent from its record when this returns it, so each call sees
        // only activities started since the last call. If nothing was started, next is null and
        // the following line throws a NullPointerException rather than failing the assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(android.R.id.list);
    }

    private static int rows(ListView list) {
        // The list's adapter is wrapped for header and footer views, so this counts only the
        // wrapped data rows and leaves out any header or footer.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static void date(Activity a, int year, int month, int day) {
        // Children 0, 1 and 2 are set as year, month and day in that order, and the month is
        // 1-based, as the tomorrow case shows by adding 1 to Calendar.MONTH.
        ViewGroup picker = (ViewGroup) a.findViewById(R.id.vaccine_wheel_date_picker);
        ((NumberPicker) picker.getChildAt(0)).setValue(year);
        ((NumberPicker) picker.getChildAt(1)).setValue(month);
        ((NumberPicker) picker.getChildAt(2)).setValue(day);
    }

    /** Clicks submit and returns the answer ToolResultActivity shows. */
    private static String answer(Activity tool) {
        // If submit shows a toast instead of starting ToolResultActivity, next() finds no Intent
        // and the test fails there.
        tool.findViewById(R.id.submit).performClick();
        return ((TextView) next(tool, ToolResultActivity.class).findViewById(R.id.tool_result_tv)).getText().toString();
    }

    @Test
    public void categoryOpensEachOfItsScreens() {
        HealthCategoryActivity c = start(HealthCategoryActivity.class, null);
        ListView list = (ListView) c.findViewById(R.id.list_view);
        // The array order has to match the category list order, because position i is clicked and
        // screens[i] is expected.
        Class<?>[] screens = { VaccineActivity.class, ArticleCategoryActivity.class, ToolBMIActivity.class,
                ToolSmokeActivity.class, ToolChildbrithActivity.class, ToolHeptitesbActivity.class };
        assertEquals(screens.length, list.getCount());
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(list.getChildAt(i), i, i);
            // asSubclass gives next() its Activity-bounded type. Only the class check matters
            // here, and because each call consumes its Intent, each loop pass sees just its own
            // click.
            next(c, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void vaccinesForABirthDateAreListedAndOneOpens() {
        VaccineActivity v = start(VaccineActivity.class, null);
        // The header's right button opens the about screen, which is expected to list 8 entries.
        v.findViewById(R.id.header_right_small).performClick();
        assertEquals(8, ((ListView) next(v, VaccineAboutActivity.class).findViewById(R.id.list_view)).getCount());

        v.findViewById(R.id.vaccine_now).performClick(); // born today: due within 3 months
        assertEquals(6, rows(list(next(v, VaccineListActivity.class))));

        // With a birth date of 2013-05-10, the full schedule has 16 rows, and row 9 falls on
        // 2014-01-10, eight months after birth.
        date(v, 2013, 5, 10);
        v.findViewById(R.id.vaccine_all).performClick();
        VaccineListActivity l = next(v, VaccineListActivity.class);
        ListView list = list(l);
        assertEquals(16, rows(list));
        ListItemVaccineModel m = (ListItemVaccineModel) list.getItemAtPosition(9);
        assertEquals("麻风疫苗 2014-01-10", m.name + " " + m.date);
        list.performItemClick(list.getChildAt(9), 9, 9);
        VaccineDetailActivity d = next(l, VaccineDetailActivity.class);
        ListView detail = list(d);
        assertEquals(6, rows(detail));
        assertEquals("预防疾病", ((DetailModel) detail.getItemAtPosition(0)).text);
        assertEquals("麻疹、风疹", ((DetailModel) detail.getItemAtPosition(1)).text);

        // A second detail activity is built from the same Intent and recreated, as on a
        // configuration change, so the title and rows must come back from the Intent or the saved
        // state.
        d = Robolectric.buildActivity(VaccineDetailActivity.class, d.getIntent()).setup().recreate().get();
        idle();
        assertEquals("麻风疫苗", ((TextView) d.findViewById(R.id.header_title)).getText().toString());
        assertEquals("麻疹、风疹", ((DetailModel) list(d).getItemAtPosition(1)).text);
    }

    @Test
    public void vaccineSearchFindsAndSearchesAgain() {
        VaccineActivity v = start(VaccineActivity.class, null);
        ((EditText) v.findViewById(R.id.search_edit)).setText("乙肝");
        v.findViewById(R.id.search_btn).performClick();
        VaccineSearchActivity s = next(v, VaccineSearchActivity.class);
        ListView list = list(s);
        // Searching "乙肝" gives 3 rows. Row 1 must open the detail screen whose class_name extra
        // names the second dose.
        assertEquals(3, rows(list));
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("乙肝疫苗第2剂", next(s, VaccineDetailActivity.class).getIntent().getStringExtra("class_name"));

        ((EditText) s.findViewById(R.id.search_edit)).setText("狂犬");
        s.findViewById(R.id.search_btn).performClick();
        idle();
        assertEquals(0, rows(list));
        TextView empty = (TextView) s.findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无疫苗", empty.getText().toString());
    }

    @Test
    public void bmiGivesNormalWeightAndAsksForTheHeight() {
        ToolBMIActivity b = start(ToolBMIActivity.class, null);
        ((EditText) b.findViewById(R.id.tool_bmi_edt_weight)).setText("70");
        b.findViewById(R.id.submit).performClick();
        assertEquals("请输入身高", toast());
        // The missing-height case only shows a toast and must start no screen.
        assertNull(shadowOf(b).getNextStartedActivity());
        ((EditText) b.findViewById(R.id.tool_bmi_edt_high)).setText(".");
        b.findViewById(R.id.submit).performClick();
        assertEquals(b.getString(R.string.tool_bmi_input_wrong), toast());
        ((EditText) b.findViewById(R.id.tool_bmi_edt_high)).setText("175");
        assertEquals(b.getString(R.string.tool_bmi_result_2), answer(b));
    }

    @Test
    public void resultKeepsItsTextWhenRecreated() {
        // ToolResultActivity takes its text from the "result" extra, and it must still show that
        // text after recreate().
        Intent intent = new Intent().putExtra("result", "体重正常");
        ToolResultActivity r = Robolectric.buildActivity(ToolResultActivity.class, intent).setup().recreate().get();
        assertEquals("体重正常", ((TextView) r.findViewById(R.id.tool_result_tv)).getText().toString());
    }

    @Test
    public void smokingTenYearsAtTwentyADay() {
        ToolSmokeActivity s = start(ToolSmokeActivity.class, null);
        ((EditText) s.findViewById(R.id.tool_smoke_edt_time)).setText("10");
        ((EditText) s.findViewById(R.id.tool_smoke_edt_acount)).setText(".");
        s.findViewById(R.id.submit).performClick();
        assertEquals("请输入每天吸烟的支数", toast());
        ((EditText) s.findViewById(R.id.tool_smoke_edt_acount)).setText("20");
        s.findViewById(R.id.tool_smoke_ra_n).performClick();
        assertEquals("吸烟有害健康。您吸入肺部的焦油约有354.86108克。", answer(s));
    }

    @Test
    public void dueDateOfALastPeriodAndAFutureDateRefused() {
        ToolChildbrithActivity c = start(ToolChildbrithActivity.class, null);
        date(c, 2014, 1, 1);
        // 2014-10-08 is 280 days after 2014-01-01.
        assertEquals("2014-10-08", answer(c));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Tomorrow is taken from the real clock so the refusal holds on any run date. The +1 turns
        // Calendar's 0-based month into the picker's 1-based month.
        date(c, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DATE));
        c.findViewById(R.id.submit).performClick();
        assertEquals("末次月经日期不能晚于今天", toast());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void hepatitisBAnswerPattern() {
        ToolHeptitesbActivity h = start(ToolHeptitesbActivity.class, null);
        // The expected texts are read from the app's own string array, so the test checks only
        // which index each answer pattern selects.
        String[] answers = h.getResources().getStringArray(R.array.tool_heptitesb_result);
        assertEquals(answers[0], answer(h)); // all "no"
        for (int g : new int[] { R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_b }) {
            ((RadioGroup) h.findViewById(g)).getChildAt(1).performClick();
        }
        assertEquals(answers[8], answer(h)); // A and B "yes"
    }
}
