// A working replacement of the mslibs MsStringUtils: lenient number parsing and price formatting.
package com.mslibs.utils;

import java.util.Locale;

public class MsStringUtils {

	public static int str2int(String s) {
		if (s == null) {
			return 0;
		}
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return (int) str2double(s);
		}
	}

	public static double str2double(String s) {
		if (s == null) {
			return 0;
		}
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String formatDouble(double d) {
		return String.format(Locale.US, "%.2f", d);
	}
}
