/*
 * Shows the possible-disease list for a set of symptoms and answered question options by hosting a
 * PossiableDiseaseFragment in list_container. On first creation the two id strings come from the
 * launching intent; after recreation they come from saved state, and onSaveInstanceState saves
 * them again. init must run before the fragment transaction, because the fragment is built from
 * those strings. The header's back action targets SymptomCheckActivity.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@SuppressWarnings("ALL")
public class PossibleDiseaseListActivity extends BaseFragmentActivity {

    String question_option_id_list;
    String symptom_id_list;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        Views.inject(this);
        new HeaderView(this)
                .setTitle(R.string.symptom_possible_disease)
                .setBackClass(SymptomCheckActivity.class, true);
        init(savedInstanceState);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list, question_option_id_list));
        ft.commit();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra leaves the field null, and that null is passed on to the fragment.
            symptom_id_list = getIntent().getStringExtra("symptom_id_list");
            question_option_id_list = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
