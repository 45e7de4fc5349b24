// A stand-in for umeng's analytics agent (analytics): it takes the session, event, tag and counter calls and
// sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;

public class d {

	public static d a(d analytics) {
		return analytics;
	}

	public static void a(d analytics, Context context) {
	}

	public static void b(d analytics, Context context) {
	}

	public void a(String key, String value) {
	}

	public void b(String key, String value) {
	}

	public void c(String key, String value) {
	}

	public void a(String key, HashMap map, String label) {
	}
}
