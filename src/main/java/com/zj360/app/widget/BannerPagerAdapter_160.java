/*
 * Supplies banner pages like BannerPagerAdapter, but each BannerPagerItem_160 also receives the
 * whole list along with its own entry.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;

import com.mslibs.widget.CPagerAdapter;

import java.util.ArrayList;

public class BannerPagerAdapter_160 extends CPagerAdapter {
	private String tag="BannerPagerAdapter";

	public BannerPagerAdapter_160(Activity activity, Context context) {
		super(activity, context);
	}

	public void reload(ArrayList data){
		this.mDataList = data;
	}

	/**
	 * Builds a new item per call; position must index the list passed to reload.
	 */
	public Object getItemView(int position) {
		BannerPagerItem_160 layoutRoot = new BannerPagerItem_160(mActivity, mContext);
		layoutRoot.reload(mDataList.get(position), mDataList);
		return layoutRoot;
	}

	public void reload() {
	}
}
