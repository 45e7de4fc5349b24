// A stand-in for umeng's social request result (analytics, share): a status with an optional message,
// data or error.
package com.umeng.analytics.social;

public class d {

	private final int mStatus;
	private Exception mException;
	private String mMessage;
	private String mData;

	public d(int status) {
		mStatus = status;
	}

	public d(int status, Exception exception) {
		mStatus = status;
		mException = exception;
	}

	public void a(String message) {
		mMessage = message;
	}

	public void b(String data) {
		mData = data;
	}
}
