/*
 * Builds the cinema list screen. onCreate measures the display, links and wires the views, then
 * ensureUi reads the saved coordinates and city, creates the FilmList, asks the API for the city's
 * areas and lays out the sort options. The region, sort and type tabs each open a panel, and
 * selectType keeps only one panel visible by remembering the last one shown. Option taps, the area
 * result and city-change broadcasts go to helper objects built with this activity, which use its
 * public fields and reach private views through the static accessors. The city receiver lives from
 * onCreate to onDestroy.
 */
package com.zj360.app.film;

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
import com.zj360.app.list.FilmList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaListCallback;
import unnamed.FilmListAreaItemListener;
import unnamed.FilmListCityChangeReceiver;
import unnamed.FilmListCitySelectListener;
import unnamed.FilmListCloseListener;
import unnamed.FilmListNoOpClickListener1;
import unnamed.FilmListNoOpClickListener2;
import unnamed.FilmListNoOpClickListener3;
import unnamed.FilmListRegionToggleListener;
import unnamed.FilmListSearchClickListener;
import unnamed.FilmListSortItemListener;
import unnamed.FilmListSortToggleListener;
import unnamed.FilmListTypeToggleListener;

/**
 * 电影院列表：当前城市的影院，按地区和排序筛选，切换城市后重新加载。
 */
public class FilmListActivity extends FLActivity {

	/**
	 * The listener and receiver classes in package unnamed reach the private panel views through
	 * these.
	 */
	public static TextView getCityText(FilmListActivity activity) {
		return activity.cityText;
	}

	public static LinearLayout getRegionPanel(FilmListActivity activity) {
		return activity.regionPanel;
	}

	public static ImageView getRegionArrow(FilmListActivity activity) {
		return activity.regionArrow;
	}

	public static TextView getRegionText(FilmListActivity activity) {
		return activity.regionText;
	}

	public static LinearLayout getSortPanel(FilmListActivity activity) {
		return activity.sortPanel;
	}

	public static ImageView getSortArrow(FilmListActivity activity) {
		return activity.sortArrow;
	}

	public static TextView getSortText(FilmListActivity activity) {
		return activity.sortText;
	}

	public static LinearLayout getTypePanel(FilmListActivity activity) {
		return activity.typePanel;
	}

	public static ImageView getTypeArrow(FilmListActivity activity) {
		return activity.typeArrow;
	}

	public static TextView getTypeText(FilmListActivity activity) {
		return activity.typeText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_list);
		// Measured before ensureUi, which needs the width and density to size the options. If this
		// ran after ensureUi, displayMetrics would still be null there.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		linkUiVar();
		bindListener();
		ensureUi();
		// 城市切换广播
		cityReceiver = new FilmListCityChangeReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zj360.select.city");
		registerReceiver(cityReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate, since every created instance registers one
		// receiver.
		unregisterReceiver(cityReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		searchButton = (ImageButton) findViewById(R.id.btn_search);
		tag = (PullToRefreshListView) findViewById(R.id.listView);
		cityLayout = (LinearLayout) findViewById(R.id.cityLayout);
		cityText = (TextView) findViewById(R.id.cityText);
		regionTab = (LinearLayout) findViewById(R.id.regionTab);
		sortTab = (LinearLayout) findViewById(R.id.sortTab);
		typeTab = (LinearLayout) findViewById(R.id.typeTab);
		regionText = (TextView) findViewById(R.id.regionText);
		sortText = (TextView) findViewById(R.id.sortText);
		typeText = (TextView) findViewById(R.id.typeText);
		regionArrow = (ImageView) findViewById(R.id.regionArrow);
		sortArrow = (ImageView) findViewById(R.id.sortArrow);
		typeArrow = (ImageView) findViewById(R.id.typeArrow);
		regionPanel = (LinearLayout) findViewById(R.id.regionPanel);
		sortPanel = (LinearLayout) findViewById(R.id.sortPanel);
		typePanel = (LinearLayout) findViewById(R.id.typePanel);
		regionContainer = (LinearLayout) findViewById(R.id.regionContainer);
		typeContainer = (LinearLayout) findViewById(R.id.typeContainer);
	}

	@Override
	public void bindListener() {
		// A listener on each panel makes it clickable, so taps on the panel background are
		// consumed there and do not reach the list underneath.
		regionPanel.setOnClickListener(new FilmListNoOpClickListener1(this));
		sortPanel.setOnClickListener(new FilmListNoOpClickListener2(this));
		typePanel.setOnClickListener(new FilmListNoOpClickListener3(this));
		backButton.setOnClickListener(new FilmListCloseListener(this));
		searchButton.setOnClickListener(new FilmListSearchClickListener(this));
		regionTab.setOnClickListener(new FilmListRegionToggleListener(this));
		sortTab.setOnClickListener(new FilmListSortToggleListener(this));
		typeTab.setOnClickListener(new FilmListTypeToggleListener(this));
		cityLayout.setOnClickListener(new FilmListCitySelectListener(this));
	}

	/**
	 * Shows one panel and marks its tab; the panel shown before is hidden and its tab reset.
	 */
	public void selectType(LinearLayout panel, ImageView arrow, TextView text) {
		// On the first call all three are null, so it only shows the new panel. Calling again with
		// the same panel hides and then reshows it, so it ends up visible.
		if (selectedPanel != null)
			selectedPanel.setVisibility(View.GONE);
		// The previous arrow and text go back to the unselected drawable and color before the new
		// tab takes the selected ones.
		if (selectedArrow != null)
			selectedArrow.setBackgroundResource(R.drawable.n_7f02017c);
		if (selectedText != null)
			selectedText.setTextColor(-10066330);
		selectedPanel = panel;
		selectedPanel.setVisibility(View.VISIBLE);
		selectedArrow = arrow;
		selectedArrow.setBackgroundResource(R.drawable.tab_arrow_on);
		selectedText = text;
		selectedText.setTextColor(-26368);
	}

	@Override
	public void ensureUi() {
		// The list takes the location (lat, lng) and the city id.
		categoryId = mApp.getPreference("local.zj360.lat");
		rangeId = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		cityName = mApp.getPreference("local.zj360.city.name");
		cityText.setText("当前城市：" + cityName);
		// cityId must be numeric: Integer.valueOf throws NumberFormatException on an empty or
		// non-numeric preference, before the list or the area request exists.
		filmList = new FilmList(tag, mActivity, categoryId, rangeId, Integer.valueOf(cityId));
		// The area list arrives later through areaCallBack, and until then the region container
		// stays empty.
		new Api(areaCallBack, mApp).get_area(Integer.valueOf(cityId));
		// Fits three options per row: each takes a third of the width minus 40dp, and each has a
		// 10dp left margin. At 1080 px and density 3 the width is (1080 - 120) / 3 = 320, and
		// three items with margins take 1050 px, leaving 30 px.
		itemWidth = (displayMetrics.widthPixels - (int) (40 * displayMetrics.density)) / 3;

		ArrayList<SortType> sortTypes = new ArrayList<SortType>();
		sortTypes.add(new SortType(1, "默认排序"));
		sortTypes.add(new SortType(2, "离我最近"));
		sortTypes.add(new SortType(3, "价格最低"));
		sortTypes.add(new SortType(4, "好评优先"));
		// The sort options are fixed here with ids 1 to 4 and placed in typeContainer. Passing
		// false makes showOptions treat them as SortType.
		showOptions(this, typeContainer, sortTypes, false);
	}

	// 地区选项，三个一行
	public static void showAreaList(FilmListActivity activity, ArrayList areaList) {
		showOptions(activity, activity.regionContainer, areaList, true);
	}

	private static void showOptions(FilmListActivity activity, LinearLayout container, ArrayList options, boolean areas) {
		// Clearing first lets the same container be refilled, for example when the area list loads
		// again, without doubling the options.
		container.removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < options.size(); i++) {
			// A new horizontal row starts at every third index, so 7 options give rows of 3, 3 and
			// 1. row is always created at index 0, before the first addView, and an empty list
			// leaves the container empty.
			if (i % 3 == 0) {
				row = new LinearLayout(activity.mContext);
				LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				rowParams.topMargin = (int) (8 * activity.displayMetrics.density);
				row.setLayoutParams(rowParams);
				row.setOrientation(LinearLayout.HORIZONTAL);
				container.addView(row);
			}
			TextView itemText = new TextView(activity.mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.itemWidth, (int) (38 * activity.displayMetrics.density));
			params.leftMargin = (int) (10 * activity.displayMetrics.density);
			itemText.setLayoutParams(params);
			itemText.setBackgroundResource(R.drawable.bg_list_normal_item);
			itemText.setTextColor(activity.mContext.getResources().getColorStateList(R.color.selector_item_text));
			itemText.setGravity(Gravity.CENTER);
			if (areas) {
				itemText.setText(((AreaType) options.get(i)).name);
				// Each listener gets the whole option list and the index, so the tapped item is
				// found by its position.
				itemText.setOnClickListener(new FilmListAreaItemListener(activity, options, i));
			} else {
				itemText.setText(((SortType) options.get(i)).name);
				itemText.setOnClickListener(new FilmListSortItemListener(activity, options, i));
			}
			row.addView(itemText);
		}
	}

	public PullToRefreshListView tag;
	public FilmList filmList;
	public ArrayList<AreaType> areaList;
	/**
	 * Filled in ensureUi: categoryId and rangeId hold the saved latitude and longitude as strings,
	 * not category or range ids.
	 */
	public String categoryId, rangeId, cityId, cityName;
	public int areaId = 0;
	public int sortId = 0;
	public boolean regionOpen = false, sortOpen = false, typeOpen = false;

	DisplayMetrics displayMetrics;
	int itemWidth;
	BroadcastReceiver cityReceiver;

	private ImageButton backButton, searchButton;
	private LinearLayout cityLayout, regionTab, sortTab, typeTab;
	private LinearLayout regionPanel, sortPanel, typePanel, regionContainer, typeContainer;
	private TextView cityText, regionText, sortText, typeText;
	private ImageView regionArrow, sortArrow, typeArrow;

	/**
	 * Start as null, which selectType treats as no panel shown yet.
	 */
	LinearLayout selectedPanel = null;
	ImageView selectedArrow = null;
	TextView selectedText = null;

	/**
	 * Field initializers run when the activity is constructed, before onCreate. So although it is
	 * declared last, this callback already exists when ensureUi passes it to the API.
	 */
	public CallBack areaCallBack = new AreaListCallback(this);
}
