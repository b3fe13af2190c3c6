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
     * resId must be a string resource id; the key holds the resolved text, not the id.
     */
    public void key(int resId) {
        this.key = AppContext.appContext().getString(resId);
    }

    /**
     * A name missing from data gives an empty value, not null.
     */
    public void value(final JSONObject data, final String name) {
        this.value = data.optString(name);
    }
}
