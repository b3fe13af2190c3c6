/*
 * Holds one item of a lab test report read from a JSON object. Each field is read with optString,
 * so a missing key gives an empty string rather than null.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验子内容
 */
public class JYItemModel {

    public JYItemModel(JSONObject data) {
        report_item_name = data.optString("report_item_name");
        result = data.optString("result");
        units = data.optString("units");
        abnormal_indicator = data.optString("abnormal_indicator");
        reference = data.optString("reference");
    }

    // 项目名称
    public String report_item_name;
    // 结果
    public String result;
    // 单位
    public String units;
    // 是否异常
    public String abnormal_indicator;
    // 参考值
    public String reference;

}
