/*
 * Produces "yyyy-MM-dd" strings in the device's default time zone, for today or for a day offset
 * from today.
 */
package com.zj360.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期都按 "yyyy-MM-dd" 格式
 */
public class TimeUtil {

	public static String formatDayTime(long time) {
		// Takes milliseconds since the epoch; a new formatter per call avoids sharing a
		// SimpleDateFormat across threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	/**
	 * 今天
	 */
	public static String getNowTime() {
		return formatDayTime(System.currentTimeMillis());
	}

	/**
	 * 今天往后第days天，如 getAddDay(1) 是明天
	 */
	public static String getAddDay(int days) {
		Calendar calendar = Calendar.getInstance();
		// Calendar.add rolls across month and year ends. Negative days go back, and 0 gives the
		// same string as getNowTime.
		calendar.add(Calendar.DATE, days);
		return formatDayTime(calendar.getTimeInMillis());
	}
}
