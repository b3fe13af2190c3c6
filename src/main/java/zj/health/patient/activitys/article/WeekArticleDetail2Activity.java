/*
 * Shows one sub-article opened from the weekly lecture list. The item arrives as a parcelable
 * under LIST_ITEM, the key WeekArticleDetailActivity writes it with. Its title fills both the
 * header bar and the title view, and its date fills the date view. onCreate then starts a detail
 * request for the item's id, and onLoadFinish fills the large photo and the HTML body from the
 * result.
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
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

/**
 * 每周一讲子页面
 * */
public class WeekArticleDetail2Activity extends
		BaseLoadViewActivity<ArticleDetailModel> {

	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView phone;

	@InjectView(R.id.article_body)
	TextView body;
	
	@InjectView(R.id.article_detail_date)
	TextView date;

	@InjectView(R.id.article_detail_from)
	TextView from;

	@InjectView(R.id.article_detail_title)
	TextView title;

	/**
	 * Must be non-null after init, since onCreate reads model.title and model.id directly
	 * afterwards.
	 */
	ListItemActicleModel model;

	private static final String LIST_ITEM = "list_item";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		Views.inject(this);
		init(savedInstanceState);
		// Unlike the other article screens, the header shows the article's own title, not a fixed
		// string resource.
		new HeaderView(this).setTitle(model.title);
		new WeekArticleDetailTask2(this, this).setClass(model.id).requestIndex();

	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			model = this.getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		// The source line always shows the fixed article_source string and doubles as the download
		// button.
		from.setText(R.string.article_source);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected int loadResId() {
		return R.id.article_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.article_detail_scroll;
	}
	
	@OnClick(R.id.article_detail_from)
	void downLoad() {
		Uri uri = Uri.parse("http://app-download.example/app.apk");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * The model parameter here shadows the field. big_photo and content come from the server
	 * result, not from the list item.
	 */
	@Override
	public void onLoadFinish(ArticleDetailModel model) {
		// Loads big_photo into the image view, with bg_article_default_big as the placeholder
		// option; the last argument is passed as null.
		phone.loadImage(model.big_photo, new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big), null);
		body.setText(Html.fromHtml(model.content));
	}

}
