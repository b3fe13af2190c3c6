/*
 * Reads a time and a count from text fields and a tar level from radio buttons, checks them,
 * computes one figure and opens ToolResultActivity with a text built around it. onCreate binds the
 * views, then init loads the three title strings that submit later joins with the result. submit
 * depends on the fields filled by Views.inject.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

/**
 * 抽烟测试
 * 
 */
public class ToolSmokeActivity extends BaseActivity {

	@InjectView(R.id.tool_smoke_edt_acount)
	EditText edtAcount;

	@InjectView(R.id.tool_smoke_ra_n)
	RadioButton radioNormal;

	@InjectView(R.id.tool_smoke_edt_time)
	EditText edtTime;

	@InjectView(R.id.tool_smoke_ra_h)
	RadioButton radioHigh;

	@InjectView(R.id.tool_smoke_ra_l)
	RadioButton radioLow;

	/**
	 * Static, so every instance shares the values loaded by the most recent init.
	 */
	private static String SMOKE_TITLE_1;
	private static String SMOKE_TITLE_2;
	private static String SMOKE_TITLE_3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);

		// Fills the view fields and wires the submit button to submit(), which reads those fields.
		Views.inject(this);

		init();

		new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));

	}

	private void init() {
		SMOKE_TITLE_1 = SimpleResGeter.getString(this,
				R.string.tool_smoke_result_title_1);
		SMOKE_TITLE_2 = SimpleResGeter.getString(this,
				R.string.tool_smoke_result_title_2);
		SMOKE_TITLE_3 = SimpleResGeter.getString(this,
				R.string.tool_smoke_result_title_3);
	}

	@OnClick(R.id.submit)
	public void submit() {
		String time = edtTime.getText().toString().trim();
		String acount = edtAcount.getText().toString().trim();

		// Blank input is caught before parsing, so it gets the "no time" or "no count" message.
		if (time.length() == 0) {
			Toaster.showLong(this, R.string.tool_smoke_input_notime);
		} else if (acount.length() == 0) {
			Toaster.showLong(this, R.string.tool_smoke_input_noacount);
		} else {
			// Text that is no number, such as ".", counts as not entered.
			Float timeF;
			Float acountF;
			try {
				timeF = Float.parseFloat(time);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_smoke_input_notime);
				return;
			}
			try {
				acountF = Float.parseFloat(acount);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_smoke_input_noacount);
				return;
			}
			// Accepted ranges are 0 to 90 for time and 0 to 60 for count, both inclusive; other
			// values show a message and stop.
			if (timeF > 90 || timeF < 0) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
				return;
			}
			if (acountF < 0) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
				return;
			}
			if (acountF > 60) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
				return;
			}
			// Stays 1 if no button is checked; if several are checked, later checks overwrite
			// earlier ones, so low beats normal and normal beats high.
			int tarcontentLv = 1;
			if (radioHigh.isChecked()) {
				tarcontentLv = 11;
			}
			if (radioNormal.isChecked()) {
				tarcontentLv = 7;
			}
			if (radioLow.isChecked()) {
				tarcontentLv = 5;
			}

			// Example: time 10, count 20, level 7 gives 10*365=3650, *20=73000, /60≈1216.67,
			// *7≈8516.67, /24≈354.86, in float arithmetic.
			Float result = timeF * 365 * acountF / 60 * tarcontentLv / 24;

			// String.valueOf and append both turn a null title into the text "null" instead of
			// throwing.
			String resString = new StringBuilder(String.valueOf(SMOKE_TITLE_1))
					.append(SMOKE_TITLE_2).append(result).append(SMOKE_TITLE_3)
					.toString();

			Intent intent = new Intent(this, ToolResultActivity.class);
			// The text is passed under the extra key "result".
			intent.putExtra("result", resString);
			startActivity(intent);

		}
	}
}
