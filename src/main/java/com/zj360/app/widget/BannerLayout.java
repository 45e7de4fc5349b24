package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mslibs.widget.PagerIndicator;
import com.zj360.app.R;
import com.zj360.app.type.HomeBanner;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.BannerHandler;
import unnamed.BannerPageChangeListener;
import unnamed.BannerTimerTask;
import unnamed.BannerTouchListener;

/**
 * 首页轮播图：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停
 */
public class BannerLayout extends FrameLayout {

	private static final long SCROLL_PERIOD = 4000;

	private ViewPager viewPager;
	private PagerIndicator indicator;
	private BannerPagerAdapter adapter;
	private Timer timer;
	public ArrayList<HomeBanner> pages;
	public BannerHandler handler = new BannerHandler(this);

	public BannerLayout(Context context) {
		super(context);
	}

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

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
		if (viewPager != null) {
			return;
		}
		LayoutInflater.from(getContext()).inflate(R.layout.widget_banner_layout, this, true);
		viewPager = (ViewPager) findViewById(R.id.banner_pager);
		indicator = (PagerIndicator) findViewById(R.id.banner_indicator);
		indicator.update(activity);
		adapter = new BannerPagerAdapter(activity, getContext());
		viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		viewPager.setOnTouchListener(new BannerTouchListener(this));
	}

	public void refresh(ArrayList<HomeBanner> banners) {
		pages = banners;
		adapter.reload(banners);
		viewPager.setAdapter(adapter);
		indicator.setPagerCountForGray(banners.size());
		indicator.setPagerIndex(0);
		reload();
	}

	/**
	 * 开始(或重新开始)自动翻页
	 */
	public void reload() {
		pause();
		timer = new Timer(true);
		timer.schedule(new BannerTimerTask(this), SCROLL_PERIOD, SCROLL_PERIOD);
	}

	public void pause() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		pause();
		super.onDetachedFromWindow();
	}
}
