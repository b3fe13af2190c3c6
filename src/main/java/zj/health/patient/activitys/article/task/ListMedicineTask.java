package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * 医药常识列表: one category's medicine news, page by page, parsed as ArticleListTask does.
 */
public class ListMedicineTask extends ArticleListTask {

    /**
     * Only the API name differs; paging and parsing come from ArticleListTask.
     */
    public ListMedicineTask(Activity activity, Object target) {
        super(activity, target, "api.drug.news.list");
    }
}
