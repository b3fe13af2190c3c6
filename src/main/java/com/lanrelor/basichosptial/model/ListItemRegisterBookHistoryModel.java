/*
 * Holds one appointment history record read from a JSON object, each field taken from the key of
 * the same name. A missing string key gives an empty string. id is read with optLong, so a missing
 * or unparseable id gives 0.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 预约历史记录
 */
public class ListItemRegisterBookHistoryModel {
    public ListItemRegisterBookHistoryModel(JSONObject data) {

        clinic_date = data.optString("clinic_date");

        reg_flow = data.optString("reg_flow");

        dept_name = data.optString("dept_name");

        id = data.optLong("id");

        user_name = data.optString("user_name");

        plan_type = data.optString("plan_type");

        reg_no = data.optString("reg_no");

        phone = data.optString("phone");

        doct_name = data.optString("doct_name");


    }

    public String clinic_date;
    public String reg_flow;
    public String dept_name;
    public String user_name;
    public String plan_type;
    public String reg_no;
    public String phone;
    public String doct_name;
    public long id;


}
