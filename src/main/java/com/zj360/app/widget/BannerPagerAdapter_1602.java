/*
 * Same flow as the _160 adapter, building BannerPagerItem_1602 pages that get their entry plus the
 * whole list.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;

import com.mslibs.widget.CPagerAdapter;

import java.util.ArrayList;

public class BannerPagerAdapter_1602 extends CPagerAdapter {

	private String tag="BannerPagerAdapter";

	public BannerPagerAdapter_1602(Activity activity, Context context) {
		super(activity, context);
	}

	public void reload(ArrayList data){
		this.mDataList = data;
	}

	/**
	 * Position must index the list passed to reload; each call builds a new item.
	 */
	public Object getItemView(int position) {
		BannerPagerItem_1602 layoutRoot = new BannerPagerItem_1602(mActivity, mContext);
		layoutRoot.reload(mDataList.get(position), mDataList);
		return layoutRoot;
	}

	public void reload() {
	}
}
