/*
 * Cake shop list with three drop-down panels (area, sort and filter) above a pull-to-refresh list.
 * onCreate reads the display metrics, runs linkUiVar, bindListener and ensureUi, then registers
 * CitySelectReceiver for "zj360.select.city"; onDestroy unregisters it. ensureUi reads location
 * and city from preferences, builds CakeList, asks Api for the city's areas with
 * AreaListCallBack2, and builds the sort panel locally. The area panel is built by the static
 * fillAreaTabs. selectType keeps at most one panel visible and highlights its header.
 */
package com.zj360.app.cake;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.CakeList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.SortType;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaItemClickListener;
import unnamed.AreaFilterToggleListener;
import unnamed.AreaListCallBack2;
import unnamed.CakeListNoOpClickListener;
import unnamed.CakeListNoOpSecondClickListener;
import unnamed.CakeListNoOpThirdClickListener;
import unnamed.CitySelectReceiver;
import unnamed.FinishActivityClickListener;
import unnamed.OpenCakeSearchClickListener;
import unnamed.SelectCityClickListener;
import unnamed.SortFilterToggleListener;
import unnamed.SortItemClickListener2;
import unnamed.TypeFilterToggleListener;

public class CakeListActivity extends FLActivity {
	private TextView cityText;

	private LinearLayout priceLayout;
	private LinearLayout distanceLayout;
	private LinearLayout ratingLayout;

	private LinearLayout areaContainer;
	private LinearLayout sortContainer;

	private LinearLayout areaLayout;
	private LinearLayout sortLayout;
	private LinearLayout filterLayout;

	private LinearLayout defaultLayout;
	private LinearLayout sizeLayout;
	private LinearLayout cakeTypeLayout;
	private LinearLayout cakeFlavorLayout;
	private LinearLayout cakePriceLayout;

	private ImageView areaArrow;
	private ImageView sortArrow;
	private ImageView filterArrow;

	private TextView areaText;
	private TextView sortText;
	private TextView filterText;

	private ImageButton searchButton;
	DisplayMetrics metrics;
	public PullToRefreshListView listView;
	ImageButton backButton;
	public String lat;
	public String lng;
	public String cityId;
	public String cityName;

	public ArrayList<AreaType> areaTypes;
	public CakeList cakeList;

	/**
	 * Starts at 0, which is outside ids 1 to 4 that ensureUi gives the SortType entries.
	 */
	public int sortType = 0;

	int selectedArea = 0;

	/**
	 * page starts at 1 and the three flags start false; this class never changes them, and they
	 * are public for other code holding the activity.
	 */
	public int page = 1;
	public boolean loading = false;
	public boolean hasMore = false;
	public boolean refreshing = false;

	// 获取分类接口
	public CallBack callBack = new AreaListCallBack2(this);

	/**
	 * These track the visible panel, its arrow and its header text. They are null until selectType
	 * first runs, and afterwards they are always the last values passed to it.
	 */
	LinearLayout selectedLayout = null;
	ImageView selectedIcon = null;
	TextView selectedText = null;

	/**
	 * Registered at the end of onCreate and unregistered in onDestroy; the two calls must stay
	 * paired, because unregistering a receiver that was never registered throws
	 * IllegalArgumentException.
	 */
	BroadcastReceiver cityReceiver;
	/**
	 * These three are derived in ensureUi, and both fill methods use itemWidth as the width of
	 * every cell.
	 */
	float density;
	int screenWidth;
	int itemWidth;

	public static ImageView getAreaArrow(CakeListActivity activity) {
		return activity.areaArrow;
	}

	public static ImageView getSortArrow(CakeListActivity activity) {
		return activity.sortArrow;
	}

	public static ImageView getFilterArrow(CakeListActivity activity) {
		return activity.filterArrow;
	}

	public static TextView getCityText(CakeListActivity activity) {
		return activity.cityText;
	}

	public static TextView getAreaText(CakeListActivity activity) {
		return activity.areaText;
	}

	public static TextView getSortText(CakeListActivity activity) {
		return activity.sortText;
	}

	public static TextView getFilterText(CakeListActivity activity) {
		return activity.filterText;
	}

	public static LinearLayout getPriceLayout(CakeListActivity activity) {
		return activity.priceLayout;
	}

	public static LinearLayout getDistanceLayout(CakeListActivity activity) {
		return activity.distanceLayout;
	}

	public static LinearLayout getRatingLayout(CakeListActivity activity) {
		return activity.ratingLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cake_list);
		// The metrics must be filled before ensureUi, which derives density and itemWidth from
		// them.
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// 获取控件入口
		linkUiVar();

		// 控件事件绑定
		bindListener();

		// 初始化数据及控件数据填充
		ensureUi();

		// Registration comes after ensureUi, so a city broadcast cannot arrive before cakeList and
		// the panels exist.
		cityReceiver = new CitySelectReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.select.city");
		registerReceiver(cityReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ImageLoaderUtil.clreaCache();
		unregisterReceiver(cityReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.ButtonBack);

		listView = (PullToRefreshListView) findViewById(R.id.cake_list_lv);

		areaLayout = (LinearLayout) findViewById(R.id.type_area_layout);
		sortLayout = (LinearLayout) findViewById(R.id.type_sort_layout);
		filterLayout = (LinearLayout) findViewById(R.id.type_filter_layout);

		areaContainer = (LinearLayout) findViewById(R.id.cake_area_container);
		cityText = (TextView) findViewById(R.id.tv_map_current_city);
		sortContainer = (LinearLayout) findViewById(R.id.cake_sort_container);

		priceLayout = (LinearLayout) findViewById(R.id.cake_price_layout);
		distanceLayout = (LinearLayout) findViewById(R.id.cake_distance_layout);
		ratingLayout = (LinearLayout) findViewById(R.id.cake_rating_layout);

		defaultLayout = (LinearLayout) findViewById(R.id.filter_default_layout);
		sizeLayout = (LinearLayout) findViewById(R.id.filter_size_layout);
		cakeTypeLayout = (LinearLayout) findViewById(R.id.filter_cake_type_layout);
		cakeFlavorLayout = (LinearLayout) findViewById(R.id.filter_cake_flavor_layout);
		cakePriceLayout = (LinearLayout) findViewById(R.id.filter_cake_price_layout);

		areaArrow = (ImageView) findViewById(R.id.icon_type_area);
		sortArrow = (ImageView) findViewById(R.id.icon_type_sort);
		filterArrow = (ImageView) findViewById(R.id.icon_type_filter);

		areaText = (TextView) findViewById(R.id.text_type_area);
		sortText = (TextView) findViewById(R.id.text_type_sort);
		filterText = (TextView) findViewById(R.id.text_type_filter);

		searchButton = (ImageButton) findViewById(R.id.cake_list_search_btn);

	}

	@Override
	public void bindListener() {
		priceLayout
				.setOnClickListener(new CakeListNoOpClickListener(this));
		distanceLayout
				.setOnClickListener(new CakeListNoOpSecondClickListener(this));
		ratingLayout
				.setOnClickListener(new CakeListNoOpThirdClickListener(this));
		backButton.setOnClickListener(new FinishActivityClickListener(this));
		searchButton.setOnClickListener(new OpenCakeSearchClickListener(this));
		areaLayout.setOnClickListener(new AreaFilterToggleListener(this));
		sortLayout.setOnClickListener(new TypeFilterToggleListener(this));
		filterLayout.setOnClickListener(new SortFilterToggleListener(this));

		defaultLayout.setOnClickListener(new SelectCityClickListener(this));
	}

	/**
	 * First resets the previous selection by hiding its panel, restoring arrow drawable b_jtys and
	 * setting text colour 0xff666666. Then it shows the new panel, sets b_jtys_dc and sets
	 * 0xffff9900. Passing the panel that is already visible hides it and shows it again, so it
	 * stays open. All three arguments must be non-null, or the second half throws
	 * NullPointerException.
	 */
	@SuppressWarnings("deprecation")
	public void selectType(LinearLayout layout, ImageView icon, TextView text) {
		if (selectedLayout != null) {
			selectedLayout.setVisibility(View.GONE);
		}

		if (selectedIcon != null) {
			selectedIcon.setBackgroundResource(R.drawable.b_jtys);
		}

		if (selectedText != null) {
			selectedText.setTextColor(0xff666666);
		}

		selectedLayout = layout;
		selectedLayout.setVisibility(View.VISIBLE);

		selectedIcon = icon;
		selectedIcon.setBackgroundResource(R.drawable.b_jtys_dc);

		selectedText = text;
		selectedText.setTextColor(0xffff9900);
	}

	@Override
	public void ensureUi() {
		// All four values arrive as strings. cityId must parse as an integer, because
		// Integer.valueOf throws NumberFormatException on null or non-numeric text, here and in
		// get_area.
		lat = mApp.getPreference("local.zj360.lat");
		lng = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		cityName = mApp.getPreference("local.zj360.city.name");

		cakeList = new CakeList(listView, mActivity, lat, lng,
				Integer.valueOf(cityId));

		Api api = new Api(callBack, mApp);
		api.get_area(Integer.valueOf(cityId));

		density = metrics.density;
		screenWidth = metrics.widthPixels;
		// The width left after 40dp is split into three cells per row; for example, 1080px at
		// density 3 gives (1080 - 120) / 3 = 320px per cell.
		itemWidth = (screenWidth - (int) (40 * density)) / 3;

		cityText.setText("当前城市：" + cityName);

		// The sort options are fixed, with ids 1 to 4 at positions 0 to 3; each cell's listener
		// gets the list and its own position.
		ArrayList<SortType> sortTypes = new ArrayList<SortType>();
		sortTypes.add(0, new SortType(1, "默认排序"));
		sortTypes.add(1, new SortType(2, "离我最近"));
		sortTypes.add(2, new SortType(3, "价格最低"));
		sortTypes.add(3, new SortType(4, "好评优先"));
		fillSortTabs(sortTypes);
	}

	/**
	 * Static, with the activity passed in, so any caller holding a CakeListActivity can rebuild
	 * the area panel. The container is cleared first, so repeated calls replace the old cells
	 * instead of appending to them. Each cell is itemWidth wide and 38dp high, with a 10dp left
	 * margin. An empty list leaves a single empty row.
	 */
	public static void fillAreaTabs(CakeListActivity activity,
			ArrayList<AreaType> areaTypes) {
		activity.areaContainer.removeAllViews();
		LinearLayout layout = new LinearLayout(activity.mContext);
		layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		activity.areaContainer.addView(layout);
		for (int i = 0; i < areaTypes.size(); i++) {
			TextView textView = new TextView(activity.mContext);
			LayoutParams param = new LayoutParams(activity.itemWidth,
					(int) (38 * activity.metrics.density));
			param.leftMargin = (int) (10 * activity.metrics.density);
			textView.setLayoutParams(param);
			textView.setBackgroundResource(R.drawable.area_item_bg);
			textView.setTextColor(activity.mContext.getResources()
					.getColorStateList(R.color.filter_item_text_color));
			textView.setGravity(Gravity.CENTER);
			textView.setText(areaTypes.get(i).name);
			// Each cell's listener receives the whole list plus the cell's index.
			textView.setOnClickListener(new AreaItemClickListener(activity,
					areaTypes, i));
			// A new row starts at i = 3, 6, 9 and so on, with an 8dp top margin, and the cell is
			// added after the check, so it goes first in the new row. For example, 7 areas give
			// rows 0–2, 3–5 and 6.
			if (i > 2 && (i % 3 == 0)) {
				layout = new LinearLayout(activity.mContext);
				param = new LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				param.topMargin = (int) (8 * activity.metrics.density);
				layout.setLayoutParams(param);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				activity.areaContainer.addView(layout);
			}
			layout.addView(textView);
		}
	}

	/**
	 * Builds the sort panel with the same cell and row rules as fillAreaTabs; the four fixed
	 * entries give rows 0–2 and 3.
	 */
	private void fillSortTabs(ArrayList<SortType> sortTypes) {
		sortContainer.removeAllViews();
		LinearLayout layout = new LinearLayout(mContext);
		layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		sortContainer.addView(layout);
		for (int i = 0; i < sortTypes.size(); i++) {
			TextView textView = new TextView(mContext);
			LayoutParams param = new LayoutParams(itemWidth,
					(int) (38 * metrics.density));
			param.leftMargin = (int) (10 * metrics.density);
			textView.setLayoutParams(param);
			textView.setBackgroundResource(R.drawable.area_item_bg);
			textView.setTextColor(mContext.getResources().getColorStateList(
					R.color.filter_item_text_color));
			textView.setGravity(Gravity.CENTER);
			textView.setText(sortTypes.get(i).name);
			textView.setOnClickListener(new SortItemClickListener2(this,
					sortTypes, i));
			if (i > 2 && (i % 3 == 0)) {
				layout = new LinearLayout(mContext);
				param = new LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				param.topMargin = (int) (8 * metrics.density);
				layout.setLayoutParams(param);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				sortContainer.addView(layout);
			}
			layout.addView(textView);
		}
	}

}
