package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * 每周一讲列表: the weekly lectures of one category, page by page, parsed as ArticleListTask does.
 */
public class WeekArticleListTask extends ArticleListTask {

    /**
     * Only the API name differs; paging and parsing come from ArticleListTask.
     */
    public WeekArticleListTask(Activity activity, Object target) {
        super(activity, target, "api.article.week.list");
    }
}
