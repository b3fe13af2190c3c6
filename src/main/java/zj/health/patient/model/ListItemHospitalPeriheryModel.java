/*
 * Reads a nearby hospital's id, name, address, phone, coordinates and distance from one JSON
 * object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemHospitalPeriheryModel {
    public long id;
    public String name;
    public String address;
    public String phone;
    public int distance;

    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        address = obj.optString("address");
        phone = obj.optString("phone");
        // optDouble gives NaN for a missing or non-numeric value, while optInt below gives 0 for a
        // missing distance.
        latitude = obj.optDouble("latitude");
        longitude = obj.optDouble("longitude");
        distance = obj.optInt("distance");
    }

}
