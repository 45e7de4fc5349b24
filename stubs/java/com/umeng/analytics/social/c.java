// A stand-in for umeng's social request (analytics, share): nothing is sent, so there is no reply (null).
package com.umeng.analytics.social;

public class c {

	public static String a(String url) {
		return null;
	}

	public static String a(String url, String body) {
		return null;
	}
}
