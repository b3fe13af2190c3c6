package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

/**
 * 加个model
 */
public class KeyValueModel extends TypeModel {
    /**
     * 字段 和值
     */
    public String key, value;

    /**
     * key_z must be a string resource id; the key holds the resolved text, not the id.
     */
    public void key(int key_z) {
        this.key = AppContext.appContext().getString(key_z);
    }

    /**
     * A missing data_k gives an empty value, not null.
     */
    public void value(final JSONObject data, final String data_k) {
        this.value = data.optString(data_k);
    }
}
