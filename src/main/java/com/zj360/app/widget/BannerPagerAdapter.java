/*
 * Supplies banner pages: reload stores the list and getItemView binds one entry to a new
 * BannerPagerItem.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;

import com.mslibs.widget.CPagerAdapter;

import java.util.ArrayList;

public class BannerPagerAdapter extends CPagerAdapter {
	private String tag="BannerPagerAdapter";

	public BannerPagerAdapter(Activity activity, Context context) {
		super(activity, context);
	}

	public void reload(ArrayList data){
		this.mDataList = data;
	}

	/**
	 * Builds a new item per call; position must index the list set by reload.
	 */
	public Object getItemView(int position) {
		BannerPagerItem layoutRoot = new BannerPagerItem(mActivity, mContext);
		layoutRoot.reload(mDataList.get(position));
		return layoutRoot;
	}

	public void reload() {
	}
}
