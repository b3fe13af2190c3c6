/*
 * Lists the places of one category near a point, page by page, through a HospitalPeriheryListTask
 * built from its flag and coordinates. newInstance puts the category and coordinates into the
 * arguments. onCreate reads them on first creation and restores them through Icepick's Bundles
 * otherwise. Each loaded page, and each dismissal with its message code, goes out on the bus as a
 * HospitalPeriheryEvent. A tap posts the tapped place's coordinates as a LocationEvent.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The places of one category near the hospital. Loads and their end are posted as
 * HospitalPeriheryEvent, a tap as LocationEvent, for HospitalperiheryActivity's map.
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {

    double latitude;
    double longitude;
    int flag;

    /**
     * Longitude comes before latitude here, unlike the order used for LocationEvent.
     */
    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        HospitalperiheryFragment f = new HospitalperiheryFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; after re-creation the values come back from
        // the saved state instead.
        if (savedInstanceState == null) {
            flag = getArguments().getInt("flag");
            longitude = getArguments().getDouble("longitude");
            latitude = getArguments().getDouble("latitude");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Takes effect on the next createLoader call; a loader already built keeps the category it was
     * given.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setLocation also takes longitude first, matching the fields passed here.
        return new HospitalPeriheryListTask(getActivity(), this).setParams(flag).setLocation(longitude, latitude);
    }

    @Override
    public void onLoadFinish(List<ListItemHospitalPeriheryModel> data) {
        super.onLoadFinish(data);
        // Posted after the base class has taken the page, and tagged with flag.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(data, flag));
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Reports whether the list is still empty together with the message's what code.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(isEmpty(), msg.what));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // isUsable from the base class gates the tap; while it is false the tap is ignored.
        if (isUsable()) {
            ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new LocationEvent(model.latitude, model.longitude));
        }
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createListData() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> items) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), items);
    }
}
