// Stand-in for the hospital's API server (tests only): exam and lab reports, the floor guide and
// department search, and the queue numbers, over data "report_patients", "buildings", "queue_groups".
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportApis {
    static void register(HospitalServer s) {
        s.api("api.cz.inspect.list", (req, out) -> req.page(rows(reports(s, req, "exams"),
                "exam_no", "exam_class", "exam_sub_class"), out));
        s.api("api.cz.inspect.details", (req, out) -> {
            JSONObject e = find(reports(s, req, "exams"), "exam_no", req.params.optString("exam_no"));
            out.put("obj", new JSONObject().put("impression", e.optString("impression"))
                    .put("description", e.optString("description")));
        });
        s.api("api.cz.test.list", (req, out) -> req.page(rows(reports(s, req, "labs"),
                "lab_no", "test_no", "specimen", "notes_for_spcm", "requested_date_time"), out));
        // The app sends no patient here: the lab number names the report.
        s.api("api.cz.test.details", (req, out) -> {
            JSONArray all = new JSONArray();
            JSONArray patients = s.data.getJSONArray("report_patients");
            for (int i = 0; i < patients.length(); i++) {
                JSONArray labs = patients.getJSONObject(i).getJSONArray("labs");
                for (int j = 0; j < labs.length(); j++) {
                    all.put(labs.get(j));
                }
            }
            out.put("list", find(all, "lab_no", req.params.optString("lab_no")).getJSONArray("items"));
        });
        // One building's floors, each with its departments.
        s.api("api.floor.list", (req, out) -> {
            JSONArray list = new JSONArray();
            JSONArray buildings = s.data.getJSONArray("buildings");
            for (int i = 0; i < buildings.length(); i++) {
                JSONObject b = buildings.getJSONObject(i);
                if (b.getInt("id") != req.params.optInt("id")) {
                    continue;
                }
                JSONArray floors = b.getJSONArray("floors");
                for (int j = 0; j < floors.length(); j++) {
                    JSONObject f = floors.getJSONObject(j);
                    JSONArray arr = new JSONArray();
                    JSONArray depts = f.getJSONArray("departments");
                    for (int k = 0; k < depts.length(); k++) {
                        arr.put(new JSONObject().put("faculty_name", depts.getString(k)));
                    }
                    list.put(new JSONObject().put("floor_id", b.getInt("id") * 100 + f.getInt("level"))
                            .put("floor", f.getInt("level") + "F").put("obj_arr", arr));
                }
            }
            out.put("list", list);
        });
        // Departments whose name contains dept_name, grouped by building; floor_id is the bare level.
        s.api("api.faculty.search", (req, out) -> {
            String key = req.params.optString("dept_name");
            JSONArray list = new JSONArray();
            JSONArray buildings = s.data.getJSONArray("buildings");
            for (int i = 0; i < buildings.length(); i++) {
                JSONObject b = buildings.getJSONObject(i);
                JSONArray found = new JSONArray();
                JSONArray floors = b.getJSONArray("floors");
                for (int j = 0; j < floors.length(); j++) {
                    JSONArray depts = floors.getJSONObject(j).getJSONArray("departments");
                    for (int k = 0; k < depts.length(); k++) {
                        if (depts.getString(k).contains(key)) {
                            found.put(new JSONObject().put("floor_id", String.valueOf(floors.getJSONObject(j).getInt("level")))
                                    .put("faculty_name", depts.getString(k)));
                        }
                    }
                }
                if (found.length() > 0) {
                    list.put(new JSONObject().put("build_name", b.getString("build_name")).put("floorList", found));
                }
            }
            out.put("list", list);
        });
        // Current numbers of the service groups of one queue kind (the tab).
        s.api("api.cz.queue.list", (req, out) -> {
            JSONArray all = new JSONArray();
            JSONArray groups = s.data.getJSONArray("queue_groups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject g = groups.getJSONObject(i);
                if (g.getInt("type") == req.params.optInt("type")) {
                    all.put(new JSONObject().put("srvgroup_name", g.getString("srvgroup_name"))
                            .put("queue_no", String.valueOf(g.getInt("queue_no"))));
                }
            }
            req.page(all, out);
        });
    }

    /** The reports of one kind of the patient patient_id; none for an unknown patient. */
    private static JSONArray reports(HospitalServer s, Request req, String kind) throws Exception {
        JSONArray patients = s.data.getJSONArray("report_patients");
        for (int i = 0; i < patients.length(); i++) {
            JSONObject p = patients.getJSONObject(i);
            if (p.getString("patient_id").equals(req.params.optString("patient_id"))) {
                return p.getJSONArray(kind);
            }
        }
        return new JSONArray();
    }

    private static JSONArray rows(JSONArray all, String... keys) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = new JSONObject();
            for (String k : keys) {
                row.put(k, all.getJSONObject(i).opt(k));
            }
            rows.put(row);
        }
        return rows;
    }

    private static JSONObject find(JSONArray all, String key, String value) throws Exception {
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString(key).equals(value)) {
                return all.getJSONObject(i);
            }
        }
        throw new ApiError("报告不存在");
    }
}
