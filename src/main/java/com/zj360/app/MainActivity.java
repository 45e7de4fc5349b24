/*
 * Builds the main screen: four tabs in a TabHost, each backed by its own tab activity, plus a
 * city-change dialog, an overlay and a panel that each close when their backdrop is tapped.
 * onCreate also registers one receiver for sign-out, push-binding and new-message actions, starts
 * a location request and checks the session of a signed-in user. onResume asks for new messages
 * again each time the screen comes back. Listener and callback objects get this activity in their
 * constructors and reach its private coordinates and push methods through the static helpers at
 * the end.
 */
package com.zj360.app;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.tab.TabHomeActivity;
import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.tab.TabNearActivity;
import com.zj360.app.tab.TabOrderActivity;
import com.zj360.app.type.OpenCityType;
import com.zj360.app.util.TableOperate;
import com.zj360.app.widget.FLActivity;

import unnamed.AutoLoginCallBack;
import unnamed.CityUpdateCallBack;
import unnamed.HideOverlayClickListener;
import unnamed.HidePanelClickListener;
import unnamed.MainBroadcastReceiver;
import unnamed.MainCityConfirmListener;
import unnamed.MainHideClickListener;
import unnamed.MainLocationListener;
import unnamed.MainMessageClickListener;
import unnamed.MainNoopClickListener;
import unnamed.MainSigninCallback;
import unnamed.NewMsgCallBack;
import unnamed.NoOpMainClickListener;
import unnamed.NoOpMainClickListener2;
import unnamed.NoopCallBack;

/**
 * 主页面：首页、附近、订单、我的四个标签。启动时定位并更新当前城市。
 */
public class MainActivity extends TabActivity {

	public MainApplication app;
	public Activity mActivity;

	// 新消息提示（“我的”标签上的红点）
	public View newMsgTip;
	public View msgBadge;
	public View newMsgView;

	public View cityChangeLayout;
	public View overlayLayout;
	public View panelLayout;

	public OpenCityType openCity;

	private double lat;
	private double lng;

	public CallBack openCityCallback = new CityUpdateCallBack(this);
	public CallBack bindPushCallback = new NoopCallBack(this);

	BroadcastReceiver mainReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires the manifest's application class to be MainApplication; app then
		// supplies login state, location and every Api call here.
		app = (MainApplication) getApplication();
		mActivity = this;
		setContentView(R.layout.activity_main);

		TabHost tabHost = getTabHost();
		TableOperate.addTab(tabHost, "首页", R.drawable.tab_home_icon, "home", new Intent(this, TabHomeActivity.class));
		TableOperate.addTab(tabHost, "附近", R.drawable.tab_near_icon, "near", new Intent(this, TabNearActivity.class));
		TableOperate.addTab(tabHost, "订单", R.drawable.tab_order_icon, "order", new Intent(this, TabOrderActivity.class));
		TableOperate.addTab(tabHost, "我的", R.drawable.tab_my_icon, "my", new Intent(this, TabMyActivity.class));

		// All three message fields point at one view, so code using any of them shows or hides the
		// same dot.
		newMsgView = findViewById(R.id.main_new_msg);
		newMsgTip = newMsgView;
		msgBadge = newMsgView;
		msgBadge.setOnClickListener(new MainMessageClickListener(this));

		cityChangeLayout = findViewById(R.id.main_city_change_layout);
		cityChangeLayout.setOnClickListener(new MainHideClickListener(this));
		// Giving the inner box its own listener makes it consume taps, so a tap inside the dialog
		// never reaches the backdrop's hide listener; the overlay and panel boxes below are set up
		// the same way.
		findViewById(R.id.main_city_change_box).setOnClickListener(new MainNoopClickListener(this));
		findViewById(R.id.main_city_change_ok).setOnClickListener(new MainCityConfirmListener(this));
		findViewById(R.id.main_city_change_cancel).setOnClickListener(new MainHideClickListener(this));

		overlayLayout = findViewById(R.id.main_overlay_layout);
		overlayLayout.setOnClickListener(new HideOverlayClickListener(this));
		findViewById(R.id.main_overlay_box).setOnClickListener(new NoOpMainClickListener(this));
		panelLayout = findViewById(R.id.main_panel_layout);
		panelLayout.setOnClickListener(new HidePanelClickListener(this));
		findViewById(R.id.main_panel_box).setOnClickListener(new NoOpMainClickListener2(this));

		mainReceiver = new MainBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.APP.out");
		filter.addAction("com.zj360.takeout.pushonbind");
		filter.addAction("com.zj360.bindpush");
		filter.addAction("com.zj360.unbindpush");
		filter.addAction("com.zj360.NEW_MSG");
		// This class is a TabActivity, not an FLActivity, so it repeats
		// FLActivity.registerReceiver's check: from API 33 the receiver is marked not exported,
		// and below that only senders holding RECEIVER_PERMISSION reach it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mainReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mainReceiver, filter, FLActivity.RECEIVER_PERMISSION, null);
		}

		// 定位后按位置取当前城市
		app.requestLocation(new MainLocationListener(this));
		// 检查登录是否仍然有效
		if (app.isLogged()) {
			new Api(new MainSigninCallback(this), app).getUserInfo();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (app.isLogged()) {
			// Runs on every resume, including the first one right after onCreate; a signed-out
			// user sends no request.
			new Api(new NewMsgCallBack(this), app).isNewMessage();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver registered in onCreate; leaving it registered would leak it past
		// the activity.
		unregisterReceiver(mainReceiver);
	}

	// 登录后：把本设备登记为唯一登录
	private void bindPush() {
		new Api(new AutoLoginCallBack(this), app).getUserInfo();
	}

	// 退出后：清除推送绑定
	private void unbindPush() {
		// Both bind_push arguments are empty strings; the reply goes to bindPushCallback.
		new Api(bindPushCallback, app).bind_push("", "");
	}

	/**
	 * The static wrappers take the activity as an argument, so other classes holding a
	 * MainActivity can call the private push methods and read or set lat and lng, which stay 0.0
	 * until setLat and setLng run.
	 */
	public static void bindPush(MainActivity activity) {
		activity.bindPush();
	}

	public static void unbindPush(MainActivity activity) {
		activity.unbindPush();
	}

	public static void setLat(MainActivity activity, double lat) {
		activity.lat = lat;
	}

	public static void setLng(MainActivity activity, double lng) {
		activity.lng = lng;
	}

	public static double getLatitude(MainActivity activity) {
		return activity.lat;
	}

	public static double getLongitude(MainActivity activity) {
		return activity.lng;
	}
}
