/*
 * Loads the hospital's detail from the server and shows it, then opens the map, surroundings or
 * floor-guide screens from three buttons. onCreate wires the buttons and starts a
 * HospitalDetailTask with this activity as its target. The task calls onLoadFinish, which fills
 * the text views and keeps the detail. onClick reads that kept detail to build the
 * HospitalLocationModel the two map screens receive, so those buttons do nothing until the load
 * has finished.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

/**
 * 医院导航: the hospital's detail from the server, and the ways on to its place on the map, its
 * surroundings and the floor guide.
 */
public class HospitalWebDetailActivity extends BaseLoadViewActivity<HospitalDetail> implements View.OnClickListener {

    /**
     * Stays null until onLoadFinish runs; onClick checks it before opening a map screen.
     */
    private HospitalDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_detail);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        findViewById(R.id.hospital_detail_location).setOnClickListener(this);
        findViewById(R.id.hospital_detail_perihery).setOnClickListener(this);
        findViewById(R.id.hospital_detail_floor).setOnClickListener(this);
        new HospitalDetailTask(this, this).requestIndex();
    }

    @Override
    public void onLoadFinish(HospitalDetail detail) {
        // Kept for onClick. The description is HTML, so Html.fromHtml below turns its tags into
        // styled text.
        this.detail = detail;
        ((TextView) findViewById(R.id.hospital_detail_name)).setText(detail.name);
        ((TextView) findViewById(R.id.hospital_detail_level)).setText(detail.level);
        ((TextView) findViewById(R.id.hospital_detail_address)).setText(getString(R.string.hospital_detail_address, detail.address));
        ((TextView) findViewById(R.id.hospital_detail_tel)).setText(getString(R.string.hospital_detail_tel, detail.tel));
        ((TextView) findViewById(R.id.hospital_detail_traffic)).setText(getString(R.string.hospital_detail_traffic, detail.traffic));
        ((TextView) findViewById(R.id.hospital_detail_description)).setText(Html.fromHtml(detail.description));
    }

    /**
     * The map screens need the loaded detail's position; the floor guide needs nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.hospital_detail_floor:
                startActivity(new Intent(this, HospitalViewActivity.class));
                return;
            case R.id.hospital_detail_location:
                intent = new Intent(this, HospitalLocationActivity.class);
                break;
            // Any other id opens HospitalperiheryActivity; of the three wired buttons, only the
            // surroundings button reaches this case.
            default:
                intent = new Intent(this, HospitalperiheryActivity.class);
                break;
        }
        // A tap before the detail has loaded drops the intent without starting anything.
        if (detail != null) {
            startActivity(intent.putExtra("model", location()));
        }
    }

    /**
     * Copies the name and traffic text and parses the text coordinates; for example, "30.25"
     * becomes 30.25. The result goes out as the "model" extra.
     */
    private HospitalLocationModel location() {
        HospitalLocationModel model = new HospitalLocationModel();
        model.name = detail.name;
        model.busName = detail.traffic;
        model.latitude = Double.parseDouble(detail.latitude);
        model.longitude = Double.parseDouble(detail.longitude);
        return model;
    }

    /**
     * The loading view's id, for BaseLoadViewActivity.
     */
    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    /**
     * The scroll view that holds the detail, for BaseLoadViewActivity.
     */
    @Override
    protected int contentResId() {
        return R.id.hospital_detail_scroll;
    }
}
