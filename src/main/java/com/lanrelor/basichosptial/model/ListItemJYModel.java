/*
 * Holds the summary of one lab test order read from a JSON object. Each string field is copied
 * from the key of the same name, and a missing key gives an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验
 */
public class ListItemJYModel {
    public ListItemJYModel(JSONObject data) {

        test_no = data.optString("test_no");

        specimen = data.optString("specimen");

        notes_for_spcm = data.optString("notes_for_spcm");

        requested_date_time = data.optString("requested_date_time");

        lab_no = data.optString("lab_no");
    }

    public String /**
     * 项目编码
     */
            test_no,
    /**
     * 标本名称
     */
            specimen,
    /**
     * 标本说明
     */
            notes_for_spcm,
    /**
     * 提交时间
     */
            requested_date_time,
    /**
     * 检验单号
     */
            lab_no;
}
