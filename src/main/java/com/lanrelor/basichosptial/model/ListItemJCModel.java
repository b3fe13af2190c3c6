/*
 * Holds the number, class and subclass of one examination read from JSON; any missing key gives an
 * empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检测model
 */
public class ListItemJCModel {
    public ListItemJCModel(JSONObject data) {

        exam_no = data.optString("exam_no");

        exam_class = data.optString("exam_class");

        exam_sub_class = data.optString("exam_sub_class");

    }

    public String exam_class,
            exam_no,
            exam_sub_class;


}
