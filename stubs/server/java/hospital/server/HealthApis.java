// Stand-in for the hospital's API server (tests only): the vaccine list (by birth date), search and
// detail APIs over the seed's "health_vaccines" (name, age in months, details).
package hospital.server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthApis {

    static void register(HospitalServer s) {
        // vaccines due within scope months of the child's age; date = birth date + age months
        s.api("api.vaccine.list", (req, out) -> {
            JSONArray all = s.data.getJSONArray("health_vaccines"), list = new JSONArray();
            LocalDate birth = LocalDate.of(req.params.optInt("year"), req.params.optInt("month"), req.params.optInt("day"));
            long age = ChronoUnit.MONTHS.between(birth, LocalDate.now()), scope = req.params.optLong("scope");
            for (int i = 0; i < all.length(); i++) {
                JSONObject v = all.getJSONObject(i);
                if (Math.abs(v.getInt("age") - age) <= scope) {
                    list.put(row(v).put("date", birth.plusMonths(v.getInt("age")).toString()));
                }
            }
            req.page(list, out);
        });
        s.api("api.vaccine.search", (req, out) -> {
            JSONArray all = s.data.getJSONArray("health_vaccines"), list = new JSONArray();
            String keyword = req.params.optString("keyword");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("name").contains(keyword)) {
                    list.put(row(all.getJSONObject(i)));
                }
            }
            req.page(list, out);
        });
        s.api("api.vaccine.detail", (req, out) -> {
            JSONArray all = s.data.getJSONArray("health_vaccines");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getLong("id") == req.params.optLong("id")) {
                    out.put("vaccine", all.getJSONObject(i));
                    return;
                }
            }
            throw new ApiError("疫苗不存在");
        });
    }

    private static JSONObject row(JSONObject v) throws JSONException {
        return new JSONObject().put("id", v.getLong("id")).put("name", v.getString("name"));
    }
}
