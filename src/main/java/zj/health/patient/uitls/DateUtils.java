/*
 * Formats and parses dates with a shared yyyy-MM-dd pattern in the default locale. It also maps a
 * day number from 1 to 7 to the localised week_1 to week_7 strings.
 */
package zj.health.patient.uitls;

import com.lanrelor.zj.hz.patient.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;

public final class DateUtils {
	/**
	 * This single SimpleDateFormat instance is shared by every call through this class.
	 */
	public final static SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	private DateUtils(){}
	
	public static String date2String(Date date, SimpleDateFormat sdf) {
		return sdf.format(date);
	}
	
	public static String yearMonthDay(Date date) {		
		return date2String(date, ymd);
	}
	
	/**
	 * Returns null when the text does not parse, so callers must check the result.
	 */
	public static Date yearMonthDay(String s) {
		try {
			return ymd.parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String week(String s) {
		String week = null;
		// Unparseable input keeps the default of 1, so "abc" gives week_1. A number outside 1 to
		// 7, such as "8", reaches default and returns null.
		int i = 1;
		try {
			i = Integer.parseInt(s);
		} catch(Exception e) {
			
		}
		
		switch (i) {
		case 1:
			week = AppContext.appContext().getString(R.string.week_1);
			break;
		case 2:
			week = AppContext.appContext().getString(R.string.week_2);
			break;
		case 3:
			week = AppContext.appContext().getString(R.string.week_3);
			break;
		case 4:
			week = AppContext.appContext().getString(R.string.week_4);
			break;
		case 5:
			week = AppContext.appContext().getString(R.string.week_5);
			break;
		case 6:
			week = AppContext.appContext().getString(R.string.week_6);
			break;
		case 7:
			week = AppContext.appContext().getString(R.string.week_7);
			break;
		default:
			break;
		}
		
		return week;
	}
}
