/*
 * Keeps every part of ArticleDetailTask as it is, including the id parameter, parse and result,
 * and sends only another API name.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * 每周一讲子文章详情, parsed as ArticleDetailTask does.
 */
public class WeekArticleDetailTask2 extends ArticleDetailTask {

    public WeekArticleDetailTask2(Activity activity, Object target) {
        super(activity, target, "api.article.week.sub.detail");
    }
}
