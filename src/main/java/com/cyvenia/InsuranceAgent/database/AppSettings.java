/*
 * Static preference accessors plus date, text and number helpers used across the app. Settings
 * live in the default SharedPreferences; the currency, hour-format, date-format and language
 * readers fill in a default on the first read and write it back, so later reads find a stored
 * value. Dates are kept as "yyyy-MM-dd" strings and date-times as "yyyy-MM-dd HH:mm:ss" strings.
 * parseDate and parseDateTime turn these into Date objects, which the formatting, age and month
 * helpers then work from. Several one-line methods forward to a single implementation under
 * another name.
 */
package com.cyvenia.InsuranceAgent.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.DatePicker;

import com.cyvenia.InsuranceAgent.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class AppSettings {

	public static boolean enabled = true;

	public static int getCode() {
	    return 86;
	}
    
	/**
	 * An empty stored value is replaced by the resource default and saved, so the resource is only
	 * consulted until the first save lands.
	 */
	public static String getCurrency(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String value = prefs.getString("conf_app_currency", "");
		if (value.equals("")) {
			value = context.getResources().getString(R.string.app_default_currency_symbol);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("conf_app_currency", value);
			editor.apply();
		}
		return value;
	}

	/**
	 * The code is stored as a string and parsed on each call; a stored value that is not an
	 * integer makes Integer.parseInt throw NumberFormatException.
	 */
	public static int getHourFormat(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String value = prefs.getString("conf_app_hour_format", "");
		if (value.equals("")) {
			value = "0";
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("conf_app_hour_format", "0");
			editor.apply();
		}
		return Integer.parseInt(value);
	}
	
	/**
	 * Same pattern as getHourFormat, with "0" as the default; formatDate(int, int, int, int)
	 * treats 0 like any code other than 1 or 2, giving mm-dd-yyyy.
	 */
	public static int getDateFormat(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String value = prefs.getString("conf_app_date_format", "");
		if (value.equals("")) {
			value = "0";
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("conf_app_date_format", "0");
			editor.apply();
		}
		return Integer.parseInt(value);
	}
	

	public static boolean isProductMigrated(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("conf_product_migrated", false);
	}
	
	
	public static void setProductMigrated(Context context, boolean migrated) {
		SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();		
		prefsEditor.putBoolean("conf_product_migrated", migrated);
		prefsEditor.apply();
	}
	
	public static boolean isProductPopulated(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean("conf_product_populated", false);
	}
	
	
	/**
	 * Uses commit, which writes synchronously, while setProductMigrated uses apply, which writes
	 * in the background.
	 */
	public static void setProductPopulated(Context context, boolean populated) {
		SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();		
		prefsEditor.putBoolean("conf_product_populated", populated);
		prefsEditor.commit();
	}
	
	/**
	 * Reading the flag also clears it, so only the first call after install returns true; a caller
	 * that needs the answer more than once must keep it.
	 */
	public static boolean isFirstRun(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean value = prefs.getBoolean("conf_app_first_time", true);
		if (value) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("conf_app_first_time", false);
			editor.apply();
		}
		return value;
	}

	/**
	 * Takes two "yyyy-MM-dd" strings and returns a rounded count of 30-day months. Example: a gap
	 * of 45 days gives 1.5, which rounds to 2. The result is 0 when date2 is not later than date1.
	 */
	public static int monthsBetween(String date1, String date2) {
		Date fromDate = parseDate(date1);
		Calendar fromCalendar = Calendar.getInstance();
		fromCalendar.setTime(fromDate);
		long millisFrom = fromCalendar.getTimeInMillis();
		Date toDate = parseDate(date2);
		Calendar toCalendar = Calendar.getInstance();
		toCalendar.setTime(toDate);
		long millisTo = toCalendar.getTimeInMillis();
		int result = 0;
		if (millisFrom < millisTo) {
			long diff = millisTo - millisFrom;
			// months counted as 30 days
			double months = (double) diff / 2592000000l;
			result = Math.abs((int) Math.round(months));
		}
		return result;
	}	
	
	/**
	 * mMonth is zero-based, as Calendar uses it. The year difference is reduced by one when this
	 * year's birthday has not come yet. Example: born in month 5 on day 10, checked in month 5 on
	 * day 9, gives one year less. A birth date in the future throws IllegalArgumentException.
	 */
	public static int calculateAge(int mYear, int mMonth, int mDay) {
		final GregorianCalendar now = new GregorianCalendar();
		int year = now.get(Calendar.YEAR);
		int month = now.get(Calendar.MONTH);
		int day = now.get(Calendar.DAY_OF_MONTH);
		// Reuses the calendar for the birth date only after today's fields have been read from it.
		now.set(mYear, mMonth, mDay);
		int result = year - now.get(Calendar.YEAR);
		if (month < now.get(Calendar.MONTH) || month == now.get(Calendar.MONTH) && day < now.get(Calendar.DAY_OF_MONTH)) {
			result--;
		}
		if (result < 0) {
			throw new IllegalArgumentException("Age < 0");
		}
		return result;
	}
	
	/**
	 * Expects "yyyy-MM-dd" and passes the zero-based Calendar month straight through, matching
	 * what calculateAge expects.
	 */
	public static int calculateAgeFrom(String date) {
		Date birthDay = parseDate(date);
		Calendar cBirthDay = Calendar.getInstance();
		cBirthDay.setTime(birthDay);
		return calculateAge(cBirthDay.get(Calendar.YEAR), cBirthDay.get(Calendar.MONTH), cBirthDay.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * A null or empty string is returned unchanged; only the first character is upper-cased and
	 * the rest is left as is.
	 */
	public static String capitalize(String s) {
	    if (s == null || s.length() == 0) {
	        return s;
	    }
	    char first = s.charAt(0);
	    return Character.toUpperCase(first) + (s.length() > 1 ? s.substring(1) : "");
	   }
	
	/**
	 * Returns null instead of throwing when the text does not match "yyyy-MM-dd".
	 */
	public static Date parseDate(String date) {
	    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	    Date resultDate = null;
	    try {
	        resultDate = format.parse(date);
	    } catch (Exception e) {
	    }
	    return resultDate;
	}
	
	/**
	 * Same as parseDate, but for "yyyy-MM-dd HH:mm:ss"; a mismatch yields null.
	 */
	public static Date parseDateTime(String datetime) {
	    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	    Date resultDate = null;
	    try {
	        resultDate = format.parse(datetime);
	    } catch (Exception e) {
	    }
	    return resultDate;
	}	

	/**
	 * The number a form field holds. Empty or malformed text, such as a decimal comma, gives 0,
	 * which the forms' checks reject where a value is required.
	 */
	public static double parseNumber(String text) {
	    try {
	        return Double.parseDouble(text);
	    } catch (NumberFormatException e) {
	        return 0;
	    }
	}
	
	/**
	 * A null input becomes "". Surrounding whitespace is trimmed, and double quotes become
	 * backticks.
	 */
	public static String sanitize(String text) {
		String output = text == null ? "" : text;
		String sanitized = output.trim();
		if (!sanitized.equals("")) {
			sanitized = sanitized.replace("'", "'");
			sanitized = sanitized.replace("\"", "`");
		}
		return sanitized;
	}
	
	/**
	 * month is 1-based here. Format 1 gives dd-mm-yyyy, 2 gives yyyy-mm-dd, and any other value
	 * gives mm-dd-yyyy. "%4d" pads a short year with spaces, not zeros.
	 */
	public static String formatDate(int year, int month, int day, int format) {
		String output = "";
		if (format == 1) { // dd-mm-yyyy
			output = String.format("%02d", day) + "-" + String.format("%02d", month) + "-" + String.format("%4d", year);
		} else if (format == 2) { // yyyy-mm-dd
			output = String.format("%4d", year) + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
		} else { // mm-dd-yyyy
			output = String.format("%02d", month) + "-" + String.format("%02d", day) + "-" + String.format("%4d", year);
		}
		return output;
	}
	
	public static String formatDatePicker(DatePicker picker, int format) {
		// DatePicker months are zero-based, hence the +1 before formatDate.
		return formatDate(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth(), format);
	}

	public static String formatPickedDate(DatePicker picker, int format) { return formatDatePicker(picker, format); }

	public static String formatPicked(DatePicker picker, int format) { return formatDatePicker(picker, format); }
	
	/**
	 * An empty string formats today's date. The Calendar month is shifted to 1-based for
	 * formatDate.
	 */
	public static String formatDateString(String datestring, int format) {
		String inidate = datestring.equals("") ? today() : datestring;
		Date date = parseDate(inidate);
		Calendar c = Calendar.getInstance(); 
		c.setTime(date); 		
		return formatDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), format);
	}

	public static String formatDate(String datestring, int format) { return formatDateString(datestring, format); }

	public static String formatStoredDate(String datestring, int format) { return formatDateString(datestring, format); }
	
	/**
	 * Builds the display pattern from the stored date- and hour-format codes joined by a space. An
	 * empty datetime formats the current moment.
	 */
	public static String formatDateTime(Context context, String datetime) {
		StringBuilder pattern = new StringBuilder();
		pattern.append(DateFormats.getPattern(context, getDateFormat(context))).append(" ").append(HourFormats.getPattern(context, getHourFormat(context)));
		SimpleDateFormat format = new SimpleDateFormat(pattern.toString(), Locale.getDefault());
		Date date = parseDateTime(datetime.equals("") ? now() : datetime);
		return format.format(date);
	}
	
	public static String getTimePart(Context context, String datetime) {
 		// Keeps everything from index 11 of the formatted text onward.
 		return formatDateTime(context, datetime).substring(11);
	}

	public static String formatTime(Context context, String datetime) { return getTimePart(context, datetime); }
	
	public static String now() {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		return sdf.format(now);
	}

	
	/**
	 * The plain date counterpart of now(), in the same "yyyy-MM-dd" form that parseDate reads.
	 */
	public static String today() {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(now);
	}

	public static String todayAsString() { return today(); }

	public static String currentDate() { return today(); }

	/**
	 * @return the current date and time for file names, without spaces or colons
	 */
	public static String currentTimestamp() {
		// Locale.US keeps the digits ASCII whatever the device language is.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US);
		return sdf.format(new Date());
	}
	
	public static String toDateString(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	
	public static String toDateTimeString(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		return sdf.format(date);
	}
	
	/**
	 * With no stored choice, the device language is matched against the languages_values array,
	 * with English as the fallback. The choice is then saved, and the resources' locale is set to
	 * it.
	 */
	public static String applyLanguage(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String language = prefs.getString("conf_app_language", "");
		if (language.equals("")) {
			String device = Locale.getDefault().getLanguage();
			String[] languages = context.getResources().getStringArray(R.array.languages_values);
			for (String lang : languages) {
				// Each match overwrites the previous one, so the last matching array entry wins.
				language = device.startsWith(lang) ? lang : language;
			}
			if (language.equals("")) {
				language = Locale.ENGLISH.getLanguage();
			}
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("conf_app_language", language);
            editor.apply();  
		};
		Resources res = context.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = new Locale(language);
		res.updateConfiguration(conf, dm);	
		return language;
	}

	/**
	 * Applies the stored settings to a screen before it shows: the chosen language.
	 */
	public static void init(Context context) {
		applyLanguage(context);
	}

	public static void applySettings(Context context) { init(context); }

	public static void loadSettings(Context context) { init(context); }

	public static void initSettings(Context context) { init(context); }
	
	/**
	 * Relies on the languages and languages_values arrays being aligned by index, and returns null
	 * when no entry matches. Calling applyLanguage here also reapplies the locale to the
	 * resources.
	 */
	public static String getLanguageName(Context context) {
		String language = applyLanguage(context);
		String[] languages = context.getResources().getStringArray(R.array.languages_values);
		String[] langnames = context.getResources().getStringArray(R.array.languages);
		for (int i = 0; i < languages.length; i++) {
			if (language.startsWith(languages[i])) {
				return langnames[i];
			}
		}
		return null;
	}
	
	/**
	 * Uses the default locale, so the result depends on the device language.
	 */
	public static String toUpper(String text) {
		return text.toUpperCase(Locale.getDefault());
	}

	public static String toLower(String text) {
		return text.toLowerCase(Locale.getDefault());
	}
	
}
