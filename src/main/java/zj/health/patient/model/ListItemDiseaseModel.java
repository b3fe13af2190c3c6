/*
 * Reads a disease entry from JSON for single-key lists. The name comes from class_name when that
 * key is present and from name otherwise, and key, classPath and is_hurry stay null when their
 * keys are absent.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;
    public String key;
    public String classPath;

    public String is_hurry;

    public ListItemDiseaseModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        if (obj.has("key")) {
            this.key = obj.optString("key");
        }
        if (obj.has("class_name")) {
            this.name = obj.optString("class_name");
        }
        if (obj.has("class_path")) {
            this.classPath = obj.optString("class_path");
        }

        if (obj.has("is_hurry")) {
            this.is_hurry = obj.optString("is_hurry");
        }
    }

    public String getKey() {
        return name;
    }

    /**
     * True only when is_hurry is exactly "0"; a missing key leaves is_hurry null, which gives
     * false.
     */
    public boolean isHurry() {
        return "0".equals(is_hurry);
    }
}
