// Stand-in for the hospital's API server (tests only): the symptom self-check APIs over the seed's
// "symptom_body_parts", "symptom_symptoms", "symptom_questions" and "symptom_diseases".
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SymptomApis {

    static void register(HospitalServer s) {
        s.api("api.check.body.list", (req, out) -> req.page(s.data.getJSONArray("symptom_body_parts"), out));
        s.api("api.check.symptom.list", (req, out) -> {
            JSONArray all = s.data.getJSONArray("symptom_symptoms");
            JSONArray list = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                if (o.getLong("body_id") == req.params.optLong("body_id")) {
                    list.put(new JSONObject().put("id", o.getLong("id")).put("symptom", o.getString("symptom"))
                            .put("have_question", questions(s, o.getLong("id")).length() > 0 ? "1" : "0"));
                }
            }
            req.page(list, out);
        });
        s.api("api.check.question.list", (req, out) -> out.put("list", questions(s, req.params.optLong("symptom_id"))));
        // A disease is possible when one of its symptoms is chosen and, if it names answers, one of them is.
        // The most matches come first.
        s.api("api.check.disease.list", (req, out) -> {
            List<Object> symptoms = ids(req.params.optString("symptom_id_list"));
            List<Object> options = ids(req.params.optString("question_option_id_list"));
            JSONArray all = s.data.getJSONArray("symptom_diseases");
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject d = all.getJSONObject(i);
                int bySymptom = matches(d.getJSONArray("symptoms"), symptoms);
                int byOption = matches(d.getJSONArray("options"), options);
                if (bySymptom > 0 && (byOption > 0 || d.getJSONArray("options").length() == 0)) {
                    found.add(new JSONObject().put("id", d.getLong("id")).put("name", d.getString("name"))
                            .put("is_hurry", d.getString("is_hurry")).put("score", bySymptom + byOption));
                }
            }
            found.sort((a, b) -> b.optInt("score") - a.optInt("score"));
            req.page(new JSONArray(found), out);
        });
    }

    private static JSONArray questions(HospitalServer s, long symptomId) throws JSONException {
        JSONArray all = s.data.getJSONArray("symptom_questions");
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getLong("symptom_id") == symptomId) {
                list.put(all.get(i));
            }
        }
        return list;
    }

    private static List<Object> ids(String json) throws JSONException {
        List<Object> ids = new ArrayList<>();
        JSONArray array = json.startsWith("[") ? new JSONArray(json) : new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getLong(i));
        }
        return ids;
    }

    private static int matches(JSONArray ids, List<Object> chosen) throws JSONException {
        int n = 0;
        for (int i = 0; i < ids.length(); i++) {
            if (chosen.contains(ids.getLong(i))) {
                n++;
            }
        }
        return n;
    }
}
