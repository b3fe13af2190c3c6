/*
 * Holds one doctor schedule entry read from a JSON object. showWeek is read from the same week key
 * as week, giving a second copy that can change on its own. The constructor does not set id or
 * queues, so they stay 0 and null until a caller fills them.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 排班
 */
public class ListItemSchedulesModel {
    public ListItemSchedulesModel(JSONObject data) {
        clinic_date = data.optString("clinic_date");
        week = data.optString("week");
        dept_id = data.optString("dept_id");
        dept_name = data.optString("dept_name");
        dept_type = data.optString("dept_type");
        doct_id = data.optString("doct_id");
        doct_name = data.optString("doct_name");
        plan_type = data.optString("plan_type");
        showWeek = data.optString("week");
    }

    public String clinic_date;
    public String week;
    public String dept_id;
    public String dept_name;
    public String dept_type;
    public String doct_id;
    public String doct_name;
    public String plan_type;
    public String showWeek;
    public long id;
    public ArrayList<ListItemScheduleQueues> queues;

}
