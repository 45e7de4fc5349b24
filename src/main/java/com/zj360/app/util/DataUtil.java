/*
 * Parses "yyyy-MM-dd" strings into Date values, returning null instead of throwing when the parse
 * fails.
 */
package com.zj360.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期按 "yyyy-MM-dd" 格式
 */
public class DataUtil {

	/**
	 * 无法解析时返回 null
	 */
	public static Date stringToDate(String s) {
		try {
			// A new formatter per call, because SimpleDateFormat is not thread-safe. Parsing is
			// lenient by default and uses the default time zone.
			return new SimpleDateFormat("yyyy-MM-dd").parse(s);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}
}
