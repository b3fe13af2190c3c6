/*
 * Represents rows of the appointment department list. Each row is either a main department or a
 * sub-department, told apart by the inherited type field. The two string constructors build these
 * flat rows directly. The JSON constructor instead reads a main department with its nested
 * sub-departments into listData.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.model.TypeModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * 预约-科室
 */
public class ListItemRegisterDepartModel extends TypeModel {
    public long id;

    /**
     * 主科室
     *
     * @param dept_name
     */
    public ListItemRegisterDepartModel(String dept_name) {
        // A main-department row has no department id of its own, so it gets the placeholder "-1"
        // and an empty dept_type.
        this.dept_id = "-1";
        this.dept_name = dept_name;
        this.dept_type = "";
        // 0 marks a main department here and 1 a sub-department in the other constructor; getType
        // returns this value.
        this.type = 0;
    }

    /**
     * 子科室
     *
     * @param dept_id
     * @param dept_name
     * @param dept_type
     */
    public ListItemRegisterDepartModel(String dept_id, String dept_name, String dept_type) {
        this.dept_id = dept_id;
        this.dept_name = dept_name;
        this.dept_type = dept_type;
        this.type = 1;
    }

    /**
     * Sets only dept_name and listData; type, dept_id and dept_type keep their field defaults.
     */
    public ListItemRegisterDepartModel(JSONObject data) {

        /**
         * dept_name : 耳鼻咽喉内科
         *
         * dept_type_list : [{"dept_id":"7980","dept_name":"口腔颌面内科","dept_type":""},{"dept_id":"7971","dept_name":"口腔颌面外科","dept_type":""},{"dept_id":"10456","dept_name":"诊法中心移动病房","dept_type":""}]
         */

        dept_name = data.optString("dept_name");
        JSONArray array = data.optJSONArray("dept_type_list");
        listData = new ArrayList<>();
        // listData is created first and then filled in place, one ListItemRegisterDepartItemModel
        // per element of dept_type_list.
        ParseUtil.parseList(listData, array, ListItemRegisterDepartItemModel.class);
    }

    public String dept_id;
    public String dept_name;
    public String dept_type;
    public ArrayList<ListItemRegisterDepartItemModel> listData;

    public int getType() {
        return type;
    }
}
