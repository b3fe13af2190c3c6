package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

/**
 * Shows the article categories as swipeable tabs. Titles and ids come from two array resources and
 * feed ArticleCategroyAdapter, which backs the pager; the tab strip is then linked to that pager.
 * Views.inject must come before init, which uses both injected views.
 */
public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @InjectView(R.id.pager) ViewPager pager;
    @InjectView(R.id.tabs) PagerSlidingTabStrip tabs;

    private ArticleCategroyAdapter adapter;
    private int[] ids;
    private String[] titles;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);
        init();

    }

    private void init() {
        titles = getResources().getStringArray(R.array.article_category_text);
        ids = getResources().getIntArray(R.array.article_category_type);
        adapter = new ArticleCategroyAdapter(getSupportFragmentManager(), titles, ids);
        // The pager needs its adapter before setViewPager, because the tab strip builds its tabs
        // from that adapter.
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }

}
