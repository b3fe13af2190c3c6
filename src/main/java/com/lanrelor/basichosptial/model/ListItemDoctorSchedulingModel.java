package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 医生-排班
 */
public class ListItemDoctorSchedulingModel {
    public ListItemDoctorSchedulingModel(JSONObject data) {
        /**
         * clinic_date : 20151215
         * <p/>
         * day_of_week : 星期二
         * <p/>
         * clinic_label : 上午
         * <p/>
         * clinic_type : 门诊
         * <p/>
         * time_desc : 上午(08:00-12:00)
         * <p/>
         * available_ﬂag : 1
         */

        clinic_date = data.optString("clinic_date");
        // Every missing string field becomes an empty string.
        day_of_week = data.optString("day_of_week");
        clinic_label = data.optString("clinic_label");
        clinic_type = data.optString("clinic_type");
        time_desc = data.optString("time_desc");
        // The key is written with the Unicode ligature U+FB02 in place of "fl", matching the field
        // name; a plain "available_flag" key would not be found and optInt would give 0.
        available_ﬂag = data.optInt("available_\ufb02ag");
    }

    /**
     * 就诊日期
     */
    public String clinic_date;
    /**
     * 星期
     */
    public String day_of_week;
    /**
     * 上午下午
     */
    public String clinic_label;

    /**
     * 专科门诊
     */
    public String clinic_type;
    /**
     * 时间
     */
    public String time_desc;
    /**
     * 1表示医生出现，0表示不出现
     */
    public int available_ﬂag;

}
