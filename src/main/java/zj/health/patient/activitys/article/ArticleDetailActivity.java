/*
 * Shows one article. The title and date come from the list item passed in the Intent, or restored
 * from saved state. The photo and HTML body are filled in when ArticleDetailTask finishes and
 * calls onLoadFinish. Views.inject runs before init, because init writes into title, date and
 * from.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

    @InjectView(R.id.article_detail_from) TextView from;
    @InjectView(R.id.article_detail_title) TextView title;
    @InjectView(R.id.article_photo) NetworkedCacheableImageView phone;
    @InjectView(R.id.article_body) TextView body;
    @InjectView(R.id.article_detail_date) TextView date;

    private static final String LIST_ITEM = "list_item";
    ListItemActicleModel model;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        Views.inject(this);
        // init must run before the task is built, because the request uses model.id.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.article_detail_title);
        new ArticleDetailTask(this, this).setClass(model.id).requestIndex();
    }

    /**
     * On first start the model is the Parcelable extra "list_item", which ArticleMultiListFragment
     * puts there; after recreation Icepick restores it. Either way model must be non-null, since
     * its title, date and id are read right away.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            model = getIntent().getParcelableExtra(LIST_ITEM);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Opens a fixed download link with an ACTION_VIEW intent, so the system chooses the app that
     * handles it.
     */
    @OnClick(R.id.article_detail_from) void downLoad() {
        Uri uri = Uri.parse("http://vendor.example/patient.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {
        phone.loadImage(model.big_photo,
                        new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big), null);
        body.setText(Html.fromHtml(model.content));
    }

    @Override
    protected int loadResId() {
        return R.id.article_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.article_detail_scroll;
    }

}
