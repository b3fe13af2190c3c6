/*
 * Reads a department name and a queue number from JSON. It builds show_no by formatting the string
 * resource tip_register_number with queue_no, using the application context at construction.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.zj.hz.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

/**
 * 叫号或者停诊
 */
public class ListItemCallNumberModel {
    public ListItemCallNumberModel(JSONObject data) {
        srvgroup_name = data.optString("srvgroup_name");
        queue_no = data.optString("queue_no");
        show_no = AppContext.appContext().getString(R.string.tip_register_number, queue_no);
    }


    //科室名称
    public String srvgroup_name;
    // 号序
    public String queue_no;
    // 显示用的号序文字
    public String show_no;
}
