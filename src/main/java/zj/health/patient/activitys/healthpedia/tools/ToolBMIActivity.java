/*
 * Checks a height and weight typed by the user, computes the body mass index, and opens
 * ToolResultActivity with the matching verdict text in the "result" extra. Views.inject in
 * onCreate must run before bmi can read the two fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * bmi 自测
 * 
 */
public class ToolBMIActivity extends BaseActivity {

	@InjectView(R.id.tool_bmi_edt_weight)
	EditText edtWeight;
	@InjectView(R.id.tool_bmi_edt_high)
	EditText edtHigh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_bmi);
		Views.inject(this);
		new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
	}

	@OnClick(R.id.submit)
	public void bmi(Button button) {
		String high = edtHigh.getText().toString().trim();
		String weight = edtWeight.getText().toString().trim();
		// The empty checks come first so each missing field gets its own message; height is
		// checked before weight.
		if (high.length() == 0) {
			Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
		} else if (weight.length() == 0) {
			Toaster.showLong(this, R.string.tool_bmi_input_noweight);
		} else {
			float mHigh;
			float mWeight;
			// Text that is no number, such as ".", is refused like a value out of range.
			try {
				mHigh = Float.parseFloat(high);
				mWeight = Float.parseFloat(weight);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_bmi_input_wrong);
				return;
			}
			// The bounds are inclusive: height 100 to 250 and weight 30 to 120. Anything outside
			// them shows the same message as text that does not parse.
			if (mHigh < 100 || mHigh > 250 || mWeight < 30 || mWeight > 120) {
				Toaster.showLong(this, R.string.tool_bmi_input_wrong);
			} else {
				// Height is divided by 100 before squaring. For 170 and 65 this gives 65 / 1.7 =
				// 38.24, then / 1.7 = 22.49, which falls in the second band.
				float bmi = (mWeight / (mHigh / 100)) / (mHigh / 100);
				String result;
				Intent intent = new Intent(this, ToolResultActivity.class);
				// The bands are tested in order and the first match wins; a value matching none of
				// them, such as 28 or above, gets the fourth text.
				if (bmi < 18.5) {
					result = getApplicationContext().getString(
							R.string.tool_bmi_result_1);
				} else if (bmi <= 24 && bmi >= 18) {
					result = getApplicationContext().getString(
							R.string.tool_bmi_result_2);
				} else if (bmi < 28 && bmi > 24) {
					result = getApplicationContext().getString(
							R.string.tool_bmi_result_3);
				} else {
					result = getApplicationContext().getString(
							R.string.tool_bmi_result_4);
				}
				intent.putExtra("result", result);
				startActivity(intent);
			}
		}

	}
}
