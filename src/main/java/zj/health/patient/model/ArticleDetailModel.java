/*
 * Reads an article's detail fields from a JSON object into public strings. Each field uses
 * optString, so a missing key gives an empty string rather than an exception; the JSON key
 * source_url fills sourceUrl.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 文章详情Model
 *
 */
public class ArticleDetailModel {
    public String title;
    /**
     * 时间
     */
    public String date;
    /**
     * 内容
     */
    public String content;
    /**
     * 大图
     */
    public String big_photo;
    /**
     * 来源
     */
    public String source;
    public String sourceUrl;

    public ArticleDetailModel(JSONObject obj) {
        this.title = obj.optString("title");
        date = obj.optString("date");
        content = obj.optString("content");
        big_photo = obj.optString("big_photo");
        source = obj.optString("source");
        sourceUrl = obj.optString("source_url");
    }


}
