// Stand-in for the hospital's API server (tests only): the department, doctor, hospital detail and
// surroundings APIs over the seed's "hospital_depart_classes", "hospital_departs", "hospital_doctors",
// "hospital_detail" and "hospital_perihery".
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HospitalApis {

    static void register(HospitalServer s) {
        s.api("api.disease.list.first", (req, out) -> req.page(s.data.getJSONArray("hospital_depart_classes"), out));
        s.api("api.disease.list.second", (req, out) ->
                req.page(filter(s.data.getJSONArray("hospital_departs"), "class_fid", req.params.optLong("class_fid")), out));
        s.api("api.doctor.list", (req, out) ->
                req.page(filter(s.data.getJSONArray("hospital_doctors"), "depart_id", req.params.optLong("depart_id")), out));
        s.api("api.hospital.detail", (req, out) -> out.put("hospital", s.data.getJSONObject("hospital_detail")));
        // The places of one category, nearest first, each with its distance in metres from the given point.
        s.api("api.hospital.perihery.list", (req, out) -> {
            JSONArray all = filter(s.data.getJSONArray("hospital_perihery"), "type", req.params.optLong("type"));
            double lat = req.params.optDouble("latitude"), lon = req.params.optDouble("longitude");
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = new JSONObject(all.getJSONObject(i).toString());
                found.add(o.put("distance", distance(lat, lon, o.getDouble("latitude"), o.getDouble("longitude"))));
            }
            found.sort((a, b) -> a.optInt("distance") - b.optInt("distance"));
            req.page(new JSONArray(found), out);
        });
    }

    private static JSONArray filter(JSONArray all, String key, long value) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optLong(key) == value) {
                list.put(all.get(i));
            }
        }
        return list;
    }

    /** Great-circle distance in whole metres. */
    private static int distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
