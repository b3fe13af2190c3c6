// Stand-in for the hospital's API server (tests only): the feedback API and the app update API.
package hospital.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApis {
    static void register(HospitalServer s) {
        // Keeps each feedback in data "feedback".
        s.api("api.user.feedback", (req, out) -> {
            if (!s.data.has("feedback")) {
                s.data.put("feedback", new JSONArray());
            }
            s.data.getJSONArray("feedback").put(new JSONObject()
                    .put("content", req.params.optString("content"))
                    .put("contact_way", req.params.optString("contact_way")));
        });
        // Answers with the version the server holds in data "app_version" and where it serves its
        // package; the app compares.
        s.api("api.app.update", (req, out) -> {
            JSONObject v = s.data.getJSONObject("app_version");
            out.put("version", v.getString("version"))
                    .put("url", s.downloadUrl(v.getString("version")));
        });
    }
}
