/*
 * Hosts PossibleSymptomFragment for one body class. init reads class_id and class_name from the
 * intent, or leaves them to Bundles on recreation. The header then shows the name, and the
 * fragment is created for the id. onSaveInstanceState stores both fields so a rebuilt activity
 * gets them back.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleSymptomListActivity extends BaseFragmentActivity {

	private HeaderView headerView;

	long class_id;

	String class_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
		
		headerView = new HeaderView(this);
		headerView.setTitle(class_name);
		
		Fragment newFragment = PossibleSymptomFragment.newInstance(class_id);
		// A new fragment replaces the container's content on every onCreate, recreation included.
		// false keeps it off the back stack, so Back leaves the activity.
		replace(newFragment,false);
	}

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null) {
            // A missing extra gives class_id 0 and class_name null.
            class_id = getIntent().getLongExtra("class_id",0);
            class_name = getIntent().getStringExtra("class_name");
        }else {
            Bundles.restoreInstanceState(this,savedInstanceState);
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
}
