// Stand-in for the hospital's API server (tests only): the article, weekly lecture and medicine news APIs
// over the seed's "articles", "weekly_articles" and "drug_news".
package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleApis {

    static void register(HospitalServer s) {
        s.api("api.article.list", (req, out) -> req.page(byClass(s.data.getJSONArray("articles"), req), out));
        s.api("api.article.week.list", (req, out) -> req.page(byClass(s.data.getJSONArray("weekly_articles"), req), out));
        s.api("api.drug.news.list", (req, out) -> req.page(byClass(s.data.getJSONArray("drug_news"), req), out));
        s.api("api.article.detail", (req, out) -> out.put("news", byId(s.data.getJSONArray("articles"), req)));
        s.api("api.drug.news.detail", (req, out) -> out.put("news", byId(s.data.getJSONArray("drug_news"), req)));
        s.api("api.article.week.detail", (req, out) -> {
            JSONObject week = byId(s.data.getJSONArray("weekly_articles"), req);
            out.put("news", week).put("list", week.getJSONArray("sub"));
        });
        s.api("api.article.week.sub.detail", (req, out) -> {
            JSONArray weeks = s.data.getJSONArray("weekly_articles");
            JSONArray subs = new JSONArray();
            for (int i = 0; i < weeks.length(); i++) {
                JSONArray sub = weeks.getJSONObject(i).getJSONArray("sub");
                for (int j = 0; j < sub.length(); j++) {
                    subs.put(sub.get(j));
                }
            }
            out.put("news", byId(subs, req));
        });
    }

    private static JSONArray byClass(JSONArray all, Request req) throws JSONException {
        int classId = req.params.optInt("class_id");
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optInt("class_id") == classId) {
                list.put(all.get(i));
            }
        }
        return list;
    }

    private static JSONObject byId(JSONArray all, Request req) throws ApiError, JSONException {
        long id = req.params.optLong("id");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optLong("id") == id) {
                return all.getJSONObject(i);
            }
        }
        throw new ApiError("文章不存在");
    }
}
