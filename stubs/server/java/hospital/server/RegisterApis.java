// Stand-in for the hospital's API server (tests only): booking a doctor's number - departments,
// schedules, the pool of free numbers (data "number_pool", shared with UserApis' cancel), SMS codes
// for bookings, and the booking itself (added to the user's data "bookings").
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class RegisterApis {
    static void register(HospitalServer s) {
        Map<String, String> codes = new HashMap<>();
        Random random = new Random();
        s.api("api.department.list", (req, out) -> req.page(s.data.getJSONArray("register_departs"), out));
        // schedules of one department, one group per clinic day
        s.api("api.department.schedul.list", (req, out) -> {
            JSONArray rows = s.data.getJSONArray("register_schedules");
            TreeMap<String, JSONObject> days = new TreeMap<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.getJSONObject(i);
                if (r.optString("dept_id").equals(req.params.optString("dept_id"))) {
                    days.computeIfAbsent(r.getString("clinic_date"), d -> new JSONObject(Map.of("clinic_date", d,
                            "week", r.optString("week"), "schedu_list", new JSONArray())))
                            .getJSONArray("schedu_list").put(r);
                }
            }
            req.page(new JSONArray(days.values()), out);
        });
        s.api("api.signal.source.list", (req, out) -> {
            if (patient(s, req.params.optString("user_name"), req.params.optString("card_info")) == null) {
                out.put("is_register", "0");
                req.page(new JSONArray(), out);
                return;
            }
            out.put("is_register", "1");
            JSONObject e = pool(s, req.params);
            req.page(e == null ? new JSONArray() : e.getJSONArray("free"), out);
        });
        s.api("api.reservation.phone.valid", (req, out) -> {
            String phone = req.params.optString("phone");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            s.sms(phone, "您的预约挂号验证码是" + code);
        });
        s.api("api.reservation", (req, out) -> {
            JSONObject q = req.params, user = req.user();
            if (!q.optString("valid").equals(codes.get(q.optString("phone")))) {
                throw new ApiError("验证码错误");
            }
            JSONObject p = patient(s, null, q.optString("card_info").trim());
            if (p == null) {
                throw new ApiError("诊疗卡号不存在");
            }
            JSONObject e = pool(s, q);
            JSONArray free = e == null ? new JSONArray() : e.getJSONArray("free");
            int n = -1;
            for (int i = 0; i < free.length(); i++) {
                if (free.getJSONObject(i).optString("reg_no").equals(q.optString("reg_no"))) {
                    n = i;
                }
            }
            if (n < 0) {
                throw new ApiError("该号已被预约，请重新选择");
            }
            JSONObject number = (JSONObject) free.remove(n);
            codes.remove(q.optString("phone"));
            JSONObject row = schedule(s, q);
            long id = 1000;
            for (Iterator<String> k = s.data.getJSONObject("bookings").keys(); k.hasNext(); ) {
                JSONArray list = s.data.getJSONObject("bookings").getJSONArray(k.next());
                for (int i = 0; i < list.length(); i++) {
                    id = Math.max(id, list.getJSONObject(i).optLong("id"));
                }
            }
            id++;
            UserApis.bookings(s, user).put(new JSONObject().put("id", id).put("order_id", "YY" + id).put("reg_flow", "GH" + id)
                    .put("dept_id", q.optString("dept_id")).put("dept_name", row.optString("dept_name"))
                    .put("doct_id", q.optString("doct_id")).put("doct_name", row.optString("doct_name"))
                    .put("clinic_date", q.optString("clinic_date")).put("plan_type", plan(q.optString("plan_type")))
                    .put("reg_no", number.getString("reg_no")).put("time", number.getString("time"))
                    .put("user_name", p.optString("name")).put("card_info", p.optString("card")).put("phone", q.optString("phone")));
            out.put("reg_no", number.getString("reg_no")).put("time", number.getString("time")).put("ret_info", "预约成功");
        });
    }

    /** Pool entries and bookings name the session ("上午"...); requests send plan_type "1"/"2"/other. */
    static String plan(String type) {
        return "1".equals(type) ? "上午" : "2".equals(type) ? "下午" : "全天";
    }

    /** The data "number_pool" entry for the request's doctor, day and session, or null. */
    static JSONObject pool(HospitalServer s, JSONObject q) throws JSONException {
        JSONArray pool = s.data.getJSONArray("number_pool");
        for (int i = 0; i < pool.length(); i++) {
            JSONObject e = pool.getJSONObject(i);
            if (e.optString("dept_id").equals(q.optString("dept_id")) && e.optString("doct_id").equals(q.optString("doct_id"))
                    && e.optString("clinic_date").equals(q.optString("clinic_date"))
                    && e.optString("plan_type").equals(plan(q.optString("plan_type")))) {
                return e;
            }
        }
        return null;
    }

    static JSONObject schedule(HospitalServer s, JSONObject q) throws JSONException {
        JSONArray rows = s.data.getJSONArray("register_schedules");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            if (r.optString("doct_id").equals(q.optString("doct_id")) && r.optString("clinic_date").equals(q.optString("clinic_date"))) {
                return r;
            }
        }
        return new JSONObject();
    }

    /** The patient in data "patients" with this treatment card (and name, unless null), or null. */
    static JSONObject patient(HospitalServer s, String name, String card) throws JSONException {
        JSONArray patients = s.data.getJSONArray("patients");
        for (int i = 0; i < patients.length(); i++) {
            JSONObject p = patients.getJSONObject(i);
            if (!card.isEmpty() && card.equals(p.optString("card")) && (name == null || name.equals(p.optString("name")))) {
                return p;
            }
        }
        return null;
    }
}
