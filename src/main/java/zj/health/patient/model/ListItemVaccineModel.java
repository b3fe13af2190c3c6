/*
 * Reads a vaccine's id, name and date from JSON and gives the name as list row text; the date is
 * kept but is not part of the key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemVaccineModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;
    public String date;

    public ListItemVaccineModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        date = obj.optString("date");
    }

    public String getKey() {
        return name;
    }

}
