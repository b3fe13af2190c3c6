/*
 * Reads a department's id and name from JSON for single-key lists, using class_name in place of
 * name when it is present.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemDepartModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        // For example, {"name":"A","class_name":"B"} gives the name B, and getKey returns B.
        if (obj.has("class_name")) {
            this.name = obj.optString("class_name");
        }
    }

    public String getKey() {
        return name;
    }
}
