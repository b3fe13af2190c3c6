/*
 * Lays out three equal-width NumberPicker wheels for year, month and day, starting at today's
 * date. The day wheel's upper bound is re-derived whenever year or month changes. The chosen date
 * is read back as numbers or as text.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month (1-12) and day wheels, starting at today; the day wheel follows the month's length.
 */
public class WheelDatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

	private final NumberPicker year, month, day;

	public WheelDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		Calendar today = Calendar.getInstance();
		// The year range covers the last hundred years with today's year at the top; a current
		// year Y gives Y-100 to Y.
		year = add(today.get(Calendar.YEAR) - 100, today.get(Calendar.YEAR), today.get(Calendar.YEAR));
		month = add(1, 12, today.get(Calendar.MONTH) + 1);
		day = add(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
	}

	private NumberPicker add(int min, int max, int value) {
		NumberPicker picker = new NumberPicker(getContext());
		picker.setMinValue(min);
		picker.setMaxValue(max);
		picker.setValue(value);
		picker.setOnValueChangedListener(this);
		addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		return picker;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker != day) {
			Calendar c = Calendar.getInstance();
			c.clear();
			// Month wheel values run 1-12 while Calendar months are 0-based, hence the -1; a leap
			// year with month 2 gives a maximum of 29.
			c.set(year.getValue(), month.getValue() - 1, 1);
			// Lowering the max below the day wheel's value makes NumberPicker clamp the day, e.g.
			// 31 becomes 30.
			day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
	}

	/**
	 * year, month (1-12), day.
	 */
	public long[] getLongArrayTime() {
		return new long[] { year.getValue(), month.getValue(), day.getValue() };
	}

	/**
	 * yyyy-MM-dd
	 */
	public String getTime() {
		return String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
	}
}
