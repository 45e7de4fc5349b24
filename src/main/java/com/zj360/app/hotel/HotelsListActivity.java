/*
 * A hotel results screen: ensureUi copies the search criteria from the launching intent into
 * fields, then getloc shows a loading layout and starts a location request. The request's listener
 * reads the criteria and the list view back through the static getters and stores the result with
 * setHotelList. A TotalHotelsReceiver registered for "to.num.total.hotel" reaches the count text
 * the same way. onCreate registers that receiver and onDestroy unregisters it, so each
 * registration is paired with one removal.
 */
package com.zj360.app.hotel;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.HotelList;
import com.zj360.app.widget.FLActivity;

import unnamed.HotelsListFinishClickListener;
import unnamed.HotelsListLocationListener;
import unnamed.TotalHotelsReceiver;

public class HotelsListActivity extends FLActivity {

	private HotelList hotelList;
	/**
	 * Public and copied straight from the "yu" extra; it stays null when the intent has no such
	 * extra.
	 */
	public String yu;
	private PullToRefreshListView listView;
	private TextView totalHotelText;

	private String keyword;
	private String city;
	private String join;
	private String level;
	private int star;
	private double minPrice;
	private double maxPrice;
	private int minPriceInt;
	private int maxPriceInt;
	
	/**
	 * This holds the single registered instance so that onDestroy can unregister the same object.
	 */
	BroadcastReceiver receiver = null;

	// 供监听器和广播接收器访问的静态方法
	public static PullToRefreshListView getListView(HotelsListActivity activity) {
		return activity.listView;
	}

	public static void setHotelList(HotelsListActivity activity, HotelList hotelList) {
		activity.hotelList = hotelList;
	}

	public static String getKeyword(HotelsListActivity activity) {
		return activity.keyword;
	}

	public static String getCity(HotelsListActivity activity) {
		return activity.city;
	}

	public static int getStar(HotelsListActivity activity) {
		return activity.star;
	}

	public static int getMinPriceInt(HotelsListActivity activity) {
		return activity.minPriceInt;
	}

	public static int getMaxPriceInt(HotelsListActivity activity) {
		return activity.maxPriceInt;
	}

	public static TextView getTotalHotelText(HotelsListActivity activity) {
		return activity.totalHotelText;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_list);
		linkUiVar();
		bindListener();
		ensureUi();

		// Registration happens after ensureUi, so the location request started by getloc is
		// already under way when the receiver begins listening.
		receiver = new TotalHotelsReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.num.total.hotel");
		registerReceiver(receiver, filter);

	}

	@Override
	public void linkUiVar() {
		ImageView finish = (ImageView) findViewById(R.id.title_finish);
		finish.setOnClickListener(new HotelsListFinishClickListener(this));

		totalHotelText = (TextView) findViewById(R.id.hotel_count);
		listView = (PullToRefreshListView) findViewById(R.id.list);

	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		keyword = intent.getStringExtra("key");
		city = intent.getStringExtra("city");
		join = intent.getStringExtra("join");
		level = intent.getStringExtra("level");
		// The -1 defaults mark a missing extra, for star and for both prices.
		star = intent.getIntExtra("star", -1);
		minPrice = intent.getDoubleExtra("minPrice", -1);
		maxPrice = intent.getDoubleExtra("maxPrice", -1);
		yu = intent.getStringExtra("yu");
		
		
		// The cast truncates toward zero: 150.9 becomes 150, and a missing price (-1.0) becomes
		// -1.
		minPriceInt = (int)minPrice;
		maxPriceInt = (int)maxPrice;
		
		getloc();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Shows the loading layout before the asynchronous location request, so the screen is covered
	 * until the listener responds.
	 */
	public void getloc() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		mApp.requestLocation(new HotelsListLocationListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so this relies on onCreate having registered it.
		unregisterReceiver(receiver);
	}
}
