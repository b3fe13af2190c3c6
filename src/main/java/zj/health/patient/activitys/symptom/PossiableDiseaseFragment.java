/*
 * Lists the diseases the server returns for a set of symptom ids and answer option ids, page by
 * page. newInstance stores both id lists as argument strings, onCreate reads them back, and
 * createLoader builds a DiseaseListTask from them. The list draws the loaded items through a
 * StringFactroyAdapter.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.DiseaseListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases the server finds for the chosen symptoms and answers, by name.
 */
public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {

    String symptomIds;
    String optionIds;

    /**
     * The argument keys are the same parameter names DiseaseListTask sends.
     */
    public static PossiableDiseaseFragment newInstance(String symptomIds, String optionIds) {
        Bundle args = new Bundle();
        args.putString("symptom_id_list", symptomIds);
        args.putString("question_option_id_list", optionIds);
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every onCreate, re-creation included, since the arguments Bundle is kept with
        // the fragment.
        symptomIds = getArguments().getString("symptom_id_list");
        optionIds = getArguments().getString("question_option_id_list");
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DiseaseListTask(getActivity(), this).setParams(symptomIds, optionIds);
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        // The raw casts let the disease list go to StringFactroyAdapter, whose generic type does
        // not line up with FactoryAdapter<ListItemDiseaseModel>.
        return (FactoryAdapter) new StringFactroyAdapter(getActivity(), (List) items);
    }
}
