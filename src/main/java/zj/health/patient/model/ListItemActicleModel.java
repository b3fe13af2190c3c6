/*
 * Holds one article list item that can be read from JSON or passed through a Parcel, and gives its
 * title as the single-key text for list adapters. The JSON constructor turns content into styled
 * HTML right away. The no-argument and Parcel constructors leave htmlContent null, and getContent
 * fills that cache when first asked, so callers should use getContent rather than the field.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 文章model
 *
 */
public class ListItemActicleModel extends TypeModel implements Parcelable,
        FactoryAdapter.AdapterSingleKeyListener {

    /**
     * 小图片
     */
    public String smallPhoto;

    /**
     * 大图片
     */
    public String big_photo;

    /**
     * 内容
     */
    public String content;
    /**
     * Not written to the Parcel; getContent rebuilds it from content when needed.
     */
    public Spanned htmlContent;

    /**
     * 标题
     */
    public String title;
    /**
     * 发布时间
     */
    public String date;

    public long id;

    public ListItemActicleModel() {
        super();
    }

    public ListItemActicleModel(JSONObject obj) {
        this.smallPhoto = obj.optString("small_photo");
        big_photo = obj.optString("big_photo");
        content = obj.optString("content");
        // Parsed at construction here; if the content key is missing, optString gives an empty
        // string, so the result is empty styled text.
        htmlContent = Html.fromHtml(this.content);
        title = obj.optString("title");
        date = obj.optString("date");
        id = obj.optLong("id");
    }

    public Spanned getContent(){
        if (htmlContent == null) {
            htmlContent = Html.fromHtml(this.content);
        }
        return htmlContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as smallPhoto, big_photo, content, title, date, id; the constructor
        // must read in the same order.
        dest.writeString(this.smallPhoto);
        dest.writeString(this.big_photo);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.date);
        dest.writeLong(this.id);
    }

    /**
     * Restores only the six written fields, so htmlContent and the inherited type start at null
     * and 0; getContent rebuilds htmlContent on its first call.
     */
    protected ListItemActicleModel(Parcel in) {
        this.smallPhoto = in.readString();
        this.big_photo = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.date = in.readString();
        this.id = in.readLong();
    }

    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel source) {
            return new ListItemActicleModel(source);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };

    /**
     * Adapters such as MedicineNewsAdapter display this value, so each row shows the article's
     * title.
     */
    @Override
    public String getKey() {
        return title;
    }
}
