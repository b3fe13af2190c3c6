/*
 * Holds detail-page text and turns it into styled HTML text on first request.
 */
package zj.health.patient.model;

import android.text.Html;
import android.text.Spanned;

/**
 * 详情页Model
 *
 */
public class DetailModel extends TypeModel {
    public int contentType;
    public Spanned htmlText;
    public String text;

    /**
     * Parses text only on the first call and caches the result, so any change to text made after
     * that call does not show up in later results.
     */
    public Spanned getContent() {
        if (null == htmlText) {
            htmlText = Html.fromHtml(text);
        }
        return htmlText;
    }

    public String getText() {
        return text;
    }

}
