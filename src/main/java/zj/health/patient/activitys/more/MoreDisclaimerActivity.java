/*
 * Shows the disclaimer screen: a static layout under a header titled with R.string.more_d, with no
 * other behavior.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_disclaimer);
        new HeaderView(this).setTitle(R.string.more_d);
    }
}
