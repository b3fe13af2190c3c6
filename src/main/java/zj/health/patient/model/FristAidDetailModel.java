/*
 * Adds a first-aid entry's content to the id and name that ListItemFristAid reads from the same
 * JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 急救详情
 *
 */
public class FristAidDetailModel extends ListItemFristAid {

    public String content;

    public FristAidDetailModel(JSONObject obj) {
        super(obj);
        content = obj.optString("content");
    }
}
