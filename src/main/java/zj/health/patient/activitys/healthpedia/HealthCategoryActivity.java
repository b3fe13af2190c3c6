package zj.health.patient.activitys.healthpedia;

import zj.health.patient.activitys.base.BaseActivity;

/**
 * TEMPORARY placeholder written by the lead so that HomeActivity's referrers compile: the
 * encyclopedia helper (h12) replaces this whole file with the real category screen.
 */
public class HealthCategoryActivity extends BaseActivity {
}
