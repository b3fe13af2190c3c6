/*
 * Runs the questionnaire for one symptom class. onCreate reads class_id and class_name,
 * QuestionListTask requests the questions, and onLoadFinish pages them in a ViewPager. While
 * resumed, the activity listens on the bus. PositionEvents from the question pages move the pager
 * or, past the last question, open PossibleListAcvity with the class and the option ids collected
 * from CheckEvents.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.event.PositionEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.model.ListItemQuestion;

public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {

    @InjectView(R.id.pager)
    HackyViewPager pager;

    long class_id;

    String class_name;

    private ArrayList<Long> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_viewpage);
        Views.inject(this);

        // init runs before the header and the task, which use class_name and class_id.
        init(savedInstanceState);
        new HeaderView(this).setTitle(class_name);

        new QuestionListTask(this,this).setParams(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState){
        if(savedInstanceState == null) {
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

    @Override
    protected int loadResId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.pager;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemQuestion> t) {
        // The pager gets its adapter only here, so it stays empty until the task delivers the
        // questions.
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setItems(t);
        pager.setAdapter(adapter);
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
    public void next(PositionEvent event){
        if(event != null) {
            // Positions count from 1 while pager items count from 0, so position 2 selects item 1.
            // A position above count opens the possible-symptom list instead, such as 4 of 3
            // posted from the last question's submit.
            if(event.count < event.position) {

                Intent intent=new Intent(this, PossibleListAcvity.class);
                ListItemPossibleSymptomModel question=new ListItemPossibleSymptomModel(class_id,class_name,ids);
                intent.putExtra("item",question);
                startActivity(intent);

            }else {
                pager.setCurrentItem(event.position - 1);
            }
        }
    }

    @Subscribe
    public void check(CheckEvent event){
        // ids is created on the first CheckEvent. Long.valueOf makes remove match by value, not by
        // index, and ArrayList.remove drops only the first equal entry.
        if(ids==null)ids=new ArrayList<>();

        if(event != null){
            if(event.isCheck){
                ids.add(Long.valueOf(event.id));
            }else{
                ids.remove(Long.valueOf(event.id));
            }
        }
    }
}
