/*
 * Builds the home carousel pages from HomePagerItem entries that HomePageConfig.init puts into a
 * SparseArray. getCount is the array's size, but pages are looked up by key, so the items must sit
 * under keys 0 to size-1. A gap returns null, and getPageTitle or instantiateItem then throws a
 * NullPointerException. Each page is a single image view created on demand and removed again in
 * destroyItem.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import zj.health.patient.HomePageConfig;
import zj.health.patient.activitys.WebActivity;

/**
 * The home carousel: the three pages HomePageConfig gives, a bundled picture or one from its url;
 * a page with an article opens it in WebActivity.
 */
public class HomePagerAdapter extends PagerAdapter {

    private final Context context;
    private final SparseArray<HomePagerItem> items = new SparseArray<HomePagerItem>();

    public HomePagerAdapter(Context context) {
        this.context = context;
        HomePageConfig.init(context, items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up by key, not by index: position 2 reads the entry stored under key 2.
        return items.get(position).text;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomePagerItem item = items.get(position);
        NetworkedCacheableImageView image = new NetworkedCacheableImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // With no url the bundled resId is shown; with a url the picture is loaded over the
        // network and resId serves as its placeholder.
        if (item.url == null) {
            image.setImageResource(item.resId);
        } else {
            image.loadImage(item.url, new PicassoBitmapOptions(image).placeholder(item.resId), null);
        }
        // A page with a null or empty article gets no click listener, so tapping it does nothing.
        if (!TextUtils.isEmpty(item.article)) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("url", item.article);
                    context.startActivity(intent);
                }
            });
        }
        // The image is both added to the container and returned as the page key; isViewFromObject
        // relies on them being the same object, and destroyItem removes it by that key.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * resId is the bundled picture and placeholder, url an optional remote picture, article the
     * page opened on tap, text the page title.
     */
    public static class HomePagerItem {
        public int resId;
        public String text;
        public String url;
        public String article;
    }
}
