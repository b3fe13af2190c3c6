package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * 医药常识详情, parsed as ArticleDetailTask does.
 */
public class MedicineNewsDetailTask extends ArticleDetailTask {

    public MedicineNewsDetailTask(Activity activity, Object object) {
        super(activity, object, "api.drug.news.detail");
    }
}
