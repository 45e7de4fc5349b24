package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mslibs.widget.PagerIndicator;
import com.zj360.app.R;
import com.zj360.app.type.PointHomeType.Bannar;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.BannerLayout1602AutoScrollHandler;
import unnamed.BannerLayout1602PageChangeListener;
import unnamed.BannerLayout1602ScrollTask;
import unnamed.BannerLayout1602TouchListener;

/**
 * 积分商城首页的广告轮播：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停
 */
public class BannerLayout_1602 extends FrameLayout {

	private static final long SCROLL_PERIOD = 4000;

	private ViewPager viewPager;
	private PagerIndicator indicator;
	private BannerPagerAdapter_1602 adapter;
	private Timer timer;
	public ArrayList<Bannar> bannerList;
	public BannerLayout1602AutoScrollHandler autoScrollHandler = new BannerLayout1602AutoScrollHandler(this);

	public BannerLayout_1602(Context context) {
		super(context);
	}

	public BannerLayout_1602(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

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
		if (viewPager != null) {
			return;
		}
		LayoutInflater.from(getContext()).inflate(R.layout.widget_banner_layout_160, this, true);
		viewPager = (ViewPager) findViewById(R.id.banner_pager);
		indicator = (PagerIndicator) findViewById(R.id.banner_indicator);
		indicator.update(activity);
		adapter = new BannerPagerAdapter_1602(activity, getContext());
		viewPager.setOnPageChangeListener(new BannerLayout1602PageChangeListener(this));
		viewPager.setOnTouchListener(new BannerLayout1602TouchListener(this));
	}

	public void refresh(ArrayList<Bannar> banners) {
		bannerList = banners;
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
		timer.schedule(new BannerLayout1602ScrollTask(this), SCROLL_PERIOD, SCROLL_PERIOD);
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
