/*
 * Reads a user's name, sex, ID card number and treatment card number from a JSON object and can
 * save them into the app configuration.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

/**
 * 用户信息
 */
public class UserModel {

    /**
     * @param data name : 姓名
     *             sex : 性别
     *             _id_card : 身份证
     *             treate_card : 就诊卡号
     */
    public UserModel(JSONObject data) {
        name = data.optString("name");
        sex = data.optString("sex");
        id_card = data.optString("_id_card");
        treate_card = data.optString("treate_card");

    }

    /**
     * The name and both card numbers go through storeEncrypt and the sex through set. The stored
     * keys differ from the JSON keys: name is saved as real_name and sex as user_sex.
     */
    public void store(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("real_name", name);
        config.set("user_sex", sex);
        config.storeEncrypt("id_card", id_card);
        config.storeEncrypt("treate_card", treate_card);

    }

    public String name,

    sex, id_card, treate_card;
}
