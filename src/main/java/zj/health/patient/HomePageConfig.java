/*
 * Saves up to three home-page banner entries from a JSON array into a private SharedPreferences
 * file, then rebuilds them as pager items. store writes the image URL, title and article URL for
 * array positions 0 to 2 under fixed keys. init reads those keys back and fills a SparseArray at
 * keys 0, 1 and 2. Any slot whose image key was never written falls back to a bundled drawable and
 * a formatted hospital caption. The two methods share only the preferences file name and the key
 * constants, so remote banners appear only after store has run at least once.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.zj.hz.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter;

public class HomePageConfig {
    /**
     * Both store and init open this file, so changing the name here changes it for both.
     */
    private static final String PICTRUE_CONFIG = "pictrue_config";

    public static final String TOP_PIC_1 = "top_pic_1";
    public static final String TOP_TEXT_1 = "top_text_1";
    public static final String TOP_ARTICLE_1 = "top_article_1";

    public static final String TOP_PIC_2 = "top_pic_2";
    public static final String TOP_TEXT_2 = "top_text_2";
    public static final String TOP_ARTICLE_2 = "top_articlet_2";

    public static final String TOP_PIC_3 = "top_pic_3";
    public static final String TOP_TEXT_3 = "top_text_3";
    public static final String TOP_ARTICLE_3 = "top_article_3";

    /**
     * Only the first three objects are kept, because indexes from 3 up match no case. A null entry
     * leaves that slot's earlier values in place, since nothing is removed. optString returns an
     * empty string for a missing field, so an object with no imgurl still yields a non-null image
     * URL for init.
     */
    public static void store(Context context, JSONArray list) {
        if (list == null || context == null)
            return;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, 0);
        SharedPreferences.Editor edit = sharedPs.edit();
        int lenght = list.length();
        for (int i = 0; i < lenght; i++) {
            JSONObject obj = list.optJSONObject(i);
            if (obj == null)
                continue;
            switch (i) {
                case 0:
                    edit.putString(TOP_PIC_1, obj.optString("imgurl"));
                    edit.putString(TOP_TEXT_1, obj.optString("title"));
                    edit.putString(TOP_ARTICLE_1, obj.optString("article_url"));
                    break;
                case 1:
                    edit.putString(TOP_PIC_2, obj.optString("imgurl"));
                    edit.putString(TOP_TEXT_2, obj.optString("title"));
                    edit.putString(TOP_ARTICLE_2, obj.optString("article_url"));
                    break;
                case 2:
                    edit.putString(TOP_PIC_3, obj.optString("imgurl"));
                    edit.putString(TOP_TEXT_3, obj.optString("title"));
                    edit.putString(TOP_ARTICLE_3, obj.optString("article_url"));
                    break;
            }
        }
        // commit writes synchronously before returning, so an init call that follows reads the new
        // values.
        edit.commit();
    }

    /**
     * Fills keys 0, 1 and 2 and replaces any items already at those keys. A null context or map
     * leaves the map untouched.
     */
    public static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> items) {
        if (context == null || items == null)
            return;
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, 0);
        init(context, items, 0, sharedPs);
        init(context, items, 1, sharedPs);
        init(context, items, 2, sharedPs);
    }

    /**
     * Builds one item for the given slot, and positions other than 0 to 2 match no case, so their
     * new item is dropped. A missing image URL selects the local fallback. For example, slot 1
     * with no top_pic_2 gets bg_header_2 and the head_text string formatted with hospital_name,
     * and its article stays unset.
     */
    private static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> items, int position, SharedPreferences sharedPs) {
        HomePagerAdapter.HomePagerItem item = new HomePagerAdapter.HomePagerItem();
        switch (position) {
            case 0:
                String picUrl = sharedPs.getString(TOP_PIC_1, null);
                if (picUrl == null) {
                    item.resId = R.drawable.bg_header_1;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                } else {
                    // For a remote slot resId is not set here, and text or article are null if
                    // their keys were never written.
                    item.url = picUrl;
                    item.text = sharedPs.getString(TOP_TEXT_1, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_1, null);
                }
                items.put(0, item);
                break;
            case 1:
                picUrl = sharedPs.getString(TOP_PIC_2, null);
                if (picUrl == null) {
                    item.resId = R.drawable.bg_header_2;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                } else {
                    item.url = picUrl;
                    item.text = sharedPs.getString(TOP_TEXT_2, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_2, null);
                }
                items.put(1, item);
                break;
            case 2:
                picUrl = sharedPs.getString(TOP_PIC_3, null);
                if (picUrl == null) {
                    item.resId = R.drawable.bg_header_3;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                } else {
                    item.url = picUrl;
                    item.text = sharedPs.getString(TOP_TEXT_3, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_3, null);
                }
                items.put(2, item);
                break;
        }
    }
}
