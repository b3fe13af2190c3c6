/*
 * Shows a map centred on a hospital with its marker and lets the user pick one of four kinds of
 * nearby facility to list and plot. onCreate reads the hospital from the intent or saved state,
 * sets up the map and draws the hospital marker. A category tap goes through change(), which
 * redraws the hospital-only map and creates or refreshes the list fragment. Results come back as
 * HospitalPeriheryEvent on the bus, where dataChange adds one overlay of facility markers; the
 * activity listens only between onResume and onPause.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 附近设施Activity
 */
public class HospitalperiheryActivity extends BaseFragmentActivity {
    // 地图相关
    private MapController mMapController = null;
    private GeoPoint geoPoint;
    /**
     * Hospital coordinates in degrees; GeoPoint takes microdegrees, so 30.25 becomes 30250000
     * through the times-1E6 conversion.
     */
    private double latitude;
    private double longitude;
    private String hospitalName;

    private HospitalperiheryFragment fragment;
    private String hospitalCity;
    /**
     * Set in change() and cleared by any HospitalPeriheryEvent; while true, further category taps
     * only show a toast.
     */
    private boolean loading;


    /**
     * Marker icons indexed by category flag minus one: flag 1 picks the medicine store icon at
     * index 0, flag 4 the station icon at index 3; a flag outside 1 to 4 throws
     * ArrayIndexOutOfBoundsException in dataChange.
     */
    private static int[] icos = new int[4];

    // 图标关联
    static {
        icos[0] = R.drawable.ico_baidu_medicine_store;
        icos[1] = R.drawable.ico_baidu_hotel;
        icos[2] = R.drawable.ico_baidu_bank;
        icos[3] = R.drawable.ico_baidu_stations;
    }

    private HeaderView headerView;

    @InjectView(R.id.hospital_perihery_hotel)
    ImageButton hotel;

    @InjectView(R.id.hospital_perihery_medicine_store)
    ImageButton medicineStore;

    @InjectView(R.id.sliding_layer)
    SlidingLayer layer;

    @InjectView(R.id.hospital_perihery_bank)
    ImageButton bank;

    @InjectView(R.id.hospital_perihery_station)
    ImageButton station;

    @InjectView(R.id.mapview)
    MapView mMapView;

    /**
     * Comes from the intent extra "model" on first creation; init reads it straight away, so a
     * missing extra makes onCreate fail with NullPointerException.
     */
    HospitalLocationModel locationModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        // Injection must follow setContentView so the ids resolve, and precede initData, which
        // uses mMapView; initLocation in turn needs the controller from initData and the
        // coordinates from init.
        Views.inject(this);
        init(savedInstanceState);
        headerView = new HeaderView(this).setTitle(R.string.hospital_perihery_title).setRightBackgroudNotShow(R.drawable.ico_right_more);
        initData();
        /**
         * 初始化定位
         */
        initLocation();

        /**
         * 医院位置
         */
        hospitalLocation();
    }

    /**
     * 初始化地图
     */
    private void initData() {
        mMapController = mMapView.getController();
        mMapController.enableClick(true);
        mMapController.setZoom(16);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Recentres on the hospital; change() calls this too, so every category switch moves the
        // map back to the hospital.
        geoPoint = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
        mMapController.setCenter(geoPoint);
        hospitalLocation();
    }

    /**
     * 医院位置添加
     */
    private void hospitalLocation() {
        GeoPoint geoPoint = new GeoPoint(NumberUtils.toMicroDegrees(latitude), NumberUtils.toMicroDegrees(longitude));
        Drawable mark = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(geoPoint, hospitalName, hospitalName);
        item.setMarker(mark);
        HospitalLocationActivity.OverlayHospital hospital = new HospitalLocationActivity.OverlayHospital(mark, mMapView);
        hospital.addItem(item);
        // Clearing first leaves the hospital overlay as the only one, which is how facility
        // markers from the previous category disappear when change() runs.
        mMapView.getOverlays().clear();
        mMapView.getOverlays().add(hospital);
        mMapView.refresh();
    }


    private void init(Bundle savedInstanceState) {
        // A null bundle means a fresh start; otherwise the restore must leave locationModel set,
        // since the next lines read it.
        if (savedInstanceState == null) {
            locationModel = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        hospitalName = locationModel.name;
        hospitalCity = locationModel.city;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 请求地图生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Registering only while resumed means bus events arrive only while the activity is in the
        // foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        mMapView.destroy();
        super.onDestroy();
    }

    /**
     * 加载完毕
     *
     * @param event
     */
    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {
        // Any event ends the loading state, whether it carries data or an error status.
        loading = false;
        if (event != null) {
            // A nonzero status is the failure path: the header's load indicator stops, and
            // goneRight(true) is chosen only when the list is empty and the status is not 200.
            if (event.status != 0) {
                headerView.setLoad(false);
                if (event.isEmpty && event.status != 200) {
                    headerView.goneRight(true);
                } else {
                    headerView.goneRight(false);
                }

            } else {

                // 定义Maker坐标点
                Drawable mark = getResources().getDrawable(icos[event.flag - 1]);
                HospitalLocationActivity.OverlayHospital hospital = new HospitalLocationActivity.OverlayHospital(mark, mMapView);
                List<ListItemHospitalPeriheryModel> ds = event.datas;
                // With no items no overlay is added, so the map keeps only the hospital marker
                // drawn by change().
                if (ds == null || ds.isEmpty()) {
                    return;
                }
                int lenght = ds.size();
                for (int i = 0; i < lenght; i++) {
                    ListItemHospitalPeriheryModel model = ds.get(i);
                    GeoPoint geoPoint = new GeoPoint(NumberUtils.toMicroDegrees(model.latitude), NumberUtils.toMicroDegrees(model.longitude));
                    OverlayItem item = new OverlayItem(geoPoint, model.name, model.address);
                    item.setMarker(mark);
                    hospital.addItem(item);
                }
                // Added without clearing, so the hospital marker stays on the map alongside the
                // facility markers.
                mMapView.getOverlays().add(hospital);
                mMapView.refresh();
            }
        }
    }

    @Subscribe
    public void location(LocationEvent event) {
        // open() toggles the sliding layer, so a location event closes it if it is open, before
        // the map recentres on the event's coordinates.
        open();
        geoPoint = new GeoPoint((int) (event.latitude * 1E6), (int) (event.longitude * 1E6));
        mMapController.setCenter(geoPoint);
    }

    private void change(int flag) {
        if (loading) {
            Toaster.show(this, R.string.dialog_loading_text);
        } else {
            headerView.setLoad(true);
            loading = true;
            initLocation();
            hospitalLocation();

            // The first selection creates the fragment with the flag and the hospital's longitude
            // and latitude, in that order; later ones reuse it, pass the new flag to both the
            // fragment and its loader, and force a reload.
            if (fragment == null) {
                fragment = HospitalperiheryFragment.newInstance(flag, locationModel.longitude, locationModel.latitude);
                getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
            } else {
                fragment.setFlag(flag);
                ((HospitalPeriheryListTask) fragment.getLoader()).setParams(flag);
                fragment.forceRefresh();
            }
        }

    }


    @OnClick({R.id.hospital_perihery_medicine_store, R.id.hospital_perihery_hotel, R.id.hospital_perihery_bank, R.id.hospital_perihery_station})
    public void medicineStore(View view) {
        // Re-enabling every button and disabling the tapped one marks the current category and
        // stops it being tapped again until another is chosen.
        bank.setEnabled(true);
        hotel.setEnabled(true);
        medicineStore.setEnabled(true);
        station.setEnabled(true);
        view.setEnabled(false);

        // Flags follow the icos order: medicine store 1, hotel 2, bank 3, station 4.
        switch (view.getId()) {
            case R.id.hospital_perihery_medicine_store:
                change(1);
                break;
            case R.id.hospital_perihery_hotel:
                change(2);
                break;
            case R.id.hospital_perihery_bank:
                change(3);
                break;
            case R.id.hospital_perihery_station:
                change(4);
                break;
        }
    }


    @OnClick(R.id.header_right_small)
    public void open() {

        if (!layer.isOpened()) {
            layer.openLayer(true);
        } else {
            layer.closeLayer(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open layer and returns true so the activity stays; otherwise normal
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && layer.isOpened()) {
            layer.closeLayer(true);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
