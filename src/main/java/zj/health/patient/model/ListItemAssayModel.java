/*
 * Reads an assay item's id and name from JSON and gives the name as the row text for single-key
 * list adapters.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemAssayModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
    }

    public String getKey() {
        return name;
    }
}
