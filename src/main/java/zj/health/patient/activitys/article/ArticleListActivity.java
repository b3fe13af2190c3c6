/*
 * Hosts the list for one article category. It takes the category id and name from the extras
 * "class_id" and "class_name", or from restored state. It then places a MedicineListFragment for
 * that id into list_container and uses the name as the header title.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

    int id;
    String name;

    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init runs first so that both initUI and the header see the id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing "class_id" extra gives id 0.
            id = getIntent().getIntExtra(CLASS_ID, 0);
            name = getIntent().getStringExtra(CLASS_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initUI() {
        MedicineListFragment fragment = MedicineListFragment.newInstance(id);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }
}
