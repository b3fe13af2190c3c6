/*
 * Reads a hospital's details from a JSON object into public fields. Text fields become an empty
 * string and id becomes 0 when their keys are absent, and longitude and latitude are kept as
 * strings, not numbers.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class HospitalDetail {
    
    public long id;
    public String name;
    public String address;
    public String description;
    public String level;
    public String specialty;
    public String webSite;
    public String tel;
    public String longitude;
    public String latitude;
    public String traffic;

    public HospitalDetail(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
        address = obj.optString("address");
        description = obj.optString("description");
        level = obj.optString("level");
        specialty = obj.optString("specialty");
        webSite = obj.optString("webSite");
        tel = obj.optString("tel");
        longitude = obj.optString("longitude");
        latitude = obj.optString("latitude");
        traffic = obj.optString("traffic");
    }

}
