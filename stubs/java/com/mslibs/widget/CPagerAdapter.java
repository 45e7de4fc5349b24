// A working replacement of the mslibs CPagerAdapter: a ViewPager adapter over mDataList whose pages come from getItemView.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class CPagerAdapter extends PagerAdapter {

	public Activity mActivity;
	public Context mContext;
	public ArrayList mDataList = new ArrayList();

	public CPagerAdapter(Activity activity, Context context) {
		mActivity = activity;
		mContext = context;
	}

	public abstract Object getItemView(int position);

	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object item = getItemView(position);
		View view = item instanceof CPagerItem ? ((CPagerItem) item).getView() : (View) item;
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
