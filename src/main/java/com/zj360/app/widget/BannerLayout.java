/*
 * Home page banner over HomeBanner items. update builds the adapter and the listeners on its first
 * call; refresh stores the list, reloads the adapter and restarts scrolling; scrollTask returns a
 * new BannerTimerTask. The handler is public and created per layout.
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

import unnamed.BannerHandler;
import unnamed.BannerPageChangeListener;
import unnamed.BannerTimerTask;
import unnamed.BannerTouchListener;

/**
 * 首页轮播图：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停
 */
public class BannerLayout extends BannerFrame {

	private BannerPagerAdapter adapter;
	public ArrayList<HomeBanner> pages;
	public BannerHandler handler = new BannerHandler(this);

	public BannerLayout(Context context) {
		super(context);
	}

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Static accessors expose the package-level viewPager and indicator to classes in other
	 * packages that hold only the layout.
	 */
	public static ViewPager getViewPager(BannerLayout layout) {
		return layout.viewPager;
	}

	public static PagerIndicator getIndicator(BannerLayout layout) {
		return layout.indicator;
	}

	/**
	 * 第一次调用时装入布局(ViewPager和指示器)，之后再调用什么也不做
	 */
	public void update(Activity activity) {
		if (!inflate(activity, R.layout.widget_banner_layout)) {
			return;
		}
		// The adapter and listeners are created only on this first call, so refresh must come
		// after update, or adapter is still null.
		adapter = new BannerPagerAdapter(activity, getContext());
		viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		viewPager.setOnTouchListener(new BannerTouchListener(this));
	}

	public void refresh(ArrayList<HomeBanner> banners) {
		pages = banners;
		adapter.reload(banners);
		// show resets the indicator to the first page and restarts the timer, so each refresh
		// starts with a full scroll period.
		show(adapter, banners.size());
	}

	@Override
	TimerTask scrollTask() {
		return new BannerTimerTask(this);
	}
}
