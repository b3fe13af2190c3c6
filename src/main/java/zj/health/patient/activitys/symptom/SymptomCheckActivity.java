/*
 * Lets the user pick a body area, switching between a BodyPhotoFragment and a BodyFragment in one
 * container through the header's right button. change shows the view named by type, then flips
 * type and the header icon, so after each call type holds the view to show next. While resumed,
 * the activity listens for BodyEvents on the bus and opens PossibleSymptomListActivity with the
 * event's id and name.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class SymptomCheckActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    private BodyFragment bodyFragment;
    private BodyPhotoFragment bodyPhotoFragment;

	int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
        Views.inject(this);
        // Restores type before change(); type names the next view, so it is turned back to show
        // the view that was saved.
        Bundles.restoreInstanceState(this,savedInstanceState);
        if(savedInstanceState != null) type = 1 - type;
		
		headerView = new HeaderView(this).setTitle(R.string.symptom_title).setHome();

		change();
	}

	private void change(){
		// type 0 shows the photo view and any other value shows the body view. A fresh start (type
		// 0) shows the photo view and leaves type at 1, so the first tap shows the body view.
		if(type == 0){
			// Each fragment is created at most once per activity instance and reused on later
			// switches.
			if(bodyPhotoFragment==null){
			bodyPhotoFragment = BodyPhotoFragment.newIntance();}
			replace(bodyPhotoFragment,false);	
			type=1;
			headerView.setRightBackgroud(R.drawable.ico_right_more);
		}else {
			if(bodyFragment==null){		
			bodyFragment = BodyFragment.newInstance(1);}	
			replace(bodyFragment,false);
			type=0;
			headerView.setRightBackgroud(R.drawable.ico_symptom_photo);
		}
	}


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    private void replace(Fragment f, boolean isBack){
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		if(isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}

    @OnClick(R.id.header_right_small)
    public void right(ImageButton button){
        change();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        // The event's id and name become class_id and class_name, the extras
        // PossibleSymptomListActivity reads in init.
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);

        startActivity(intent);
    }
}
