/*
 * Shows the symptoms the user has gathered so far: those kept in AppContext, plus the one passed
 * in the launching intent. From here the user can remove entries, add more, or look up possible
 * diseases. onCreate fills datas in init, then initUI builds the adapter over it and enables
 * submit only when rows exist. Removals arrive as bus events while the screen is resumed. add
 * hands the list back to AppContext before returning to SymptomCheckActivity, and submit turns the
 * list into two JSON id arrays for PossibleDiseaseListActivity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.hz.patient.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ViewUtils;

public class PossibleListAcvity extends BaseActivity {

    private ListItemSymptomAdapter adapter;

    ArrayList<ListItemPossibleSymptomModel> datas;

    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.emptyview)
    TextView empty;

    private HeaderView headerView;

    private AppContext appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        // Injection has to follow setContentView because it finds the views in the inflated
        // layout.
        Views.inject(this);

        appContext=AppContext.appContext();
        headerView = new HeaderView(this).setRightBackgroud(R.drawable.ico_add);
        headerView.setTitle(R.string.symptom_possible_title);

        // init must run before initUI, since the adapter is built around datas.
        init(savedInstanceState);
        initUI();
    }

    private void initUI(){
        submit.setText(R.string.symptom_possible_watch);
        empty.setText(R.string.symptom_possible_empty_tip);
        adapter = new ListItemSymptomAdapter(this,datas);
        listview.setEmptyView(empty);
        listview.setAdapter(adapter);

        check();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On a fresh start the rows are AppContext's symptoms followed by the intent's "item".
            // For example, two stored symptoms plus the new one give three rows.
            if(datas==null)datas=new ArrayList<>();

            datas.addAll(appContext.getSymptomList());

            ListItemPossibleSymptomModel item = getIntent().getParcelableExtra("item");

            datas.add(item);

        } else {
            // After recreation the list is not rebuilt from AppContext or the intent; filling it
            // is left to Bundles.restoreInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    /**
     * Allows submit only while at least one symptom is listed; it runs again after each removal.
     */
    private void check(){
        if(adapter.isEmpty()){
            submit.setEnabled(false);
        }else{
            submit.setEnabled(true);}
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.header_right_small)
    public void add() {
        // AppContext's symptom store is cleared and refilled with the current list so the check
        // screen can use it again. CLEAR_TOP with SINGLE_TOP brings back an existing
        // SymptomCheckActivity instead of stacking a new one.
        appContext.cleanSymptom();
        appContext.addSymptom(datas);
        Intent intent = new Intent(this, SymptomCheckActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so delete events are handled only while this screen
        // is in front.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel e) {
        datas.remove(e);
        adapter.notifyDataSetChanged();
        check();
    }

    @OnClick(R.id.submit)
    public void submit() {
        appContext.cleanSymptom();

        JSONArray symptom_id_list=new JSONArray();
        JSONArray question_option_id_list=new JSONArray();

        int size=datas.size();
        for(int i=0;i<size;i++){
            ListItemPossibleSymptomModel model=datas.get(i);
            symptom_id_list.put(model.id);

            if(model.ids!=null&&!model.ids.isEmpty()){
                int lenght=model.ids.size();
                for(int j=0;j<lenght;j++){
                    question_option_id_list.put(model.ids.get(j));
                }
            }
        }

        Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", symptom_id_list.toString());
        intent.putExtra("question_option_id_list",question_option_id_list.toString());
        startActivity(intent);
    }

}
