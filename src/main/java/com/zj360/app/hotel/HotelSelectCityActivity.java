/*
 * Shows the city picker for hotels: a pull-to-refresh city list with a letter side bar and a
 * keyword search. onCreate finds the views, binds the search button, shows a loading layout and
 * schedules CityLoadTask on a Handler. After that it connects the side bar to the letter hint text
 * and to its letter listener. Loading, searching and jumping to a letter are done in helper
 * classes, which reach this activity's private fields through the static accessors.
 */
package com.zj360.app.hotel;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.HotelCityList;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.SideBar;

import unnamed.CityLetterChangedListener;
import unnamed.CitySelectFinishClickListener;
import unnamed.CitySearchClickListener;
import unnamed.CityLoadTask;

/**
 * 城市选择
 *
 */
public class HotelSelectCityActivity extends FLActivity{
	
	private TextView pageTitleText;
	private TextView letterHintText;
	private LinearLayout emptyLayout;
	private SideBar sideBar;
	private PullToRefreshListView cityListView;
	/**
	 * Stays null until a helper calls setCityList.
	 */
	private HotelCityList cityList;
	private Button confirmButton;
	private EditText searchEdit;
	private String searchKeyword;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zx_hotel_city_select);
		linkUiVar();//引用页面元素变量
		bindListener();//元素与监听器绑定
		ensureUi();
		
		// The side bar gets its hint view after ensureUi. Because the load task is delayed, this
		// still happens before the list work starts.
		sideBar.setTextView(letterHintText);
		
		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new CityLetterChangedListener(this));
		
	}
	
	@Override
	public void linkUiVar() {
		letterHintText = (TextView) findViewById(R.id.cityNameText);
		sideBar = (SideBar) findViewById(R.id.zb_sidrbar);
		ImageView leftImageView = (ImageView) findViewById(R.id.zb_titleLeftIv);
		// The back arrow's listener is bound here in linkUiVar rather than in bindListener.
		leftImageView.setOnClickListener(new CitySelectFinishClickListener(this));
		cityListView = (PullToRefreshListView) findViewById(R.id.cityListView);
		pageTitleText = (TextView) findViewById(R.id.zb_titleMiddleTv);
		emptyLayout = (LinearLayout) findViewById(R.id.cityEmptyLayout);		
		confirmButton = (Button) findViewById(R.id.searchConfirmButton);		
		searchEdit = (EditText) findViewById(R.id.cityNameEdit);
	}
	
	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new CitySearchClickListener(this));
	}
	
	@Override
	public void ensureUi() {
		pageTitleText.setText("酒店所在的城市");
		
		emptyLayout.setVisibility(View.GONE);
		
		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		
		// Handler() is bound to the main thread's Looper here, so CityLoadTask runs on the UI
		// thread 100 ms after onCreate has returned, with the loading layout already set up.
		new Handler().postDelayed(new CityLoadTask(this), 100);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}

	/**
	 * Static accessors give the helper classes access to the private views, the city list and the
	 * search keyword.
	 */
	public static SideBar getSideBar(HotelSelectCityActivity a) {
		return a.sideBar;
	}

	public static PullToRefreshListView getCityListView(HotelSelectCityActivity a) {
		return a.cityListView;
	}

	public static HotelCityList getCityList(HotelSelectCityActivity a) {
		return a.cityList;
	}

	public static void setCityList(HotelSelectCityActivity a, HotelCityList b) {
		a.cityList = b;
	}

	public static Button getConfirmButton(HotelSelectCityActivity a) {
		return a.confirmButton;
	}

	public static EditText getSearchEdit(HotelSelectCityActivity a) {
		return a.searchEdit;
	}

	public static void setSearchKeyword(HotelSelectCityActivity a, String b) {
		a.searchKeyword = b;
	}

	public static String getSearchKeyword(HotelSelectCityActivity a) {
		return a.searchKeyword;
	}
}
