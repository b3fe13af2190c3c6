package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 数据-挂号医生
 * <p/>
 * 预约加号的时候
 */
public class ListItemRegisterDoctor {
    /**
     * Missing keys become empty strings.
     */
    public ListItemRegisterDoctor(JSONObject data) {
        doctor_name = data.optString("doctor_name");
        doctor_title = data.optString("doctor_title");

    }

    /**
     * doctor_name :
     * 姓名
     * <p/>
     * doctor_title : 主任医师
     * 职称
     */

    public String doctor_name;
    public String doctor_title;

}
