/*
 * Holds the registration number and time returned when an appointment is submitted, read from JSON
 * with empty strings for missing keys.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

/**
 * 预约-提交成功
 */
public class RegisterSubmitNumModel extends TypeModel {
    public RegisterSubmitNumModel(JSONObject data) {
        reg_no = data.optString("reg_no");

        time = data.optString("time");

    }

    public String reg_no;
    public String time;
}
