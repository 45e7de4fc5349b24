/*
 * Image carousel for detail pages, over HomeBanner items, inflated from widget_banner_layout_160.
 * update builds the adapter and the page and touch listeners once; refresh keeps the list in
 * bannerList, reloads the adapter and restarts scrolling through BannerFrame.show; each scrollTask
 * call returns a new BannerLayout160ScrollTask. autoScrollHandler is public and created per
 * layout.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.mslibs.widget.PagerIndicator;
import com.zj360.app.R;
import com.zj360.app.type.HomeBanner;

import java.util.ArrayList;
import java.util.TimerTask;

import unnamed.BannerLayout160AutoScrollHandler;
import unnamed.BannerLayout160PageChangeListener;
import unnamed.BannerLayout160ScrollTask;
import unnamed.BannerLayout160TouchListener;

/**
 * 详情页的图片轮播：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停；点图片看大图
 */
public class BannerLayout_160 extends BannerFrame {

	private BannerPagerAdapter_160 adapter;
	public ArrayList<HomeBanner> bannerList;
	public BannerLayout160AutoScrollHandler autoScrollHandler = new BannerLayout160AutoScrollHandler(this);

	public BannerLayout_160(Context context) {
		super(context);
	}

	public BannerLayout_160(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Static accessors let classes in other packages that hold only the layout reach the
	 * package-level pager and indicator.
	 */
	public static ViewPager getViewPager(BannerLayout_160 layout) {
		return layout.viewPager;
	}

	public static PagerIndicator getPagerIndicator(BannerLayout_160 layout) {
		return layout.indicator;
	}

	/**
	 * 第一次调用时装入布局(ViewPager和指示器)，之后再调用什么也不做
	 */
	public void update(Activity activity) {
		if (!inflate(activity, R.layout.widget_banner_layout_160)) {
			return;
		}
		// Created only after a successful first inflate, so refresh must follow update, or adapter
		// is still null.
		adapter = new BannerPagerAdapter_160(activity, getContext());
		viewPager.setOnPageChangeListener(new BannerLayout160PageChangeListener(this));
		viewPager.setOnTouchListener(new BannerLayout160TouchListener(this));
	}

	public void refresh(ArrayList<HomeBanner> banners) {
		bannerList = banners;
		adapter.reload(banners);
		// The indicator count comes from the list size, and show puts the indicator back on page 0
		// and restarts the timer.
		show(adapter, banners.size());
	}

	@Override
	TimerTask scrollTask() {
		return new BannerLayout160ScrollTask(this);
	}
}
