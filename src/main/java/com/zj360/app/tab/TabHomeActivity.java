/*
 * Builds the home tab: a banner area, the current city, a grid of tiles whose heights are derived
 * from the window width, and 17 menu buttons. Every button shares one touch listener and gets its
 * own click listener. onCreate calls linkUi, bindList and ensureUI in that order, then registers a
 * receiver for two city actions, which onDestroy unregisters. ensureUI reads the saved city id and
 * name from preferences, shows the name and requests the ad list for that id through
 * adListCallback. The static getMenuButton accessors expose the private buttons to other classes,
 * and onKeyDown turns the back key into a two-press exit.
 */
package com.zj360.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.widget.BannerLayout;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.HomeBannerCallBack2;
import unnamed.KtvClickListener;
import unnamed.HomeCakeListClickListener;
import unnamed.HomeBeautyListClickListener;
import unnamed.HomeSelectCityClickListener;
import unnamed.HomeFlightsSearchClickListener;
import unnamed.HomeWebviewClickListener;
import unnamed.HomeHotelsSearchClickListener;
import unnamed.HomeShakeClickListener;
import unnamed.HomeCityShopClickListener;
import unnamed.HomeHotelTehuiSearchClickListener;
import unnamed.HomeCityChangeReceiver;
import unnamed.HomePointListClickListener;
import unnamed.HomeSelectCityCopyClickListener;
import unnamed.HomeUnderDevelopmentClickListener;
import unnamed.HomeTouchFeedbackListener;
import unnamed.HomeSceneryListClickListener;
import unnamed.HomeFoodListClickListener;
import unnamed.HomeFunListClickListener;
import unnamed.HomeFlowerListClickListener;
import unnamed.HomeFilmListClickListener;
import unnamed.HomeFootListClickListener;

public class TabHomeActivity extends FLActivity {

	public BannerLayout bannerLayout;
	public TextView cityText;
	public ImageView iconImage;

	LinearLayout bottomLayout;

	private RelativeLayout CakeLayout;
	private RelativeLayout KTV;
	private RelativeLayout HotelLayout;
	private RelativeLayout shakeLayout;
	private RelativeLayout Layout1;
	private RelativeLayout Layout2;
	private RelativeLayout Layout3;
	private RelativeLayout Layout4;
	private RelativeLayout Layout5;
	private RelativeLayout TravelLayout;
	private RelativeLayout nearbyLayout;
	private RelativeLayout SellerLayout;
	private RelativeLayout VouchersLayout;
	private RelativeLayout ShuourLayout;
	private RelativeLayout Layout6;
	private RelativeLayout Layout7;
	private RelativeLayout bathLayout;
	private Button CakeMain;
	private Button ktvMain;
	private Button hotelMain;
	private Button aroundMain;
	private Button mall;
	private Button life;
	private Button hospital;
	private Button flight;
	private Button hotel;
	private Button group;
	private Button mecca;
	private Button movie;
	private Button pirntMain;
	private Button beauty;
	private Button full;
	private Button recharge;
	private Button EShuour;

	public ArrayList<HomeBanner> banners;

	/**
	 * Back-key state for onKeyDown: 1 means the next back press shows the hint, 2 means it exits.
	 */
	int backPressCount = 1;

	/**
	 * City id and name are loaded from preferences in ensureUI. cityId is the argument of the
	 * ad-list request.
	 */
	public String cityId;
	public String cityName;
	BroadcastReceiver cityReceiver;

	// Accessors for the menu buttons, used by the listener classes.
	public static Button getMenuButton1(TabHomeActivity homeActivity) {
		return homeActivity.CakeMain;
	}

	/**
	 * Accessor numbers follow the field declaration order, not the layout position. For example, 2
	 * is ktvMain, 13 is pirntMain and 17 is EShuour.
	 */
	public static Button getMenuButton2(TabHomeActivity homeActivity) {
		return homeActivity.ktvMain;
	}

	public static Button getMenuButton3(TabHomeActivity homeActivity) {
		return homeActivity.hotelMain;
	}

	public static Button getMenuButton4(TabHomeActivity homeActivity) {
		return homeActivity.aroundMain;
	}

	public static Button getMenuButton5(TabHomeActivity homeActivity) {
		return homeActivity.mall;
	}

	public static Button getMenuButton6(TabHomeActivity homeActivity) {
		return homeActivity.life;
	}

	public static Button getMenuButton7(TabHomeActivity homeActivity) {
		return homeActivity.hospital;
	}

	public static Button getMenuButton8(TabHomeActivity homeActivity) {
		return homeActivity.flight;
	}

	public static Button getMenuButton9(TabHomeActivity homeActivity) {
		return homeActivity.hotel;
	}

	public static Button getMenuButton10(TabHomeActivity homeActivity) {
		return homeActivity.group;
	}

	public static Button getMenuButton11(TabHomeActivity homeActivity) {
		return homeActivity.mecca;
	}

	public static Button getMenuButton12(TabHomeActivity homeActivity) {
		return homeActivity.movie;
	}

	public static Button getMenuButton13(TabHomeActivity homeActivity) {
		return homeActivity.pirntMain;
	}

	public static Button getMenuButton14(TabHomeActivity homeActivity) {
		return homeActivity.beauty;
	}

	public static Button getMenuButton15(TabHomeActivity homeActivity) {
		return homeActivity.full;
	}

	public static Button getMenuButton16(TabHomeActivity homeActivity) {
		return homeActivity.recharge;
	}

	public static Button getMenuButton17(TabHomeActivity homeActivity) {
		return homeActivity.EShuour;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_home5);
		// linkUi must run first, because bindList and ensureUI dereference the views it assigns.
		this.linkUi();
		this.bindList();
		this.ensureUI();
		cityReceiver = new HomeCityChangeReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.select.city");
		filter.addAction("com.zj360.CITY_UPDATE");
		registerReceiver(cityReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(cityReceiver);
	}

	public void linkUi() {

		// Tile sizes scale against a 320-unit base, using integer arithmetic with the multiply
		// done first. For a 720-pixel width, width = 720*88/320 = 198 and width2 = 720*42/320 =
		// 94, since 94.5 is truncated.
		int windowWidth = this.getWidth();
		int width = windowWidth * 88 / 320;
		int width2 = windowWidth * 42 / 320;

		// Both computed values are heights. Each LayoutParams fills the parent's width, takes the
		// computed pixel height and has weight 1.
		LinearLayout.LayoutParams layout88 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, width);
		layout88.weight = 1;
		LinearLayout.LayoutParams layout42 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, width2);
		layout42.weight = 1;

		bannerLayout = (BannerLayout) findViewById(R.id.home_viewFlipper);
		bannerLayout.update(mActivity);
		cityText = (TextView) findViewById(R.id.cityText);
		shakeLayout = (RelativeLayout) findViewById(R.id.shakeLayout);
		CakeLayout = (RelativeLayout) findViewById(R.id.CakeLayout);
		Layout1 = (RelativeLayout) findViewById(R.id.Layout1);
		Layout2 = (RelativeLayout) findViewById(R.id.Layout2);
		Layout3 = (RelativeLayout) findViewById(R.id.Layout3);
		Layout4 = (RelativeLayout) findViewById(R.id.Layout4);
		Layout5 = (RelativeLayout) findViewById(R.id.Layout5);
		KTV = (RelativeLayout) findViewById(R.id.KTV);
		HotelLayout = (RelativeLayout) findViewById(R.id.HotelLayout);
		Layout6 = (RelativeLayout) findViewById(R.id.Layout6);
		TravelLayout = (RelativeLayout) findViewById(R.id.TravelLayout);
		nearbyLayout = (RelativeLayout) findViewById(R.id.nearbyLayout);
		SellerLayout = (RelativeLayout) findViewById(R.id.SellerLayout);
		VouchersLayout = (RelativeLayout) findViewById(R.id.VouchersLayout);
		ShuourLayout = (RelativeLayout) findViewById(R.id.ShuourLayout);
		Layout7 = (RelativeLayout) findViewById(R.id.Layout7);
		bathLayout = (RelativeLayout) findViewById(R.id.bathLayout);

		// Each LayoutParams object is shared by every view it is set on, so changing one later,
		// such as its height, would resize all of those tiles together. Layout4, shakeLayout and
		// TravelLayout get the 88-based height; every other tile gets the 42-based one.
		CakeLayout.setLayoutParams(layout42);
		Layout1.setLayoutParams(layout42);
		Layout2.setLayoutParams(layout42);

		Layout3.setLayoutParams(layout42);
		Layout4.setLayoutParams(layout88);
		Layout5.setLayoutParams(layout42);
		Layout6.setLayoutParams(layout42);
		Layout7.setLayoutParams(layout42);

		nearbyLayout.setLayoutParams(layout42);
		SellerLayout.setLayoutParams(layout42);
		VouchersLayout.setLayoutParams(layout42);
		shakeLayout.setLayoutParams(layout88);
		ShuourLayout.setLayoutParams(layout42);
		TravelLayout.setLayoutParams(layout88);
		bathLayout.setLayoutParams(layout42);

		KTV.setLayoutParams(layout42);
		HotelLayout.setLayoutParams(layout42);
		CakeMain = (Button) findViewById(R.id.CakeMain);
		ktvMain = (Button) findViewById(R.id.ktvMain);
		hotelMain = (Button) findViewById(R.id.hotelMain);
		aroundMain = (Button) findViewById(R.id.aroundMain);
		mall = (Button) findViewById(R.id.mall);
		life = (Button) findViewById(R.id.life);
		hospital = (Button) findViewById(R.id.hospital);
		flight = (Button) findViewById(R.id.flight);
		hotel = (Button) findViewById(R.id.hotel);
		group = (Button) findViewById(R.id.group);
		mecca = (Button) findViewById(R.id.mecca);
		movie = (Button) findViewById(R.id.movie);
		pirntMain = (Button) findViewById(R.id.pirntMain);
		beauty = (Button) findViewById(R.id.beauty);
		full = (Button) findViewById(R.id.full);
		recharge = (Button) findViewById(R.id.recharge);
		EShuour = (Button) findViewById(R.id.EShuour);

		iconImage = (ImageView) findViewById(R.id.imageView1);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
	}

	public void bindList() {

		// One listener instance serves all 17 buttons, so any state it keeps is shared across
		// them.
		HomeTouchFeedbackListener touchListener = new HomeTouchFeedbackListener(
				this);

		CakeMain.setOnTouchListener(touchListener);
		ktvMain.setOnTouchListener(touchListener);
		hotelMain.setOnTouchListener(touchListener);
		aroundMain.setOnTouchListener(touchListener);
		mall.setOnTouchListener(touchListener);
		life.setOnTouchListener(touchListener);
		hospital.setOnTouchListener(touchListener);
		flight.setOnTouchListener(touchListener);
		hotel.setOnTouchListener(touchListener);
		group.setOnTouchListener(touchListener);
		mecca.setOnTouchListener(touchListener);
		movie.setOnTouchListener(touchListener);
		pirntMain.setOnTouchListener(touchListener);
		beauty.setOnTouchListener(touchListener);
		full.setOnTouchListener(touchListener);
		recharge.setOnTouchListener(touchListener);
		EShuour.setOnTouchListener(touchListener);

		// Click handlers are paired with buttons here regardless of the listener class names. For
		// example, CakeMain gets HomeFlowerListClickListener and ktvMain gets
		// HomeCakeListClickListener, so change the pairing in this block.
		CakeMain.setOnClickListener(new HomeFlowerListClickListener(this));
		ktvMain.setOnClickListener(new HomeCakeListClickListener(this));
		hotelMain.setOnClickListener(new HomeBeautyListClickListener(this));
		aroundMain.setOnClickListener(new KtvClickListener(this));
		mall.setOnClickListener(new HomeFoodListClickListener(this));
		life.setOnClickListener(new HomeFilmListClickListener(this));
		hospital.setOnClickListener(new HomeFootListClickListener(this));
		flight.setOnClickListener(new HomeHotelsSearchClickListener(this));
		hotel.setOnClickListener(new HomeWebviewClickListener(this));
		group.setOnClickListener(new HomeFlightsSearchClickListener(this));
		mecca.setOnClickListener(new HomeFunListClickListener(this));
		movie.setOnClickListener(new HomeCityShopClickListener(this));
		pirntMain.setOnClickListener(new HomeHotelTehuiSearchClickListener(this));
		beauty.setOnClickListener(new HomeSceneryListClickListener(this));
		full.setOnClickListener(new HomePointListClickListener(this));
		recharge.setOnClickListener(new HomeShakeClickListener(this));
		EShuour.setOnClickListener(new HomeUnderDevelopmentClickListener(this));

		// cityText and bottomLayout each get a separate listener instance of a different class.
		cityText.setOnClickListener(new HomeSelectCityClickListener(this));
		bottomLayout.setOnClickListener(new HomeSelectCityCopyClickListener(
				this));

	}

	public void ensureUI() {
		this.hideLeft(true);
		// The city is read once per onCreate. The screen keeps showing the value saved at creation
		// unless other code later updates cityId, cityName or cityText.
		this.cityId = this.mApp.getPreference("local.zj360.city.id");
		this.cityName = this.mApp.getPreference("local.zj360.city.name");


		cityText.setText(cityName);

		// A new Api is created for this request and reports to adListCallback, which already
		// exists because field initializers run before onCreate.
		new Api(adListCallback, mApp).getAdList(cityId);

	}

	public CallBack adListCallback = new HomeBannerCallBack2(this);

	// The first back press shows a hint, the second one leaves the app.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; every other key goes to the superclass at the end.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Within this class backPressCount is never set back to 1. Once the hint has shown,
			// the next back press exits, however much later it comes.
			if (backPressCount == 1) {
				this.showMessage("再按一次离开指尖360");
				backPressCount = 2;
			} else if (backPressCount == 2) {
				this.sendBroadcast("zj360.APP.out");
				finish();
			}
			// Returning true consumes the key, so the default back handling, which would finish
			// the activity, does not run on the first press.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
