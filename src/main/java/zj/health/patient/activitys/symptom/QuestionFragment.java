/*
 * Shows one question of a symptom questionnaire: its title, its options in a list, its place as
 * "seq/count", and previous and next buttons. The question and the total come from newInstance's
 * arguments on a fresh start, or from Bundles after recreation. onCreate builds the option
 * adapter, onCreateView injects the views, and onViewCreated fills them. The buttons do not move
 * pages themselves; they post a PositionEvent on the bus for a listener to act on.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseAnalyticsFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseAnalyticsFragment {

    @InjectView(R.id.symptom_question_title)
    TextView title;
    @InjectView(R.id.last)
    Button last;
    @InjectView(R.id.next)
    Button next;
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.symptom_question_current)
    TextView current;

    ListItemQuestion listItemQuestion;

    /**
     * Total number of questions; the shown question's seq is compared with it to choose the button
     * labels.
     */
    int count;

    private ListItemCheckAdapter adapter;

    public static QuestionFragment newInstance(ListItemQuestion listItemQuestion, int count) {
        QuestionFragment f = new QuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("questions", listItemQuestion);
        args.putInt("count", count);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if(args == null) return;
            count = args.getInt("count");
            listItemQuestion = args.getParcelable("questions");
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The adapter is made once per fragment from the question's items and is reattached
        // whenever the view is rebuilt.
        adapter = new ListItemCheckAdapter(getActivity(), listItemQuestion.items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container,false);
        Views.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        title.setText(listItemQuestion.title);

        // seq counts from 1. The first question disables the back button, and shows submit if it
        // is also the only question. The last question shows submit, and the others show next. For
        // example, seq 3 of 3 shows "3/3" with submit.
        if(listItemQuestion.seq ==1){
            last.setText(R.string.frist);
            last.setBackgroundResource(R.drawable.bg_frist_select);
            last.setEnabled(false);
            next.setText(count == 1 ? R.string.submit : R.string.next);
        }else if(listItemQuestion.seq==count){
            last.setText(R.string.last);
            next.setText(R.string.submit);
        }else{
            last.setText(R.string.last);
            next.setText(R.string.next);}

        current.setText(listItemQuestion.seq+"/"+count);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Option taps go to the adapter, which gets the tapped row's view as well as its
                // position.
                adapter.update(position, view);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views so the fragment holds none while it has no view.
        Views.reset(this);
    }

    @OnClick(R.id.next)
    public void next(){
        // Posts seq+1. On the last question this exceeds count (4 of 3, for example), which the
        // listener can take as the end of the questionnaire.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq+1,count));
    }

    @OnClick(R.id.last)
    public void last(){
        // Posts seq-1. The button is disabled on the first question, so it never posts 0.
        BusProvider.getInstance().post(new PositionEvent(listItemQuestion.seq-1,count));
    }

}
