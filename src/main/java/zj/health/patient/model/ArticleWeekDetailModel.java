/*
 * Extends an article detail with a list of article items. The news object fills the inherited
 * detail fields, and ParseUtil turns the elements of the JSON array into ListItemActicleModel
 * entries stored in datas.
 */
package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 周刊 model
 *
 */
public class ArticleWeekDetailModel extends ArticleDetailModel {

    public ArrayList<ListItemActicleModel> datas;

    public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
        super(news);
        datas = ParseUtil.parseList(datas, list, ListItemActicleModel.class);
    }
}
