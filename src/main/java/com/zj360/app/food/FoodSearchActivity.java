/*
 * Lets the user search dishes. onCreate reads the screen metrics, loads the food_search layout,
 * looks up the views, wires the back and submit buttons to handler objects, then reads the stored
 * location and city and asks the Api for page 1 of the prompt list. The handler and callback
 * objects are each built with this activity and can reach its private views through the static
 * accessors. showEmpty and disshowEmpty switch between the empty-result layout and the list
 * layout.
 */
package com.zj360.app.food;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.FoodList;
import com.zj360.app.widget.FLActivity;

import unnamed.FoodSearchResultCallBack;
import unnamed.SearchCloseClick;
import unnamed.SearchSubmitClick;

/**
 * FoodSearchActivity是点餐页面的搜索页面。
 * 
 */
public class FoodSearchActivity extends FLActivity {

	/**
	 * Filled in place by getMetrics in onCreate before any view is set up, so it is ready before
	 * the layout is built.
	 */
	public DisplayMetrics displayMetrics;
	// 返回按钮
	private ImageButton backButton;
	// 搜索输入框
	private EditText searchEdit;
	// 确定搜索按钮
	private Button searchButton;
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout listLayout;
	private LinearLayout loadingLayout;

	// 保存当前位置的纬度
	public String latitude;
	// 保存当前位置的经度
	public String longitude;

	// 保存当前城市的ID
	public String cityId;

	// 搜索到的菜单菜计
	public FoodList foodList;

	//api回调
	CallBack apiCallBack = new FoodSearchResultCallBack(this);

	/**
	 * 获取searchEdit
	 * @param foodsearchactivity	FoodSearchActivity
	 * @return searchEdit 	搜索输入框
	 */
	public static EditText getSearchEdit(FoodSearchActivity foodsearchactivity) {
		// These static accessors give classes outside this one read access to the private views,
		// given the activity instance.
		return foodsearchactivity.searchEdit;
	}

	/** 获取listView
	 * @param foodsearchactivity	FoodSearchActivity
	 * @return listView 	菜列表
	 */
	public static PullToRefreshListView getListView(
			FoodSearchActivity foodsearchactivity) {
		return foodsearchactivity.listView;
	}

	/**
	 * 获取loadingLayout
	 * @param foodsearchactivity	FoodSearchActivity
	 * @return loadingLayout 	弹出层
	 */
	public static LinearLayout getLoadingLayout(
			FoodSearchActivity foodsearchactivity) {
		return foodsearchactivity.loadingLayout;
	}

	/**
	 * 获取listLayout
	 * @param foodsearchactivity	FoodSearchActivity
	 * @return listLayout 	布局
	 */
	public static LinearLayout getListLayout(
			FoodSearchActivity foodsearchactivity) {
		return foodsearchactivity.listLayout;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayMetrics = new DisplayMetrics();
		// getMetrics writes into the object passed in, so the DisplayMetrics must be created on
		// the line before or this call would throw.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		setContentView(R.layout.food_search);
		// Order matters: linkUiVar must run before bindListener, because bindListener calls
		// setOnClickListener on buttons that are null until they are looked up.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// 返回按钮
		backButton = (ImageButton) findViewById(R.id.system_back);
		// 搜索输入框
		searchEdit = (EditText) findViewById(R.id.search_edit);
		// 确定搜索按钮
		searchButton = (Button) findViewById(R.id.search_btn);
		// 菜列表
		listView = (PullToRefreshListView) findViewById(R.id.res_listview);
		// 弹出层
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		// 布局
		listLayout = (LinearLayout) findViewById(R.id.list_layout);
		// 弹出层
		loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SearchCloseClick(this));
		searchButton.setOnClickListener(new SearchSubmitClick(this));
	}

	@Override
	public void ensureUi() {
		// The saved latitude, longitude and city id land in public fields, where other classes
		// that hold this activity can read them.
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		//获取推荐列表
		new Api(apiCallBack,mApp).getPromptList(1);
	}

	/**
	 * 弹出空列表提示层
	 */
	public void showEmpty() {
		// Each of the two methods sets both layouts, so exactly one of the empty hint and the list
		// is visible after either call.
		emptyLayout.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
	}

	/**
	 * 不显示空列表提示层
	 */
	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
	}
}
