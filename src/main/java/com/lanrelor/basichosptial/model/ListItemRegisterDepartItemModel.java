/*
 * Holds one sub-department entry of the appointment department list, read from JSON. dept_id is
 * kept as a string, and a missing key gives an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 预约-科室的内部
 */
public class ListItemRegisterDepartItemModel {

    public ListItemRegisterDepartItemModel(JSONObject data) {
        /**
         * dept_id : 7980
         * dept_name : 口腔颌面内科
         * dept_type :
         */

        dept_id = data.optString("dept_id");
        dept_name = data.optString("dept_name");
        dept_type = data.optString("dept_type");
    }

    public String dept_id;


    public String dept_name;
    public String dept_type;


}
