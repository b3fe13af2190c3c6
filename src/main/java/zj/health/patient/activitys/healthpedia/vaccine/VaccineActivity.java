/*
 * Entry screen for vaccine lookup, made of a date picker and a search box. Submitted search text
 * opens VaccineSearchActivity with that keyword. The two buttons open VaccineListActivity with the
 * picked year, month and day and a scope of 216 or 3. The header's right button opens
 * VaccineAboutActivity.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 预防接种
 * 
 */
public class VaccineActivity extends BaseActivity implements
		CustomSearchView.OnSearchListener {

	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;

	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vaccine);

		Views.inject(this);

		new HeaderView(this).setTitle(R.string.vaccine_title)
				.setRightBackgroud(R.drawable.ico_vaccine_note);

		// The activity is its own listener, so submitted text reaches search(); verify returns
		// true, so every text is accepted.
		searchView = new CustomSearchView(this);
		searchView.setEmpty(R.string.vaccine_search_tip)
				.setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
	}

	@Override
	public void search(String text) {
		Intent findIntent = new Intent(this, VaccineSearchActivity.class);
		findIntent.putExtra("keyword", text);
		startActivity(findIntent);
	}

	@Override
	public boolean verify(String text) {
		return true;
	}

	// 预体接种须知
	@OnClick(R.id.header_right_small)
	public void note() {
		Intent about = new Intent(this, VaccineAboutActivity.class);
		startActivity(about);
	}

	@OnClick(R.id.vaccine_all)
	public void all() {
		Intent listIntent = new Intent(this, VaccineListActivity.class);
		// The array is read as year, month and day at indexes 0, 1 and 2.
		long[] times = datePicker.getLongArrayTime();
		listIntent.putExtra("year", times[0]);
		listIntent.putExtra("month", times[1]);
		listIntent.putExtra("day", times[2]);
		// Passed as a long, because VaccineListActivity reads it with getLongExtra; an int extra
		// would be read back as the default 0.
		listIntent.putExtra("scope", 216L);
		startActivity(listIntent);
	}

	@OnClick(R.id.vaccine_now)
	public void now() {
		Intent listIntent = new Intent(this, VaccineListActivity.class);
		long[] times = datePicker.getLongArrayTime();
		listIntent.putExtra("year", times[0]);
		listIntent.putExtra("month", times[1]);
		listIntent.putExtra("day", times[2]);
		listIntent.putExtra("scope", 3L);
		startActivity(listIntent);
	}
}
