/*
 * Points mall home carousel over PointHomeType.Bannar items, reusing the same
 * widget_banner_layout_160 file as BannerLayout_160. update builds the adapter and listeners once;
 * refresh stores bannerList, reloads the adapter and restarts scrolling through BannerFrame.show;
 * scrollTask returns a new BannerLayout1602ScrollTask each time. autoScrollHandler is public and
 * created per layout.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.mslibs.widget.PagerIndicator;
import com.zj360.app.R;
import com.zj360.app.type.PointHomeType.Bannar;

import java.util.ArrayList;
import java.util.TimerTask;

import unnamed.BannerLayout1602AutoScrollHandler;
import unnamed.BannerLayout1602PageChangeListener;
import unnamed.BannerLayout1602ScrollTask;
import unnamed.BannerLayout1602TouchListener;

/**
 * 积分商城首页的广告轮播：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停
 */
public class BannerLayout_1602 extends BannerFrame {

	private BannerPagerAdapter_1602 adapter;
	public ArrayList<Bannar> bannerList;
	public BannerLayout1602AutoScrollHandler autoScrollHandler = new BannerLayout1602AutoScrollHandler(this);

	public BannerLayout_1602(Context context) {
		super(context);
	}

	public BannerLayout_1602(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Static accessors give classes in other packages that hold only this layout access to the
	 * package-level pager and indicator.
	 */
	public static ViewPager getViewPager(BannerLayout_1602 layout) {
		return layout.viewPager;
	}

	public static PagerIndicator getPagerIndicator(BannerLayout_1602 layout) {
		return layout.indicator;
	}

	/**
	 * 第一次调用时装入布局(ViewPager和指示器)，之后再调用什么也不做
	 */
	public void update(Activity activity) {
		if (!inflate(activity, R.layout.widget_banner_layout_160)) {
			return;
		}
		// Created only on the first successful inflate, so refresh must follow update, or adapter
		// is still null.
		adapter = new BannerPagerAdapter_1602(activity, getContext());
		viewPager.setOnPageChangeListener(new BannerLayout1602PageChangeListener(this));
		viewPager.setOnTouchListener(new BannerLayout1602TouchListener(this));
	}

	public void refresh(ArrayList<Bannar> banners) {
		bannerList = banners;
		adapter.reload(banners);
		// The page count for the indicator is the list size; show resets it to page 0 and restarts
		// the timer.
		show(adapter, banners.size());
	}

	@Override
	TimerTask scrollTask() {
		return new BannerLayout1602ScrollTask(this);
	}
}
