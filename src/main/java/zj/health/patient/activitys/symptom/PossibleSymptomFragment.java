/*
 * Lists the symptoms of one body part by its class id, page by page, through a
 * PossibleSymptomListTask. newInstance stores the id as the "class_id" argument, onCreate reads
 * it, and createLoader passes it to the task. A tap routes by the tapped model: to
 * QuestionListActivity with its id and symptom name, or to PossibleListAcvity with the whole
 * model.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossibleSymptomListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The symptoms of one body part. A tap opens the symptom's questions, or, for a symptom without
 * questions, adds it to the chosen symptoms straight away.
 */
public class PossibleSymptomFragment extends PagedItemFragment<ListItemPossibleSymptomModel> {

    /**
     * The body part's class id, taken from the arguments.
     */
    long id;

    public static PossibleSymptomFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        PossibleSymptomFragment f = new PossibleSymptomFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every onCreate, since the arguments stay with the fragment across re-creation.
        id = getArguments().getLong("class_id");
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new PossibleSymptomListTask(getActivity(), this).setParams(id);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long listid) {
        // Taps are ignored while isUsable is false.
        if (isUsable()) {
            ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
            Intent intent;
            if (model.havaQuestion()) {
                intent = new Intent(getActivity(), QuestionListActivity.class);
                // The symptom's own id goes out as "class_id", the same name this fragment uses
                // for the body part's argument.
                intent.putExtra("class_id", model.id);
                intent.putExtra("class_name", model.symptom);
            } else {
                intent = new Intent(getActivity(), PossibleListAcvity.class);
                // The model travels whole as a Parcelable under "item".
                intent.putExtra("item", model);
            }
            startActivity(intent);
        }
    }

    @Override
    protected List<ListItemPossibleSymptomModel> createListData() {
        return new ArrayList<ListItemPossibleSymptomModel>();
    }

    @Override
    protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
        return new ListItemPossibleSymptomAdapter(getActivity(), items);
    }
}
