// A stand-in for umeng's log files (analytics): a is the listener a log file filter is made for.
package com.umeng.analytics;

public class h {

	public interface a {
	}
}
