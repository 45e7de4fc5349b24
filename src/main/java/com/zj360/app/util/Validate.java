/*
 * Validates mobile numbers and formats amounts and times for display. The Locale.US formats always
 * print a dot as the decimal separator. The time helpers take seconds from the server and print
 * them in the device's time zone.
 */
package com.zj360.app.util;

import com.mslibs.utils.MsStringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 手机号校验，金额、距离和时间的显示格式
 */
public class Validate {

	/**
	 * Compiled once and shared. The anchors together with matches require the whole string to be 1
	 * followed by exactly ten digits.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

	/**
	 * 11位、1开头的手机号
	 */
	public static boolean isMobile(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	/**
	 * 保留两位小数，如 "300.0" 得 "300.00"；不是数字时原样返回
	 */
	public static String formateRate(String value) {
		try {
			// "######0.00" keeps at least one integer digit and exactly two decimals, so "5" gives
			// "5.00" and ".5" gives "0.50". Rounding is DecimalFormat's default half-even. The
			// input is trimmed first, and null also falls into the catch and comes back as null.
			return new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(value.trim()));
		} catch (Exception e) {
			return value;
		}
	}

	/**
	 * 去掉小数末尾的0和小数点，如 "12.50" 得 "12.5"，"12.00" 得 "12"
	 */
	public static String subZeroAndDot(String value) {
		// The index check trims only values with a dot after at least one digit, so "100" keeps
		// its zeros instead of becoming "1". "0.0" becomes "0".
		if (value != null && value.indexOf(".") > 0) {
			value = value.replaceAll("0+$", "");
			value = value.replaceAll("\\.$", "");
		}
		return value;
	}

	/**
	 * 四舍五入到分，如 12.345 得 12.35
	 */
	public static double setmoney(double money) {
		// The rounded text is parsed back into a double, so the result prints without trailing
		// zeros, for example 12.5 rather than 12.50.
		return MsStringUtils.str2double(new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)).format(money));
	}

	/**
	 * 金额显示为两位小数，如 "28.0" 得 "28.00"
	 */
	public static String setmoneyString(String money) {
		return new DecimalFormat("######0.00").format(MsStringUtils.str2double(money));
	}

	/**
	 * 服务器给的秒数转为 "yyyy-MM-dd HH:mm:ss"
	 */
	public static String timeToString(String seconds) {
		return formatSeconds(seconds, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 秒数转为 "yyyy-MM-dd HH:mm"
	 */
	public static String timeToString2(String seconds) {
		return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
	}

	/**
	 * 秒数转为 "MM-dd HH:mm"
	 */
	public static String timeToString3(String seconds) {
		return formatSeconds(seconds, "MM-dd HH:mm");
	}

	/**
	 * Unlike the timeToString methods, this takes milliseconds, not seconds.
	 */
	public static String formatDayTime3(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	/**
	 * 不是数字(如已格式化好的时间)时原样返回
	 */
	private static String formatSeconds(String seconds, String pattern) {
		try {
			// Multiplying the seconds by 1000 gives the milliseconds that Date expects. Null or
			// non-numeric input throws inside the try and is returned unchanged.
			long time = Long.parseLong(seconds.trim()) * 1000;
			return new SimpleDateFormat(pattern).format(new Date(time));
		} catch (Exception e) {
			return seconds;
		}
	}
}
