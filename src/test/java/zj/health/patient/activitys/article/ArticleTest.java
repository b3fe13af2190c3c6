/*
 * Walks the article screens with data served by HospitalServer. tab() returns one tab's list
 * fragment. open() clicks a row and builds the activity its intent names. rows() and text() read
 * what the screens show. The tests cover paging on scroll, the detail screens, a weekly lecture's
 * sub-articles, category to list to detail, recreation and an empty category.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.AppTestBase;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ItemListMultiTypeFragment;

public class ArticleTest extends AppTestBase {

    /** Opens the article tabs and taps tab i; returns that tab's list fragment. */
    private ItemListMultiTypeFragment<?, ?> tab(int i) {
        // Each call builds a new activity, then clicks tab view i inside the first child of the
        // tabs layout.
        ArticleTabCategroryActivity a = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(i).performClick();
        idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds tab i's fragment once idle() has attached it.
        return (ItemListMultiTypeFragment<?, ?>) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
    }

    /** Taps row p of the list and starts the screen it asks for. */
    private static <T extends Activity> T open(Activity from, ListView list, int p, Class<T> type) {
        // The click fires the list's item listener; the intent it starts is checked and then used
        // to build the next activity, so its extras reach the new screen.
        list.performItemClick(list.getChildAt(p), p, p);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return a;
    }

    private static int rows(ListView list) {
        // The adapter is wrapped in a HeaderViewListAdapter, so the wrapped adapter's count gives
        // the data rows without header or footer views.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheirArticlesAndPageOnScroll() {
        ListView list = tab(1).getListView();
        assertEquals(20, rows(list));
        assertEquals("春季如何预防流感", ((ListItemActicleModel) list.getItemAtPosition(0)).title);
        for (int i = 0; i < 3; i++) {
            // Selecting the last position scrolls to the end, which loads the next page; after
            // three rounds the list is expected to hold 23 rows.
            list.setSelection(list.getCount() - 1);
            idle();
        }
        assertEquals(23, rows(list));
        // A second tab(0) call builds a new activity and checks that the other tab lists its own
        // first article.
        assertEquals("第一讲：认识高血压", ((ListItemActicleModel) tab(0).getListView().getItemAtPosition(0)).title);
    }

    @Test
    public void articleOpensWithItsBody() {
        ItemListMultiTypeFragment<?, ?> f = tab(1);
        ArticleDetailActivity a = open(f.getActivity(), f.getListView(), 1, ArticleDetailActivity.class);
        assertEquals("高血压患者的日常饮食", text(a, R.id.article_detail_title));
        assertTrue(text(a, R.id.article_body).contains("养成良好的生活习惯"));
        a.findViewById(R.id.article_detail_from).performClick();
        // Tapping the source line starts an intent whose data is the link the article gives.
        assertEquals("http://vendor.example/patient.apk", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void weeklyLectureListsAndOpensItsSubArticles() {
        ItemListMultiTypeFragment<?, ?> f = tab(0);
        WeekArticleDetailActivity w = open(f.getActivity(), f.getListView(), 0, WeekArticleDetailActivity.class);
        // The sub-article section is visible for this lecture; it lists two entries, and the
        // second one is opened.
        assertEquals(View.VISIBLE, w.findViewById(R.id.article_detial_sub_article).getVisibility());
        ViewGroup subs = (ViewGroup) w.findViewById(R.id.article_detial_sub_list);
        assertEquals(2, subs.getChildCount());
        subs.getChildAt(1).performClick();
        WeekArticleDetail2Activity d = Robolectric.buildActivity(WeekArticleDetail2Activity.class,
                shadowOf(w).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("高血压的用药原则", text(d, R.id.article_detail_title));
        assertTrue(text(d, R.id.article_body).contains("不可自行停药"));
    }

    @Test
    public void medicineKnowledgeGoesFromCategoryToListToDetail() {
        ArticleCategoryActivity c = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
        ListView categories = (ListView) c.findViewById(R.id.list_view);
        // Six categories are listed; row 3 leads to a list of 3 articles, and its second article
        // has no photo, so the photo layout is gone.
        assertEquals(6, categories.getCount());
        ArticleListActivity l = open(c, categories, 3, ArticleListActivity.class);
        ListView list = (ListView) l.findViewById(android.R.id.list);
        assertEquals(3, rows(list));
        MedinineNewsDetailActivity d = open(l, list, 1, MedinineNewsDetailActivity.class);
        assertEquals("抗生素不是消炎药", text(d, R.id.article_detail_title));
        assertTrue(text(d, R.id.article_body).contains("病毒性感冒无需使用"));
        assertEquals(View.GONE, d.findViewById(R.id.article_photo_layout).getVisibility());
    }

    @Test
    public void detailScreensKeepTheirArticleWhenRecreated() {
        ListItemActicleModel model = new ListItemActicleModel();
        model.id = 1;
        model.title = "第一讲：认识高血压";
        // The detail screens read the article from the list_item extra; recreate() rebuilds each
        // activity with the same intent, so the title must appear again.
        Intent intent = new Intent().putExtra("list_item", model);
        for (Class<? extends Activity> type : Arrays.asList(MedinineNewsDetailActivity.class,
                WeekArticleDetailActivity.class, WeekArticleDetail2Activity.class)) {
            Activity a = Robolectric.buildActivity(type, intent).setup().recreate().get();
            idle();
            assertEquals(model.title, text(a, R.id.article_detail_title));
        }
    }

    @Test
    public void emptyCategoryShowsItsEmptyText() {
        // Tab 5's category has no articles, so the list's empty view is visible with its text.
        ItemListMultiTypeFragment<?, ?> f = tab(5);
        TextView empty = (TextView) f.getView().findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无文章", empty.getText().toString());
    }
}
