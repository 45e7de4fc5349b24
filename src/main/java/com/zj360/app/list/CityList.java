/*
 * Builds a paged pull-to-refresh city picker. asyncData asks Api.getOpenCity for cities using the
 * stored longitude, latitude and keyword, and dataCallBack receives the result. The base list then
 * calls matchListItem to choose a layout for each entry and inGetView to fill it. A "title" string
 * entry becomes the header row, which shows the located city and the hot cities taken from
 * openCity. Each OpenCitys entry becomes a letter group with one clickable row per city. The
 * static getters give callback and listener classes access to private state.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.SelectCity;
import com.zj360.app.api.Api;
import com.zj360.app.type.CityType;
import com.zj360.app.type.OpenCityType;
import com.zj360.app.type.OpenCitys;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CityListCallback;
import unnamed.CityListIgnoreCallback;
import unnamed.CityListNoopClickListener;
import unnamed.CityCurrentClickListener;
import unnamed.CityOpenItemClickListener;
import unnamed.CityTypeClickListener;

public class CityList extends MSPullListView {
	// log tag
	private final String logTag = "CityList";
	// 城市列表回调
	public CallBack dataCallBack = new CityListCallback(this);
	CallBack openCityCallBack = new CityListIgnoreCallback(this);
	
	private MainApplication app;

	/**
	 * Recomputed from displayMetrics on every inGetView call; density converts dp values to
	 * pixels.
	 */
	DisplayMetrics displayMetrics;
	
	float density;
	int screenWidth;
	int itemWidth;
	
	/**
	 * Read by inGetView for the header row's current city and hot cities; it is not assigned in
	 * this class, so it must be set before a header row is bound.
	 */
	public OpenCityType openCity;
	
	/**
	 * These point at the views of the row most recently bound by inGetView; addHotCities and
	 * addCityItems fill whichever row they refer to, so they are set just before those calls.
	 */
	LinearLayout hotCityLayout;
	LinearLayout currentCityLayout;
	LinearLayout cityGroupLayout;
	
	/**
	 * Both zero means no location is known, which is the case reGoc reacts to; the second
	 * constructor leaves them at zero.
	 */
	private double longitude;
	private double latitude;
	
	public String keyword;
	// broadcastSelect 为 1 时以广播 tehui_city 返回所选城市；openMain 为 1 时选完打开主页面
	public int broadcastSelect;
	public int openMain;
	// 城市在列表中的行号，用于字母索引
	public int cityIndex;
	
	/**
	 * Stored only by the second constructor and not read within this class.
	 */
	public int cityCount;
	public int maxCount;
	
	// item click
	private View.OnClickListener itemClickListener;
	
	/**
	 * Makes asyncData show the loading layout on the first request only, not on refreshes or later
	 * pages.
	 */
	boolean firstLoad = true;
	// 字母索引
	private HashMap<String, Integer> indexMap = new HashMap<String, Integer>();  
	public int sortIndex = 0;
	
	/**
	 * Fields used by asyncData (app and coordinates) are set before initStart, so the first
	 * request already carries the position.
	 */
	public CityList(PullToRefreshListView p, Activity act, double lon, double lat, DisplayMetrics dm) {
		super(p, 2, act);
		app = ((FLActivity)act).mApp;
		longitude = lon;
		latitude = lat;
		displayMetrics = dm;
		initStart();
	}
	
	/**
	 * Coordinates stay 0 here, so a header row whose location failed triggers reGoc's relocation.
	 */
	public CityList(PullToRefreshListView p, Activity act, DisplayMetrics dm, int cityCount, int maxCount) {
		super(p, 2, act);
		app = ((FLActivity)act).mApp;
		displayMetrics = dm;
		this.cityCount = cityCount;
		this.maxCount = maxCount;
		initStart();
	}
	
	// 供回调类访问私有字段
	public static MainApplication getApp(CityList list) {
		return list.app;
	}
	
	public static double getLongitude(CityList list) {
		return list.longitude;
	}
	
	public static double getLatitude(CityList list) {
		return list.latitude;
	}
	
	public static HashMap getIndexMap(CityList list) {
		return list.indexMap;
	}
	
	/**
	 * Coordinates are updated before refreshStart so the reload asks for cities around the new
	 * position.
	 */
	public void refresh(double lon, double lat) {
		longitude = lon;
		latitude = lat;
		refreshStart();
	}
	
	public void refresh() {
		refreshStart();
	}
	
	
	/**
	 * A non-empty keyword also hides the current-city block in the header row.
	 */
	public void Bykeyword(String v) {
		keyword = v;
		refreshStart();
	}
	    /** 
	     * 根据索引相应的Item的位置 
	     */  
	    public int getl(String s) {  
	        // Returns the row stored for an index letter, or -1 when the letter has no entry, so
	        // callers can tell a missing group from row 0.
	        if(indexMap.containsKey(s)) 
	            return indexMap.get(s);  
	        else 
	            return -1;  
	    }  
	@Override
	// 初始化
	public void ensureUi() {
		// The page size is set before super.ensureUi runs; the click listener is created
		// afterwards and handed to every item built by matchListItem.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new CityListNoopClickListener(this);
	}
	
	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item = null;
		// Entries equal to "title" use the header layout; an entry that is neither that nor
		// OpenCitys gets a null item.
		if (obj.equals("title")) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_city_title, itemClickListener);
		} else if (obj instanceof OpenCitys) {
			item = new MSListViewItem(position, mActivity, R.layout.list_item_opencity, itemClickListener);
		}
		return item;
	}
	
	// Get View
	@Override
	public void inGetView(View view, int position) {
		super.inGetView(view, position);
		
		density = displayMetrics.density;
		screenWidth = displayMetrics.widthPixels;
		// A hot-city cell is a third of the width left after 40dp; for example, 1080px at density
		// 3 gives (1080 - 120) / 3 = 320px.
		itemWidth = (screenWidth - (int) (40 * density)) / 3;
		
		if (mDataList.get(position) instanceof String) {
			// 当前定位城市和热门城市
			TextView currentCityName = (TextView)view.findViewById(R.id.list_city_current_title);
			hotCityLayout = (LinearLayout)view.findViewById(R.id.list_city_list_hot);
			currentCityLayout = (LinearLayout)view.findViewById(R.id.list_city_list_current);
			if (keyword != null && keyword.length() > 0) {
				currentCityLayout.setVisibility(View.GONE);
			} else {
				OpenCityType.CurrentCity currentCity = openCity.currentCity;
				// The failure name starts relocation and leaves the text unchanged; id 0 marks a
				// city not yet open, which gets a suffix and no click listener.
				if (currentCity.name.equals("定位失败")) {
					reGoc();
				} else if (currentCity.id == 0) {
					currentCityName.setText(currentCity.name + "（暂未开通）");
				} else {
					currentCityName.setText(currentCity.name);
					currentCityName.setOnClickListener(new CityCurrentClickListener(this, currentCity));
				}
				
				// Hot cities are rebuilt every time the header row is bound.
				addHotCities(openCity.hotCity);
				currentCityLayout.setVisibility(View.VISIBLE);
			}
		} else if (mDataList.get(position) instanceof OpenCitys) {
			OpenCitys openCitys = (OpenCitys)mDataList.get(position);
			
			// 城市首字母
			TextView cityGroupTitle = (TextView)view.findViewById(R.id.list_city_item_group_title);
			// 城市列表
			cityGroupLayout = (LinearLayout)view.findViewById(R.id.list_city_item_group_items);
			
			cityGroupTitle.setText(openCitys.name + "");
			
			addCityItems(openCitys.items);
			
		}
	}
	
	private void addCityItems(ArrayList<OpenCitys.Items> cityItems) {
		// Rows are reused, so the group's old cities are cleared first; each city then adds a 44dp
		// text row followed by a 0.5dp divider.
		cityGroupLayout.removeAllViews();
		
		for (int i = 0; i < cityItems.size(); i++) {
			TextView textView = new TextView(mContext);
			
			LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (44 * density));
			textParam.leftMargin = (int) (10 * density);
			textView.setLayoutParams(textParam);
			textView.setBackgroundResource(R.color.menu_list_item);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setText(cityItems.get(i).name);
			textView.setTextSize(16);
			textView.setTextColor(Color.parseColor("#333333"));
			// The listener receives the whole list and the index, so it can look up the tapped
			// city.
			textView.setOnClickListener(new CityOpenItemClickListener(this, cityItems, i));
			
			View viewLine = new View(mContext);
			LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (0.5 * density));
			viewLine.setLayoutParams(lineParam);
			viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.brand_line));
			
			cityGroupLayout.addView(textView);
			cityGroupLayout.addView(viewLine);
		}
	}
	
	private void addHotCities(ArrayList<CityType> cities) {
		// Row views are reused, so the previous hot-city rows are cleared before refilling.
		hotCityLayout.removeAllViews();
		LinearLayout group = new LinearLayout(mContext);
		LinearLayout.LayoutParams groupParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		group.setLayoutParams(groupParam);
		group.setOrientation(LinearLayout.HORIZONTAL);
		hotCityLayout.addView(group);
		
		for (int i = 0; i < cities.size(); i++) {
			TextView textView = new TextView(mContext);
			
			LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
					itemWidth,
					(int) (38 * density));
			textParam.leftMargin = (int) (10 * density);
			textView.setLayoutParams(textParam);
			textView.setBackgroundResource(R.drawable.popmenu_item);
			textView.setTextColor(mContext.getResources().getColorStateList(R.color.text_color));
			textView.setGravity(Gravity.CENTER);
			textView.setText(cities.get(i).name);
			textView.setTextSize(16);
			textView.setTextColor(Color.parseColor("#333333"));
			textView.setOnClickListener(new CityTypeClickListener(this, cities, i));
			
			// A new row starts at index 3, 6, 9 and so on, so each row holds three cities; with 7
			// cities the rows hold 0-2, 3-5 and 6. Each later row gets an 8dp top gap.
			if (i > 2 && i % 3 == 0) {	// 每3个一行
				group = new LinearLayout(mContext);
				LinearLayout.LayoutParams gp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				gp.topMargin = (int) (8 * density);
				group.setLayoutParams(gp);
				group.setOrientation(LinearLayout.HORIZONTAL);
				hotCityLayout.addView(group);
			}
			
			group.addView(textView);
		}
	}
	
	// asyncData
	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		
		// The keyword may be null; results return through dataCallBack.
		new Api(dataCallBack, app).getOpenCity(longitude, latitude, keyword);
    }
	
	public void reGoc() {
		// Relocation runs only when no coordinates are known; otherwise nothing happens here.
		if (longitude == 0 && latitude == 0) {
			((SelectCity)mActivity).autoLocation();
		}
	}
}
