/*
 * Runs the launch screen. One second after creation it posts a LoadingDelayRunnable on its own
 * handler, and the version result arrives through versionCallback. login then either opens
 * MainActivity and finishes, or, on the first launch only, fills a three-page guide pager. Helper
 * classes built with this activity reach the private handler and update layout through the static
 * accessors, and reach the public version, cancelButton and pageIndicator fields directly.
 */
package com.zj360.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.mslibs.api.CallBack;
import com.mslibs.widget.CPagerAdapter;
import com.mslibs.widget.PagerIndicator;
import com.zj360.app.type.Version;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.LoadingPagerItem;

import unnamed.LoadingDelayRunnable;
import unnamed.LoadingDismissClickListener;
import unnamed.LoadingHandler;
import unnamed.LoadingNoopClickListener;
import unnamed.LoadingPageChangeListener;
import unnamed.LoadingUpdateClickListener;
import unnamed.VersionCheckCallback;

/**
 * 启动页：检查版本，有新版本时提示更新；首次启动显示引导页，然后进入主页面。
 */
public class LoadingActivity extends FLActivity {

	// 引导页标题
	private static final String[] GUIDE_TITLES = { "美食 · 酒店 · 电影", "机票 · 火车票 · 景点", "积分商城 · 摇一摇" };

	public Version version;
	public Button cancelButton;
	public PagerIndicator pageIndicator;

	private Button updateButton;
	private View updateLayout;
	private ViewPager guidePager;

	/**
	 * Created together with the activity, so it is bound to this instance for its whole life.
	 * ensureUi posts on it, and getHandler hands out the same object.
	 */
	private Handler handler = new LoadingHandler(this);

	public CallBack versionCallback = new VersionCheckCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		guidePager = (ViewPager) findViewById(R.id.loading_pager);
		pageIndicator = (PagerIndicator) findViewById(R.id.loading_indicator);
		updateLayout = findViewById(R.id.loading_update_layout);
		updateButton = (Button) findViewById(R.id.loading_update_btn);
		cancelButton = (Button) findViewById(R.id.loading_cancel_btn);
	}

	@Override
	public void bindListener() {
		// Giving the update layout its own listener makes it clickable, so taps on it are consumed
		// there instead of reaching the guide pager or other views beneath it.
		updateLayout.setOnClickListener(new LoadingNoopClickListener(this));
		updateButton.setOnClickListener(new LoadingUpdateClickListener(this));
		cancelButton.setOnClickListener(new LoadingDismissClickListener(this));
		guidePager.setOnPageChangeListener(new LoadingPageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		// 稍候检查版本
		handler.postDelayed(new LoadingDelayRunnable(this), 1000);
	}

	/**
	 * 首次启动显示引导页，否则直接进入主页面
	 */
	public void login() {
		// getPreference returns an empty string for a missing key, so an empty value means the
		// guide has never been shown.
		if (!TextUtils.isEmpty(mApp.getPreference("local.zj360.guide"))) {
			gotoMian();
			return;
		}
		// The flag is stored before the guide is built, so a launch that is closed halfway through
		// the guide still skips it next time.
		mApp.setPreference("local.zj360.guide", "1");
		CPagerAdapter adapter = new CPagerAdapter(mActivity, mContext) {
			@Override
			public Object getItemView(int position) {
				LoadingPagerItem item = new LoadingPagerItem(mActivity, mContext);
				// Only the final page gets true. With the three titles, positions 0 and 1 pass
				// false and position 2 passes true.
				item.reload((String) mDataList.get(position), position == mDataList.size() - 1);
				return item;
			}
		};
		for (String title : GUIDE_TITLES) {
			adapter.mDataList.add(title);
		}
		guidePager.setAdapter(adapter);
		// Sizes the indicator from the same array that fills the adapter, so the count of dots
		// always equals the count of pages.
		pageIndicator.setPagerCountForGray(GUIDE_TITLES.length);
		pageIndicator.setPagerIndex(0);
		guidePager.setVisibility(View.VISIBLE);
		pageIndicator.setVisibility(View.VISIBLE);
	}

	public void gotoMian() {
		startActivity(new Intent(mContext, MainActivity.class));
		finish();
	}

	public static Handler getHandler(LoadingActivity activity) {
		return activity.handler;
	}

	public static View getUpdateLayout(LoadingActivity activity) {
		return activity.updateLayout;
	}

	public static void openUrl(LoadingActivity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static String getCurrentVersion(LoadingActivity activity) {
		try {
			// Reads versionName of this installed package. If the package manager reports the name
			// as unknown, the empty string is returned instead of throwing.
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
