/*
 * Feedback screen where the user types a message and a contact, and submit sends both through a
 * FeedBackTask. Views.inject in onCreate fills the injected fields, so init and the shared text
 * watcher can only run after it. The watcher on both fields keeps the submit button enabled only
 * while neither field is empty. feedback then checks that the contact is a phone number or an
 * email before any request is made.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.feedback_userinfo)
    EditText feedback_userinfo;
    @InjectView(R.id.feedback_submit)
    Button feedback_submit;
    @InjectView(R.id.feedback_content)
    EditText feedback_content;
    /**
     * Snapshots of the two fields, taken each time submit is tapped.
     */
    String str_feedback_content;
    String str_feedback_userinfo;
    // 内容或联系方式变化时更新提交按钮状态
    private TextWatcher feed = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            feedback_submit.setEnabled(submitEnabled());
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.more_feedback);
        getContent();
        init(savedInstanceState);
    }

    private void getContent() {
    }

    @Override
    public void onLoadFinish(String data) {
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Both fields share one watcher, so editing either one re-evaluates the whole
        // submitEnabled check.
        feedback_content.addTextChangedListener(feed);
        feedback_userinfo.addTextChangedListener(feed);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.feedback_submit)
    public void feedback() {
        str_feedback_content = feedback_content.getText().toString();
        str_feedback_userinfo = feedback_userinfo.getText().toString();
        // The contact passes if either check accepts it. An entry that is neither a phone number
        // nor an email shows the more_feedback_2 toast and sends nothing. The content is not
        // checked here; it is guarded only by the button state.
        if (ValidUtils.isValidPhoneNumber(str_feedback_userinfo) || ValidUtils.isValidEmail(str_feedback_userinfo)) {
            // This activity is passed as both the activity and the target of the task.
            new FeedBackTask(this, this).setClass(str_feedback_content,str_feedback_userinfo).requestIndex();
        } else {
            Toaster.show(FeedBackActivity.this,R.string.more_feedback_2);
        }
    }

    private boolean submitEnabled() {
        return !TextUtils.isEmpty(feedback_content.getText())
                && !TextUtils.isEmpty(feedback_userinfo.getText());
    }
}
