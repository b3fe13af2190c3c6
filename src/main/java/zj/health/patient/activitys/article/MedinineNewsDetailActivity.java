/*
 * Shows one medicine-knowledge article. onCreate inflates the shared article layout, binds the
 * views, fills title and date from the list item passed in the intent, hides the photo frame and
 * starts a detail request keyed by the item's id. The body text is set only later, in
 * onLoadFinish, from the downloaded ArticleDetailModel rendered as HTML. Tapping the source line
 * opens a fixed download address through an ACTION_VIEW intent.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 医药常识
 * */
public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView phone;

	@InjectView(R.id.article_body)
	TextView body;

	@InjectView(R.id.article_photo_layout)
	FrameLayout layout;

	@InjectView(R.id.article_detail_title)
	TextView title;

	@InjectView(R.id.article_detail_date)
	TextView date;
	
	@InjectView(R.id.article_detial_sub_article)
	View view;
	
	@InjectView(R.id.article_detail_from)
	TextView from;
	
	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;

	/**
	 * The item chosen in the list, read from the LIST_ITEM intent extra on first creation. It must
	 * be non-null, because init and onCreate dereference it at once.
	 */
	ListItemActicleModel model;

	private static final String LIST_ITEM = "list_item";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		// Injection has to follow setContentView and precede init, which writes into title, date
		// and from.
		Views.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
		// The photo frame stays hidden because this screen loads no image, only the body text.
		ViewUtils.setGone(layout, true);
		new MedicineNewsDetailTask(this, this).setClass(model.id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		// The source line always shows the fixed article_source string and also acts as the
		// download button bound in the injector.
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
	
	@Override
	public void onLoadFinish(ArticleDetailModel model) {
		// Html.fromHtml turns the HTML content of the result into styled text. Here model is the
		// parameter, not the list-item field.
		body.setText(Html.fromHtml(model.content));
	}

}
