/*
 * Models a building from the department search reply, with its floor and department pairs in
 * listData. It also serves as the flat row type that HospitalSearchFloorTask builds with the
 * no-argument constructor, where floor, name, build_name and id are set by that task. The JSON
 * constructor fills only build_name and listData.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 科室
 */
public class ListItemSearchFloorModel {

    public ListItemSearchFloorModel() {
    }

    public ListItemSearchFloorModel(JSONObject data) {

        /**
         * build_name : 测试
         * floorList : [{"floor_id":"1F","faculty_name":"考试"},{"floor_id":"1F","faculty_name":"看见"}]
         */
        build_name = data.optString("build_name");

        listData = new ArrayList<>();

        JSONArray array = data.optJSONArray("floorList");

        // listData is created first and filled in place, one ListSearchItem per element of
        // floorList.
        ParseUtil.parseList(listData, array, ListSearchItem.class);
    }


    public String floor;
    public String name;
    public String build_name;
    public ArrayList<ListSearchItem> listData;
    public long id;


    /**
     * One floor and department pair. floor_id is a label such as "1F", kept as a string.
     */
    public static class ListSearchItem {
        public ListSearchItem(JSONObject data) {
            floor_id = data.optString("floor_id");
            faculty_name = data.optString("faculty_name");
        }

        /**
         * floor_id : 1F
         * faculty_name : 考试
         */
        public String floor_id;
        public String faculty_name;


    }


}
