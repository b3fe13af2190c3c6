/*
 * Shows one result text sent by the BMI, due-date or screening activities. On first creation the
 * text comes from the "result" intent extra; on recreation the saved bundle goes to Bundles
 * instead. initUI then writes the text into the view, so it must run after both inject and init.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 结果显示
 * 
 */
public class ToolResultActivity extends BaseActivity {

	@InjectView(R.id.tool_result_tv)
	TextView resultTV;
	/**
	 * Holds the text between init and initUI; it is null when the intent carries no "result"
	 * extra.
	 */
	String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_result);
		Views.inject(this);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.tool_result);
	}

	private void init(Bundle saveInstanceState) {
		if (saveInstanceState == null) {
			result = getIntent().getStringExtra("result");
		} else {
			Bundles.restoreInstanceState(this, saveInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This pairs with the restore in init, and it runs after the superclass has saved its own
		// state.
		Bundles.saveInstanceState(this, outState);
	}

	private void initUI() {
		resultTV.setText(result);
	}

}
