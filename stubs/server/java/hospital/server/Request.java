// Stand-in for the hospital's API server (tests only): one request as an API handler sees it.
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {
    public final JSONObject params;
    public final int pageNo, pageSize;
    private final HospitalServer server;
    private final String session;

    Request(HospitalServer server, String session, JSONObject params) {
        this.server = server;
        this.session = session;
        this.params = params;
        pageNo = Math.max(1, params.optInt("page_no", 1));
        pageSize = Math.max(1, params.optInt("page_size", 20));
    }

    /** The logged-in user's record in data "users"; ApiError 401 without a valid session. */
    public JSONObject user() throws ApiError {
        String phone = server.sessionPhone(session);
        JSONArray users = server.data.optJSONArray("users");
        for (int i = 0; phone != null && users != null && i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (phone.equals(u.optString("phone"))) {
                return u;
            }
        }
        throw new ApiError(401, "请先登录");
    }

    /** Puts this request's page of all into out "list", and "total_page" (at least 1). */
    public void page(JSONArray all, JSONObject out) throws JSONException {
        JSONArray list = new JSONArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < all.length() && i < from + pageSize; i++) {
            list.put(all.get(i));
        }
        out.put("list", list);
        out.put("total_page", Math.max(1, (all.length() + pageSize - 1) / pageSize));
    }
}
