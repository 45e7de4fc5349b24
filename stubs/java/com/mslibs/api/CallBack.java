// A working replacement of the mslibs CallBack: the receiver of one Api reply, told on the main thread;
// an extra object (such as a chosen picture) may ride along with it.
package com.mslibs.api;

public abstract class CallBack {

	private Object mExtra;

	public void setExtra(Object extra) {
		mExtra = extra;
	}

	public Object getExtra() {
		return mExtra;
	}

	public void onSuccess(String response) {
	}

	public void onFailure(String message) {
	}
}
