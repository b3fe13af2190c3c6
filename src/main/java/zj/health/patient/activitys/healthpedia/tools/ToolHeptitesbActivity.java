/*
 * A five-question screening form. Each answer group is reduced to "first option or not", and the
 * resulting pattern of five answers is matched against a fixed table to pick one text from a
 * string array. submit reads the groups, walks the table and sends the chosen text to
 * ToolResultActivity in the "result" extra. onCreate must load the array before any submit can
 * run.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

/**
 * 高危型乙肝简易筛查表
 * 
 */
public class ToolHeptitesbActivity extends BaseActivity {

	@InjectView(R.id.tool_heptitesb_rg_c)
	RadioGroup rgC;
	@InjectView(R.id.tool_heptitesb_rg_e)
	RadioGroup rgE;
	@InjectView(R.id.tool_heptitesb_rg_a)
	RadioGroup rgA;
	@InjectView(R.id.tool_heptitesb_rg_b)
	RadioGroup rgB;
	@InjectView(R.id.tool_heptitesb_rg_d)
	RadioGroup rgD;
	/**
	 * Filled once in init. submit reads indexes up to 20, so the array resource needs at least 21
	 * entries or the lookup throws.
	 */
	private String[] resultArray;
	/**
	 * The answer codes: L_B means the group's first option is checked, and R_B means anything
	 * else.
	 */
	private static final int L_B = 1;
	private static final int R_B = 2;
	/**
	 * These defaults never matter, because getRgCheckState overwrites all five before submit reads
	 * them.
	 */
	private int choiceA = L_B;
	private int choiceB = L_B;
	private int choiceC = L_B;
	private int choiceD = L_B;
	private int choiceE = L_B;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_heptitiesb);
		Views.inject(this);
		init();
		new HeaderView(this)
				.setTitle(getString(R.string.tool_heptitesb_title_header));
	}

	private void init() {
		resultArray = SimpleResGeter.getStringArray(this,
				R.array.tool_heptitesb_result);
	}

	/**
	 * Only child 0 of each group is inspected, so a group with nothing checked counts as R_B, the
	 * same as one with its second option checked. Child 0 must be a RadioButton or the cast
	 * throws.
	 */
	private void getRgCheckState() {
		if (((RadioButton) rgA.getChildAt(0)).isChecked()) {
			choiceA = L_B;
		} else {
			choiceA = R_B;
		}
		if (((RadioButton) rgB.getChildAt(0)).isChecked()) {
			choiceB = L_B;
		} else {
			choiceB = R_B;
		}
		if (((RadioButton) rgC.getChildAt(0)).isChecked()) {
			choiceC = L_B;
		} else {
			choiceC = R_B;
		}
		if (((RadioButton) rgD.getChildAt(0)).isChecked()) {
			choiceD = L_B;
		} else {
			choiceD = R_B;
		}
		if (((RadioButton) rgE.getChildAt(0)).isChecked()) {
			choiceE = L_B;
		} else {
			choiceE = R_B;
		}
	}

	@OnClick(R.id.submit)
	public void submit() {
		getRgCheckState();
		String result;
		// The patterns are tested from top to bottom and the first match wins, so the order
		// matters when a pattern is added or changed. For example, all five first options give
		// index 0, only E on its second option gives 1, and A and E on their second options with
		// the rest on the first give 3.
		if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			result = resultArray[0];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == R_B) {
			result = resultArray[1];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == R_B) {
			result = resultArray[2];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			result = resultArray[10];
		}else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == R_B && choiceE == R_B) {
			result = resultArray[11];
		}else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == R_B) {
			result = resultArray[3];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B && choiceE == R_B) {
			result = resultArray[4];
		}else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == R_B) {
			result = resultArray[12];
		}else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == R_B) {
			result = resultArray[13];
		}else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			result = resultArray[5];
		}else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == L_B) {
			result = resultArray[6];
		}else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			result = resultArray[14];
		}else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
				&& choiceD == R_B && choiceE == R_B) {
			result = resultArray[7];
		}else if (choiceA == R_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B) {
			// This pattern ignores E: A and B on their second options, with C and D on their
			// first, give index 8 however E is answered.
			result = resultArray[8];
		}else if (choiceA == R_B && choiceB == R_B && choiceC == L_B
				&& choiceD == R_B) {
			// This pattern also ignores E: A, B and D on their second options, with C on its
			// first, give index 15.
			result = resultArray[15];
		}else if (choiceA == R_B && choiceB == R_B && choiceC == R_B
				&& choiceD == L_B && choiceE == R_B) {
			result = resultArray[16];
		}else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == L_B) {
			result = resultArray[9];
		}else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == R_B) {
			result = resultArray[17];
		}else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
				&& choiceD == R_B && choiceE == R_B) {
			result = resultArray[18];
		}else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == R_B && choiceE == L_B) {
			result = resultArray[19];
		}else if (choiceA == L_B && choiceB == R_B && choiceC == R_B
				&& choiceD == L_B) {
			// This pattern ignores E as well. A and D on their first options, with B and C on
			// their second, give index 15, the same text as the pattern above.
			result = resultArray[15];
		}else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == L_B) {
			result = resultArray[20];
		} else {
			// Any pattern not listed falls back to index 0, the same text as all first options.
			// For example, all five second options end here.
			result = resultArray[0];
		}
		// A new result screen starts on each press, and this activity stays underneath it.
		Intent intent = new Intent(ToolHeptitesbActivity.this,
				ToolResultActivity.class);
		intent.putExtra("result", result);
		startActivity(intent);
	}
}
