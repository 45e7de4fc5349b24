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

import unnamed.BannerLayout160AutoScrollHandler;
import unnamed.BannerLayout160PageChangeListener;
import unnamed.BannerLayout160ScrollTask;
import unnamed.BannerLayout160TouchListener;

/**
 * 详情页的图片轮播：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停；点图片看大图
 */
public class BannerLayout_160 extends FrameLayout {

	private static final long SCROLL_PERIOD = 4000;

	private ViewPager viewPager;
	private PagerIndicator indicator;
	private BannerPagerAdapter_160 adapter;
	private Timer timer;
	public ArrayList<HomeBanner> bannerList;
	public BannerLayout160AutoScrollHandler autoScrollHandler = new BannerLayout160AutoScrollHandler(this);

	public BannerLayout_160(Context context) {
		super(context);
	}

	public BannerLayout_160(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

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
		if (viewPager != null) {
			return;
		}
		LayoutInflater.from(getContext()).inflate(R.layout.widget_banner_layout_160, this, true);
		viewPager = (ViewPager) findViewById(R.id.banner_pager);
		indicator = (PagerIndicator) findViewById(R.id.banner_indicator);
		indicator.update(activity);
		adapter = new BannerPagerAdapter_160(activity, getContext());
		viewPager.setOnPageChangeListener(new BannerLayout160PageChangeListener(this));
		viewPager.setOnTouchListener(new BannerLayout160TouchListener(this));
	}

	public void refresh(ArrayList<HomeBanner> banners) {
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
		timer.schedule(new BannerLayout160ScrollTask(this), SCROLL_PERIOD, SCROLL_PERIOD);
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
