/*
 * Checks the hospital screens: the drill-down from classes to departments to doctors, the hospital
 * detail page and the screens it opens, and the surroundings map with its list and sliding layer.
 * row() renders an adapter row through getView, so it reads rows whether or not they are laid out.
 * tap() clicks by position and then idles. center() reads the map centre in microdegrees.
 * perihery() builds the location model that the surroundings screen reads from its "model" extra.
 */
package zj.health.patient.activitys.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.AppTestBase;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.model.HospitalLocationModel;

public class HospitalTest extends AppTestBase {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of row p of the list shown, in its own row view. */
    private static String row(Activity a, int p, int id) {
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // p is an adapter position, so any header views wrapped into the adapter count toward it.
        return text(list.getAdapter().getView(p, null, list), id);
    }

    private static void tap(Activity a, int p) {
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // The row view is passed as null, so the click relies only on the position and id.
        list.performItemClick(null, p, p);
        idle();
    }

    private static Intent perihery() {
        HospitalLocationModel m = new HospitalLocationModel();
        m.name = "示例市人民医院";
        m.latitude = 30.2531;
        m.longitude = 120.1713;
        return new Intent().putExtra("model", m);
    }

    private static int[] center(Activity a) {
        MapView map = (MapView) a.findViewById(R.id.mapview);
        // E6 values are degrees times 1,000,000, so 30.2531 reads as 30253100.
        return new int[]{map.getMapCenter().getLatitudeE6(), map.getMapCenter().getLongitudeE6()};
    }

    @Test
    public void classThenDepartmentThenDoctors() {
        // The whole drill-down happens inside this one activity: each tap on row 0 replaces the
        // list with the next level, and row() keeps reading the same activity.
        Activity a = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        idle();
        assertEquals("外科", row(a, 1, R.id.list_item_single_key_text));
        tap(a, 0);
        assertEquals("消化内科", row(a, 1, R.id.list_item_single_key_text));
        tap(a, 0);
        assertEquals("李秀英", row(a, 1, R.id.doctor_name));
        assertEquals("副主任医师", row(a, 1, R.id.doctor_position));
        assertEquals("心律失常、心力衰竭", row(a, 1, R.id.doctor_good_at));
    }

    @Test
    public void navigationShowsDetailAndOpensMapSurroundingsAndFloors() {
        Activity a = Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get();
        idle();
        // text() takes a View, so the decor view is passed to search the whole window.
        assertEquals("示例市人民医院", text(a.getWindow().getDecorView(), R.id.hospital_detail_name));
        assertEquals("地址：示例市健康区康宁路100号", text(a.getWindow().getDecorView(), R.id.hospital_detail_address));
        assertEquals("电话：0000-12345678", text(a.getWindow().getDecorView(), R.id.hospital_detail_tel));
        a.findViewById(R.id.hospital_detail_location).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        // The Intent recorded by the location click is started directly, and the map must centre
        // on 30.2531, 120.1713 in microdegrees.
        Activity location = Robolectric.buildActivity(HospitalLocationActivity.class, map).setup().get();
        assertEquals(30253100, center(location)[0]);
        assertEquals(120171300, center(location)[1]);
        a.findViewById(R.id.hospital_detail_perihery).performClick();
        assertEquals(HospitalperiheryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.hospital_detail_floor).performClick();
        assertEquals(HospitalViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryListsItsPlacesAndATapCentresTheMap() {
        Activity a = Robolectric.buildActivity(HospitalperiheryActivity.class, perihery()).setup().get();
        a.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        idle();
        assertEquals("浣纱大药房", row(a, 0, R.id.hospital_perihery_name));
        assertEquals("83米", row(a, 0, R.id.hospital_perihery_distance));
        MapView map = (MapView) a.findViewById(R.id.mapview);
        // The overlay at index 1 is expected to hold the two places of the chosen category.
        assertEquals(2, ((ItemizedOverlay<?>) map.getOverlays().get(1)).getAllItem().size());
        // The header button opens the sliding layer. Tapping row 1 must close it and move the map
        // centre to that place's latitude, 30.2449 degrees.
        a.findViewById(R.id.header_right_small).performClick();
        SlidingLayer layer = (SlidingLayer) a.findViewById(R.id.sliding_layer);
        assertTrue(layer.isOpened());
        tap(a, 1);
        assertFalse(layer.isOpened());
        assertEquals(30244900, center(a)[0]);
    }

    @Test
    public void aSecondPressWhileLoadingIsRefused() {
        Activity a = Robolectric.buildActivity(HospitalperiheryActivity.class, perihery()).setup().get();
        // The bank request is still loading when hotel is pressed, because no idle() runs between
        // the clicks, so the second press only shows the loading toast.
        a.findViewById(R.id.hospital_perihery_bank).performClick();
        a.findViewById(R.id.hospital_perihery_hotel).performClick();
        assertEquals(a.getString(R.string.dialog_loading_text), toast());
    }
}
