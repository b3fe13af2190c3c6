/*
 * Reads a medicine item's id, relation_id and name from JSON and gives the name as list row text;
 * a missing relation_id becomes 0.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public long relation_id;
    public String name;

    public ListItemMedicineModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.relation_id = obj.optLong("relation_id");
        this.name = obj.optString("name");
    }

    public String getKey() {
        return name;
    }
}
