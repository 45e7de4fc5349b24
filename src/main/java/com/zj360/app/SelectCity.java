/*
 * Builds the city picker. ensureUi shows the saved city name, creates a CityList from the saved
 * coordinates and screen metrics, then copies the first and type extras onto it. Back, search and
 * sidebar letter events go to listener objects built with this activity, which reach the list, the
 * list view, the keyword box and the city label through the static accessors. autoLocation starts
 * a fresh location fix and hands the result to a CityLocationListener.
 */
package com.zj360.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.list.CityList;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.SideBar;

import unnamed.CityLocationListener;
import unnamed.FinishClickListener;
import unnamed.SearchClickListener;
import unnamed.SideBarLetterListener;

/**
 * 选择城市：当前定位城市、热门城市、按字母分组的开通城市，可按关键字搜索。
 * intent 参数 first 为 1 时选完打开主页面；type 为 1 时以广播 tehui_city 返回所选城市。
 */
public class SelectCity extends FLActivity {

	ImageButton backButton;
	EditText keywordEdit;
	TextView provinceText;
	Button searchButton;
	PullToRefreshListView listView;
	SideBar sideBar;
	TextView letterText;

	CityList cityList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_opencity);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.select_city_back);
		keywordEdit = (EditText) findViewById(R.id.select_city_keyword);
		provinceText = (TextView) findViewById(R.id.select_city_province);
		searchButton = (Button) findViewById(R.id.select_city_search);
		listView = (PullToRefreshListView) findViewById(R.id.select_city_list);
		sideBar = (SideBar) findViewById(R.id.select_city_sidebar);
		letterText = (TextView) findViewById(R.id.select_city_letter);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FinishClickListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
		// The sidebar is given the letter view before its listener is set, so the letter it shows
		// while touched always has a target view.
		sideBar.setTextView(letterText);
		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
	}

	@Override
	public void ensureUi() {
		provinceText.setText(mApp.getPreference("local.zj360.city.name"));

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// 与 CityLocationListener 一致：先纬度后经度
		cityList = new CityList(listView, mActivity, toDouble(mApp.getPreference("local.zj360.lat")),
				toDouble(mApp.getPreference("local.zj360.lng")), metrics);
		// Both extras default to 0 when the intent carries none.
		cityList.openMain = getIntent().getIntExtra("first", 0);
		cityList.broadcastSelect = getIntent().getIntExtra("type", 0);
	}

	private static double toDouble(String value) {
		// An empty stored coordinate becomes 0, so a device that has never been located passes 0,
		// 0 to the list. A non-numeric value makes parseDouble throw NumberFormatException.
		return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
	}

	/**
	 * 重新定位，结果交给城市列表刷新
	 */
	public void autoLocation() {
		// The loading layout is shown before the request because the fix arrives later, on a
		// callback.
		showLoadingLayout("正在定位...");
		mApp.requestLocation(new CityLocationListener(this));
	}

	public static CityList getCityList(SelectCity activity) {
		return activity.cityList;
	}

	public static PullToRefreshListView getListView(SelectCity activity) {
		return activity.listView;
	}

	public static EditText getKeywordEdit(SelectCity activity) {
		return activity.keywordEdit;
	}

	public static TextView getProvinceText(SelectCity activity) {
		return activity.provinceText;
	}
}
