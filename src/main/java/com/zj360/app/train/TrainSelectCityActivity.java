/*
 * Shows a city list with a search box and a letter side bar for choosing a station city. onCreate
 * finds the views and binds the search button. ensureUi then hides the no-data layout, shows a
 * loading message and posts a TrainCityLoadTask, built with this activity and the Intent's type
 * extra, to run 100 ms later. The list object is held in cityList, which outside classes get and
 * replace through the static accessors. The side bar is given the letter view and a letter-change
 * listener only after setup.
 */
package com.zj360.app.train;

import android.content.Intent;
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
import com.zj360.app.list.TrainCityList;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.SideBar;

import unnamed.CitySideBarListener;
import unnamed.TrainCityLoadTask;
import unnamed.TrainCitySearchClickListener;
import unnamed.TrainSelectCityCloseClickListener;

public class TrainSelectCityActivity extends FLActivity {


	private PullToRefreshListView cityListView;
	/**
	 * Null until setCityList is called, so getCityList returns null before then.
	 */
	private TrainCityList cityList;	


	private TextView titleView;
	private LinearLayout hintLayout;
	private SideBar sideBar;
	private TextView letterView;
	
	private Button searchButton;
	private EditText searchEdit;
	

	public static TextView getTitleView(TrainSelectCityActivity target)
	{
		return target.titleView;
	}

	
	public static SideBar getSideBar(TrainSelectCityActivity target)
	{
		return target.sideBar;
	}
	public static PullToRefreshListView  getCityListView(TrainSelectCityActivity target)
	{
		return target.cityListView;
	}
	public static TrainCityList getCityList(TrainSelectCityActivity target)
	{
		return target.cityList;
	}
	
	public static void setCityList(TrainSelectCityActivity target,TrainCityList target1)
	{
		target.cityList=target1;
	}



	public static Button getSearchButton(TrainSelectCityActivity target)
	{
		return target.searchButton;
	}
	public static EditText getSearchEdit(TrainSelectCityActivity target)
	{
		return target.searchEdit;
	}
	
	
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		linkUiVar();
		bindListener();
		ensureUi();
		// Runs after linkUiVar, since sideBar and letterView stay null until it has found them.
		sideBar.setTextView(letterView);
		sideBar.setOnTouchingLetterChangedListener(new CitySideBarListener(this));
	}

	@Override
	public void linkUiVar() {
		this.letterView=(TextView)findViewById(R.id.letter_tv);
		this.sideBar=(SideBar)findViewById(R.id.sideBar);
		((ImageView)findViewById(R.id.close_iv)).setOnClickListener(new TrainSelectCityCloseClickListener(this));
		cityListView = (PullToRefreshListView) findViewById(R.id.select_city_lv);
		this.titleView=(TextView)findViewById(R.id.locale_city_tv);
		hintLayout=(LinearLayout)findViewById(R.id.app_nodata);
		this.searchButton=(Button)findViewById(R.id.search_btn1);
		this.searchEdit=(EditText)findViewById(R.id.edit_text_tv1);
	}

	public void bindListener() {
		searchButton.setOnClickListener(new TrainCitySearchClickListener(this));
	}

	public void ensureUi() 	
	{
		// The no-data layout starts hidden on each launch.
		hintLayout.setVisibility(View.GONE);
	   	Intent intent = getIntent();
		// type is null if the caller put no such extra; it is passed to the task unchanged.
		String type=intent.getStringExtra("type");
		
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		
		Runnable myRunnable = new TrainCityLoadTask(this,type);
		// new Handler() binds to the current thread's Looper, which is the main thread during
		// onCreate. The task therefore runs on the UI thread at least 100 ms later, after onCreate
		// has returned.
		new Handler().postDelayed(myRunnable,100);
	}
	
	

	protected void onResume() {
		super.onResume();
	}
	
}
