// A working replacement of the mslibs CPagerItem: one page of a CPagerAdapter, built from a layout.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class CPagerItem {

	public Activity mActivity;
	public Context mContext;
	private View mView;

	public CPagerItem(Activity activity, Context context) {
		mActivity = activity;
		mContext = context;
	}

	public void setContentView(int layoutId) {
		mView = LayoutInflater.from(mContext).inflate(layoutId, null);
	}

	public View findViewById(int id) {
		return mView == null ? null : mView.findViewById(id);
	}

	View getView() {
		return mView;
	}
}
