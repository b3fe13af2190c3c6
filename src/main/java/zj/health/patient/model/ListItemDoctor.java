/*
 * Reads a doctor's id, name, photo, position and especial_skill from JSON. The constructor assigns
 * every field, giving 0 for a missing id and an empty string for each missing text.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemDoctor {

    public ListItemDoctor(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        this.photo = obj.optString("photo");
        this.position = obj.optString("position");
        this.especial_skill = obj.optString("especial_skill");
    }

    public long id;

    public String name;

    public String photo;

    public String position;

    public String especial_skill;
}
