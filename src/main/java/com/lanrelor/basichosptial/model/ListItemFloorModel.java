/*
 * Models a floor entry in two shapes. The JSON object form carries the floor's department list.
 * The two-element JSON array form holds a floor label and a name. The no-argument constructor
 * leaves every field for the caller to set.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 门诊
 */
public class ListItemFloorModel {


    public ListItemFloorModel() {
    }

    public ListItemFloorModel(JSONObject data) {

        /**
         * floor : 1F
         * obj_arr : [{"faculty_name":"考试"},{"faculty_name":"看见"}]
         */

        id = data.optLong("floor_id");

        floor = data.optString("floor");

        listData = new ArrayList<>();

        JSONArray array = data.optJSONArray("obj_arr");

        // listData is created before parsing and filled in place, one ListItemArr per element of
        // obj_arr.
        ParseUtil.parseList(listData, array, ListItemArr.class);
    }

    /**
     * Element 0 is the floor label and element 1 the name.
     */
    public ListItemFloorModel(JSONArray data) {
        floor = data.optString(0);
        name = data.optString(1);
        // Removes every F from the label: "3F" gives id 3. A label such as "B1F" becomes "B1", and
        // parseInt then throws NumberFormatException.
        id = Integer.parseInt(floor.replace("F", ""));

    }


    public String floor;
    public String name;

    public long id;
    public ArrayList<ListItemArr> listData;


    public static class ListItemArr {

        public ListItemArr(JSONObject data) {
            faculty_name = data.optString("faculty_name");
        }

        /**
         * faculty_name :
         */
        public String faculty_name;


    }


}
