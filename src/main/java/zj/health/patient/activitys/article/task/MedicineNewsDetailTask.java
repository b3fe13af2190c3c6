/*
 * Reuses ArticleDetailTask's id parameter, parse and result unchanged, and changes only the API
 * name it sends.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * 医药常识详情, parsed as ArticleDetailTask does.
 */
public class MedicineNewsDetailTask extends ArticleDetailTask {

    public MedicineNewsDetailTask(Activity activity, Object target) {
        super(activity, target, "api.drug.news.detail");
    }
}
