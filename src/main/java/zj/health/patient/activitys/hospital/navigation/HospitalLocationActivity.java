/*
 * Shows the hospital passed in the "model" extra as one marker on a Baidu map centred on it.
 * onCreate converts the model's coordinates to a GeoPoint, zooms and centres there, puts a marker
 * item in an OverlayHospital and redraws the map. onResume, onPause and onDestroy hand the
 * matching calls on to the MapView.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

/**
 * 医院位置: the hospital of the "model" extra as a marker in the middle of the map.
 */
public class HospitalLocationActivity extends BaseActivity {

    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_location);
        // getParcelableExtra yields null when the Intent has no "model" extra;
        // HospitalWebDetailActivity supplies it.
        HospitalLocationModel model = getIntent().getParcelableExtra("model");
        new HeaderView(this).setTitle(R.string.hospital_location_title);
        mMapView = (MapView) findViewById(R.id.mapview);
        // GeoPoint takes latitude first and longitude second, each as an int in millionths of a
        // degree.
        GeoPoint point = new GeoPoint(NumberUtils.toMicroDegrees(model.latitude), NumberUtils.toMicroDegrees(model.longitude));
        mMapView.getController().setZoom(16);
        mMapView.getController().setCenter(point);
        Drawable mark = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        // The hospital name becomes the item's title and the traffic text its snippet.
        OverlayItem item = new OverlayItem(point, model.name, model.busName);
        item.setMarker(mark);
        OverlayHospital hospital = new OverlayHospital(mark, mMapView);
        hospital.addItem(item);
        // The overlay joins the map's overlay list, and refresh then redraws the map with it.
        mMapView.getOverlays().add(hospital);
        mMapView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own onDestroy runs.
        mMapView.destroy();
        super.onDestroy();
    }

    /**
     * Markers of one kind on the map.
     */
    public static class OverlayHospital extends ItemizedOverlay<OverlayItem> {
        public OverlayHospital(Drawable d, MapView v) {
            super(d, v);
        }
    }
}
