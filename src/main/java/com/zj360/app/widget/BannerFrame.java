/*
 * Base class for the banner widgets. inflate loads the ViewPager and indicator once; show attaches
 * an adapter, resets the indicator to page 0 and starts a daemon Timer that runs the subclass's
 * scrollTask. Subclasses call inflate from update and show from refresh. The timer stops on pause
 * and when the view is detached from its window.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mslibs.widget.PagerIndicator;
import com.zj360.app.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 三种轮播图共用：ViewPager加底部的页码指示器，每隔几秒自动翻到下一张，手指按住时暂停
 */
public abstract class BannerFrame extends FrameLayout {

	/**
	 * In milliseconds; used both as the delay before the first scroll and as the interval after
	 * it.
	 */
	private static final long SCROLL_PERIOD = 4000;

	ViewPager viewPager;
	PagerIndicator indicator;
	private Timer timer;

	BannerFrame(Context context) {
		super(context);
	}

	BannerFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 第一次调用时装入布局(ViewPager和指示器)并返回true，之后再调用什么也不做
	 */
	boolean inflate(Activity activity, int layout) {
		// viewPager is set only here, so a non-null value means the layout is already inflated and
		// a second copy must not be added.
		if (viewPager != null) {
			return false;
		}
		LayoutInflater.from(getContext()).inflate(layout, this, true);
		viewPager = (ViewPager) findViewById(R.id.banner_pager);
		indicator = (PagerIndicator) findViewById(R.id.banner_indicator);
		indicator.update(activity);
		return true;
	}

	void show(PagerAdapter adapter, int count) {
		viewPager.setAdapter(adapter);
		indicator.setPagerCountForGray(count);
		indicator.setPagerIndex(0);
		// Restarting here makes each new data set wait a full period before its first automatic
		// scroll.
		reload();
	}

	/** 翻到下一张的定时任务 */
	abstract TimerTask scrollTask();

	/**
	 * 开始(或重新开始)自动翻页
	 */
	public void reload() {
		// Cancelling first keeps at most one timer running. scrollTask supplies a fresh task each
		// time, because a TimerTask that has been scheduled cannot be scheduled again.
		pause();
		// true makes the timer thread a daemon, so it does not keep the process alive.
		timer = new Timer(true);
		timer.schedule(scrollTask(), SCROLL_PERIOD, SCROLL_PERIOD);
	}

	public void pause() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the timer when the view leaves the window, so a detached banner does not keep
		// scrolling.
		pause();
		super.onDetachedFromWindow();
	}
}
