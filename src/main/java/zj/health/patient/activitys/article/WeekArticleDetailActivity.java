/*
 * Shows a weekly lecture article with its list of sub-articles. onCreate reads the list item from
 * the intent, fills title and date, and starts a detail request for its id. onLoadFinish receives
 * an ArticleWeekDetailModel and sets the large photo and the HTML body. When datas has entries, it
 * also applies setGone(view, false) and fills the list through a ListItemActicleAdapter. Tapping a
 * sub-article starts WeekArticleDetail2Activity with that entry, passed under the shared LIST_ITEM
 * key.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * 每周一讲页面
 * */
public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView phone;

	@InjectView(R.id.article_body)
	TextView body;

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

	ListItemActicleModel model;

	/**
	 * WeekArticleDetail2Activity reads the same key, which ties the extra written in onItemClick
	 * to that screen's init.
	 */
	private static final String LIST_ITEM = "list_item";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		Views.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.article_week_detail_title);
		new WeekArticleDetailTask(this, this).setClass(model.id).requestIndex();
	}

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
	public void onLoadFinish(final ArticleWeekDetailModel model) {
		phone.loadImage(model.big_photo, new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big), null);
		body.setText(Html.fromHtml(model.content));
		// setGone(view, false) and the adapter are applied only when the result has sub-articles;
		// an empty datas leaves the list without an adapter. datas must not be null here.
		if (!model.datas.isEmpty()) {
			ViewUtils.setGone(view, false);
			listView.setAdapter(new ListItemActicleAdapter(this, model.datas));
		}
		// The final model parameter is captured, so position indexes the same datas list the
		// adapter was built from. For example, tapping the third row sends model.datas.get(2).
		listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
			
			@Override
			public void onItemClick(LinearListView parent, View view, int position, long id) {
				Intent intent = new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
				// The child screen reads this extra back with getParcelableExtra, so each datas
				// entry must be parcelable.
				intent.putExtra(LIST_ITEM, model.datas.get(position));
				startActivity(intent);
				
			}
		});

	}

}
