/*
 * Estimates a due date from a day picked on a wheel and shows it as text in ToolResultActivity.
 * submit refuses a picked day that lies in the future. Otherwise getBobybrithDateString adds a
 * fixed span of days, and the formatted text travels in the "result" extra.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 预产期计算
 * 
 */
public class ToolChildbrithActivity extends BaseActivity {
	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;
	/**
	 * The number of days added to the picked day, the usual forty-week span.
	 */
	private static final int DURATION_TIME = 280;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_childbrith);
		Views.inject(this);
		new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
	}
	
	@OnClick(R.id.submit)
	public void submit() {
		Date todayDate = new Date();
		Date lastPeriodDate = DateUtils.yearMonthDay(datePicker.getTime());
		// A picked day after the current moment is refused with a toast, and no result screen
		// opens.
		if (todayDate.before(lastPeriodDate)) {
			Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
		} else {
			String result = getBobybrithDateString(lastPeriodDate);
			Intent intent = new Intent(this, ToolResultActivity.class);
			intent.putExtra("result", result);
			startActivity(intent);
		}
	}

	/**
	 * 通过末次月经计算预产期 
	 * @param date 
	 * @return childbrithDate
	 */
	private String getBobybrithDateString(Date date) {
		Calendar dueDate = Calendar.getInstance();
		dueDate.setTime(date);
		// Adding through DAY_OF_YEAR lets Calendar roll over months and years, so a day late in
		// one year gives a due date in the next.
		dueDate.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
		return DateUtils.yearMonthDay(dueDate.getTime());
	}
}
