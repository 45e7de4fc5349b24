/*
 * Lists nearby entertainment items in a pull-to-refresh list driven by FunList, with three
 * drop-down filter panels for area, category and sort order. onCreate measures the display, links
 * and binds the views, then ensureUi reads location and city preferences, creates the FunList, and
 * starts two Api requests whose callbacks are categoryCallBack and areaCallBack. The sort options
 * are built locally. All three panels share one layout rule: fixed-width tags, three per row, with
 * each later row given a top gap. selectType keeps only one panel open. A broadcast receiver for
 * the "zj360.select.city" action lives from onCreate to onDestroy.
 */
package com.zj360.app.fun;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.FunList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.CategoryType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FunListCategoryCallBack;
import unnamed.FunListCategoryToggleListener;
import unnamed.FunListSortToggleListener;
import unnamed.FunListSelectCityClickListener;
import unnamed.FunListAreaItemClickListener;
import unnamed.FunListCategoryItemClickListener;
import unnamed.FunListSortItemClickListener;
import unnamed.FunListAreaCallBack;
import unnamed.FunListCityReceiver;
import unnamed.FunListPlaceholderClickListener;
import unnamed.FunListPlaceholderTwoClickListener;
import unnamed.FunListPlaceholderThreeClickListener;
import unnamed.FunListBackClickListener;
import unnamed.FunListSearchOpenClickListener;
import unnamed.FunListAreaToggleListener;

public class FunListActivity extends FLActivity {
	public PullToRefreshListView listView;
	public ArrayList<CategoryType> categories;
	public ArrayList<AreaType> areas;
	/**
	 * Start at the first entry of each list. sortType 1 equals the id of the first sort option
	 * built in ensureUi.
	 */
	public int areaIndex = 0, categoryIndex = 0;
	public int sortType = 1;

	public String latitude, longitude, cityId, cityName;
	public FunList funList;
	public boolean hasMoreData = false, isRefreshing = false, isLoading = false;
	private LinearLayout nearbyFilter, priceFilter, ratingFilter, areaContainer, sortContainer, areaTab,
	categoryTab, sortTab, moreFilter,categoryContainer, filterOne, filterTwo, filterThree;
	private TextView cityLabel, areaText, categoryText, sortText;
	ImageButton backButton;
	private ImageButton listModeButton;
	private ImageView areaIcon, categoryIcon, sortIcon;
	float density;
	/**
	 * itemWidth is computed in ensureUi and read by all three populate methods, so it must be set
	 * before any panel is filled.
	 */
	int screenWidth, itemWidth;
	DisplayMetrics displayMetrics;
	/**
	 * Track the currently open panel, its arrow and its label. All are null until the first
	 * selectType call.
	 */
	LinearLayout selectedTabLayout = null;
	ImageView selectedIcon = null;
	TextView selectedText = null;
	BroadcastReceiver cityReceiver;
	CallBack categoryCallBack = new FunListCategoryCallBack(this);
	public CallBack areaCallBack = new FunListAreaCallBack(this);

	/**
	 * Static accessors below give other classes access to the private tab views, icons and labels.
	 */
	public static ImageView getAreaIcon(FunListActivity funListActivity) {
		return funListActivity.areaIcon;
	}

	public static ImageView getCategoryIcon(FunListActivity funListActivity) {
		return funListActivity.categoryIcon;
	}

	public static ImageView getSortIcon(FunListActivity funListActivity) {
		return funListActivity.sortIcon;
	}

	public static TextView getCityLabel(FunListActivity funListActivity) {
		return funListActivity.cityLabel;
	}

	public static TextView getAreaText(FunListActivity funListActivity) {
		return funListActivity.areaText;
	}

	public static TextView getCategoryText(FunListActivity funListActivity) {
		return funListActivity.categoryText;
	}

	public static TextView getSortText(FunListActivity funListActivity) {
		return funListActivity.sortText;
	}

	public static LinearLayout getAreaTab(FunListActivity funListActivity) {
		return funListActivity.areaTab;
	}

	public static LinearLayout getCategoryTab(FunListActivity funListActivity) {
		return funListActivity.categoryTab;
	}

	public static LinearLayout getSortTab(FunListActivity funListActivity) {
		return funListActivity.sortTab;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fun_list);
		// Must be filled before ensureUi, which reads density and widthPixels from it.
		displayMetrics = new DisplayMetrics();
		this.mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after ensureUi; it is unregistered in onDestroy, so the two calls stay paired
		// for the activity's lifetime.
		cityReceiver = new FunListCityReceiver(this);
		IntentFilter cityFilter = new IntentFilter();
		cityFilter.addAction("zj360.select.city");
		registerReceiver(cityReceiver, cityFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(cityReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_button);
		listView = (PullToRefreshListView) findViewById(R.id.list);
		nearbyFilter = (LinearLayout) findViewById(R.id.nearby_filter);
		priceFilter = (LinearLayout) findViewById(R.id.price_filter);
		ratingFilter = (LinearLayout) findViewById(R.id.rating_filter);
		areaContainer = (LinearLayout) findViewById(R.id.area_container);
		cityLabel = (TextView) findViewById(R.id.txt_cur_city);
		sortContainer = (LinearLayout) findViewById(R.id.sort_container);
		areaTab = (LinearLayout) findViewById(R.id.area_tab);
		categoryTab = (LinearLayout) findViewById(R.id.category_tab);
		sortTab = (LinearLayout) findViewById(R.id.sort_tab);
		moreFilter =(LinearLayout) findViewById(R.id.more_filter);
		categoryContainer = (LinearLayout) findViewById(R.id.category_container);
		filterOne =(LinearLayout) findViewById(R.id.filter_two);
		filterTwo=(LinearLayout) findViewById(R.id.filter_one);
		filterThree = (LinearLayout) findViewById(R.id.filter_three);
		// The area, category and sort tab indicators live in the views whose ids are nearby, price
		// and rating.
		areaIcon = (ImageView) findViewById(R.id.nearby_flag);
		categoryIcon = (ImageView) findViewById(R.id.price_flag);
		sortIcon = (ImageView) findViewById(R.id.rating_flag);
		areaText = (TextView) findViewById(R.id.txt_nearby);
		categoryText = (TextView) findViewById(R.id.txt_price);
		sortText = (TextView) findViewById(R.id.txt_rating);
		
		listModeButton = (ImageButton) findViewById(R.id.list_mode);
	}

	@Override
	public void bindListener() {
		areaTab.setOnClickListener(new FunListPlaceholderClickListener(this));
		categoryTab.setOnClickListener(new FunListPlaceholderTwoClickListener(
				this));
		sortTab.setOnClickListener(new FunListPlaceholderThreeClickListener(
				this));
		backButton.setOnClickListener(new FunListBackClickListener(this));
		listModeButton.setOnClickListener(new FunListSearchOpenClickListener(
				this));
		nearbyFilter.setOnClickListener(new FunListAreaToggleListener(this));
		priceFilter.setOnClickListener(new FunListCategoryToggleListener(this));
		ratingFilter.setOnClickListener(new FunListSortToggleListener(this));
		moreFilter.setOnClickListener(new FunListSelectCityClickListener(this));
	}


	/**
	 * Closes the previously open panel, turns its arrow back to down and its label back to the
	 * normal colour, then opens the given panel with an up arrow and the highlight colour. Passing
	 * the already open panel hides it and shows it again, so it stays open.
	 */
	public void selectType(LinearLayout tabLayout, ImageView img, TextView msg) {
		if (selectedTabLayout != null)
			selectedTabLayout.setVisibility(View.GONE);
		if (selectedIcon != null) {
			selectedIcon.setBackgroundResource(R.drawable.down_arrow_icon);
		}
		if (selectedText != null) {
			selectedText.setTextColor(0xFF666666);
		}
		selectedTabLayout = tabLayout;
		selectedTabLayout.setVisibility(View.VISIBLE);
		selectedIcon = img;
		selectedIcon.setBackgroundResource(R.drawable.up_arrow_icon);
		selectedText = msg;
		selectedText.setTextColor(0xFFFF9900);

	}

	@Override
	public void ensureUi() {
		// Preference values are read as-is. cityId must hold a decimal integer, because
		// Integer.valueOf below throws NumberFormatException otherwise, including when it is null.
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		cityName = mApp.getPreference("local.zj360.city.name");
		funList = new FunList(listView, mActivity, latitude, longitude, cityId);
		Api categroyApi = new Api(categoryCallBack, mApp);
		categroyApi.getCategoryList(6);
		Api areaApi = new Api(areaCallBack, mApp);
		areaApi.get_area(Integer.valueOf(cityId));
		density = displayMetrics.density;
		screenWidth = displayMetrics.widthPixels;
		// Three tags per row, each with a 10dp left margin, so 40dp is kept back for three margins
		// plus 10dp. For example, at 1080px wide and density 3: (1080 - 120) / 3 = 320px per tag,
		// and three tags use 3 × (320 + 30) = 1050px.
		itemWidth = (screenWidth - (int) (40 * density)) / 3;
		cityLabel.setText("当前城市：" + cityName);
		// Sort options are fixed here with ids 1 to 4 at positions 0 to 3, so four tags fill one
		// full row and one single-tag row.
		ArrayList<SortType> sorts = new ArrayList<SortType>();
		sorts.add(0, new SortType(1, "默认排序"));
		sorts.add(1, new SortType(2, "离我最近"));
		sorts.add(2, new SortType(3, "价格最低"));
		sorts.add(3, new SortType(4, "好评优先"));
		populateSorts(sorts);

	}

	/**
	 * Static and public, so code holding the activity can fill the area panel once data arrives.
	 * It clears the container and starts with one row that has no top margin. An empty list leaves
	 * that single empty row.
	 */
	public static void populateAreas(FunListActivity activity,
			ArrayList<AreaType> areas) {
		activity.areaContainer.removeAllViews();
		LinearLayout lineLayout = new LinearLayout(activity.mContext);
		lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		activity.areaContainer.addView(lineLayout);
		for (int i = 0; i < areas.size(); i++) {
			TextView areaView = new TextView(activity.mContext);
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
					activity.itemWidth, (int) (38 * activity.displayMetrics.density));
			layoutparams.leftMargin = (int) (10 * activity.displayMetrics.density);
			areaView.setLayoutParams(layoutparams);
			areaView.setBackgroundResource(R.drawable.tag_selector);
			areaView.setTextColor(activity.mContext.getResources()
					.getColorStateList(R.color.checkedtext));
			areaView.setGravity(Gravity.CENTER);
			areaView.setText(areas.get(i).name);
			// The listener gets the whole list plus the index, so it can read the chosen area from
			// it.
			areaView.setOnClickListener(new FunListAreaItemClickListener(
					activity, areas, i));
			// start a new row after every three items
			if (i > 2 && i % 3 == 0) {
				lineLayout = new LinearLayout(activity.mContext);
				LinearLayout.LayoutParams areaLayoutparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				areaLayoutparams.topMargin = (int) (8 * activity.displayMetrics.density);
				lineLayout.setLayoutParams(areaLayoutparams);
				lineLayout.setOrientation(LinearLayout.HORIZONTAL);
				activity.areaContainer.addView(lineLayout);
			}
			lineLayout.addView(areaView);
		}
	}

	/**
	 * Same layout as populateAreas, applied to the category panel. Each tag's listener receives
	 * the category list and its index.
	 */
	public static void populateCategories(FunListActivity activity,
			ArrayList<CategoryType> categories) {
		activity.categoryContainer.removeAllViews();
		LinearLayout lineLayout = new LinearLayout(activity.mContext);
		lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		activity.categoryContainer.addView(lineLayout);
		for (int i = 0; i < categories.size(); i++) {
			TextView categoryView = new TextView(activity.mContext);
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
					activity.itemWidth, (int) (38 * activity.displayMetrics.density));
			layoutparams.leftMargin = (int) (10 * activity.displayMetrics.density);
			categoryView.setLayoutParams(layoutparams);
			categoryView.setBackgroundResource(R.drawable.tag_selector);
			categoryView.setTextColor(activity.mContext.getResources()
					.getColorStateList(R.color.checkedtext));
			categoryView.setGravity(Gravity.CENTER);
			categoryView.setText(categories.get(i).name);
			categoryView.setOnClickListener(new FunListCategoryItemClickListener(
					activity, categories, i));
			if (i > 2 && i % 3 == 0) {
				lineLayout = new LinearLayout(activity.mContext);
				LinearLayout.LayoutParams categoryLayoutparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				categoryLayoutparams.topMargin = (int) (8 * activity.displayMetrics.density);
				lineLayout.setLayoutParams(categoryLayoutparams);
				lineLayout.setOrientation(LinearLayout.HORIZONTAL);
				activity.categoryContainer.addView(lineLayout);
			}
			lineLayout.addView(categoryView);
		}
	}

	/**
	 * Instance version of the same three-per-row layout for the sort panel. It reads itemWidth
	 * directly, which ensureUi sets just before calling it.
	 */
	private void populateSorts(ArrayList<SortType> sorts) {
		sortContainer.removeAllViews();
		LinearLayout lineLayout = new LinearLayout(mContext);
		lineLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		lineLayout.setOrientation(LinearLayout.HORIZONTAL);
		sortContainer.addView(lineLayout);
		for (int i = 0; i < sorts.size(); i++) {
			TextView sortView = new TextView(mContext);
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
					itemWidth, (int) (38 * displayMetrics.density));
			layoutparams.leftMargin = (int) (10 * displayMetrics.density);
			sortView.setLayoutParams(layoutparams);
			sortView.setBackgroundResource(R.drawable.tag_selector);
			sortView.setTextColor(mContext.getResources().getColorStateList(
					R.color.checkedtext));
			sortView.setGravity(Gravity.CENTER);
			sortView.setText(sorts.get(i).name);
			sortView.setOnClickListener(new FunListSortItemClickListener(this,
					sorts, i));
			if (i > 2 && i % 3 == 0) {
				lineLayout = new LinearLayout(mContext);
				LinearLayout.LayoutParams sortLayoutparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				sortLayoutparams.topMargin = (int) (8 * displayMetrics.density);
				lineLayout.setLayoutParams(sortLayoutparams);
				lineLayout.setOrientation(LinearLayout.HORIZONTAL);
				sortContainer.addView(lineLayout);
			}
			lineLayout.addView(sortView);
		}
	}

}
