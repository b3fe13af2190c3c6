// Stand-in for the hospital's API server (tests only): accounts (login, sign-up with an SMS code,
// passwords, my info), patient records, and the user's bookings (history, detail, cancel).
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class UserApis {
    static void register(HospitalServer s) {
        Map<String, String> codes = new HashMap<>();
        Random random = new Random();
        s.api("api.zsyy.login", (req, out) -> {
            JSONObject u = user(s, req.params.optString("login_name"));
            if (u == null || !u.optString("password").equals(s.decryptPass(req.params.optString("password")))) {
                throw new ApiError("用户名或密码错误");
            }
            out.put("session_id", s.newSession(u.getString("phone")));
            out.put("user", new JSONObject().put("name", u.optString("name")).put("sex", u.optString("sex"))
                    .put("_id_card", u.optString("id_card")).put("treate_card", u.optString("treate_card")));
        });
        s.api("api.zsyy.regist.valid", (req, out) -> {
            String phone = req.params.optString("phone");
            if (user(s, phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            s.sms(phone, "您的注册验证码是" + code);
        });
        s.api("api.zsyy.user.regist", (req, out) -> {
            String phone = req.params.optString("phone");
            if (user(s, phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            if (!req.params.optString("valid").equals(codes.get(phone))) {
                throw new ApiError("验证码错误");
            }
            codes.remove(phone);
            s.data.getJSONArray("users").put(new JSONObject().put("phone", phone)
                    .put("password", s.decryptPass(req.params.optString("password"))));
        });
        s.api("api.zsyy.forgot.password", (req, out) -> {
            JSONObject u = user(s, req.params.optString("phone"));
            if (u == null) {
                throw new ApiError("该手机号未注册");
            }
            u.put("password", String.format("%06d", random.nextInt(1000000)));
            s.sms(u.getString("phone"), "您的新密码是" + u.getString("password"));
        });
        s.api("api.zsyy.change.password", (req, out) -> {
            JSONObject u = req.user();
            if (!u.optString("password").equals(s.decryptPass(req.params.optString("old_psw")))) {
                throw new ApiError("原密码错误");
            }
            u.put("password", s.decryptPass(req.params.optString("new_psw")));
        });
        s.api("api.zsyy.info.modify", (req, out) -> {
            JSONObject u = req.user();
            for (String k : new String[]{"name", "treate_card", "id_card", "sex"}) {
                u.put(k, req.params.optString(k));
            }
        });
        // Patient records in data "patients": found by treatment card or ID card plus name.
        s.api("api.patient.record", (req, out) -> {
            String card = req.params.optString("card_info"), name = req.params.optString("user_name");
            JSONArray patients = s.data.getJSONArray("patients");
            for (int i = 0; i < patients.length(); i++) {
                JSONObject p = patients.getJSONObject(i);
                if (name.equals(p.optString("name"))
                        && (card.equals(p.optString("card")) || card.equals(p.optString("id_card")))) {
                    out.put("is_register", "1").put("record_id", p.getString("patient_id")).put("ret_info", "已找到就诊档案");
                    return;
                }
            }
            out.put("is_register", "0").put("ret_info", "未找到就诊档案");
        });
        s.api("api.update.patient.info", (req, out) -> {
            JSONObject q = req.params;
            JSONArray patients = s.data.getJSONArray("patients");
            for (int i = 0; i < patients.length(); i++) {
                if (q.optString("id_card").equals(patients.getJSONObject(i).optString("id_card"))) {
                    throw new ApiError("该身份证号已建档");
                }
            }
            String id = "P" + (100001 + patients.length());
            patients.put(new JSONObject().put("patient_id", id).put("card", "").put("name", q.optString("patient_name"))
                    .put("id_card", q.optString("id_card")).put("address", q.optString("family_address"))
                    .put("company", q.optString("patient_company")).put("family_phone", q.optString("family_phone"))
                    .put("mobile_phone", q.optString("mobile_phone")).put("job", q.optString("patient_job"))
                    .put("marriage", q.optString("patient_marriage")).put("nation", q.optString("patient_nation")));
            out.put("patient_id", id).put("ret_info", "建档成功");
        });
        s.api("api.reservation.records.list", (req, out) -> req.page(bookings(s, req.user()), out));
        s.api("api.reservation.records", (req, out) -> {
            JSONObject b = booking(s, req.user(), req.params.optLong("id"));
            for (Iterator<String> k = b.keys(); k.hasNext(); ) {
                String key = k.next();
                out.put(key, b.get(key));
            }
        });
        s.api("api.reservation.cancel", (req, out) -> {
            JSONObject b = booking(s, req.user(), req.params.optLong("reg_id"));
            JSONArray list = bookings(s, req.user());
            for (int i = 0; i < list.length(); i++) {
                if (list.get(i) == b) {
                    list.remove(i);
                }
            }
            freeNumber(s, b);
            out.put("ret_info", "预约已取消");
        });
    }

    /** The account with this phone in data "users", or null. */
    static JSONObject user(HospitalServer s, String phone) throws JSONException {
        JSONArray users = s.data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (phone.equals(users.getJSONObject(i).optString("phone"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** The user's bookings: data "bookings" is {phone: [booking...]}; api.reservation adds to it. */
    static JSONArray bookings(HospitalServer s, JSONObject user) throws JSONException {
        JSONObject all = s.data.getJSONObject("bookings");
        if (!all.has(user.getString("phone"))) {
            all.put(user.getString("phone"), new JSONArray());
        }
        return all.getJSONArray(user.getString("phone"));
    }

    static JSONObject booking(HospitalServer s, JSONObject user, long id) throws ApiError, JSONException {
        JSONArray list = bookings(s, user);
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optLong("id") == id) {
                return list.getJSONObject(i);
            }
        }
        throw new ApiError("预约记录不存在");
    }

    /**
     * Gives a booking's number back to its entry of data "number_pool": [{dept_id, doct_id,
     * clinic_date, plan_type, free: [{reg_no, time}]}] (entries stay when emptied).
     */
    static void freeNumber(HospitalServer s, JSONObject b) throws JSONException {
        JSONArray pool = s.data.getJSONArray("number_pool");
        for (int i = 0; i < pool.length(); i++) {
            JSONObject e = pool.getJSONObject(i);
            boolean same = true;
            for (String k : new String[]{"dept_id", "doct_id", "clinic_date", "plan_type"}) {
                same &= b.optString(k).equals(e.optString(k));
            }
            if (same) {
                e.getJSONArray("free").put(new JSONObject().put("reg_no", b.optString("reg_no")).put("time", b.optString("time")));
            }
        }
    }
}
