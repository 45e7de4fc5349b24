/*
 * Shows a pull-to-refresh list of KTV venues for the city and location stored in app preferences,
 * with a strip of area buttons and a strip of sort buttons above the list. onCreate reads the
 * display metrics, binds views and click listeners, then calls ensureUi. ensureUi builds the
 * KTVList, asks Api for the city's areas through callBack, and builds the sort strip.
 * buildAreaList is static and takes the activity as a parameter, so code outside the class can
 * call it with area data. selectType keeps one highlighted tab through three shared fields, and a
 * receiver for "zj360.select.city" is registered in onCreate and unregistered in onDestroy.
 */
package com.zj360.app.ktv;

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
import com.zj360.app.list.KTVList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaListCallBack6;
import unnamed.KtvAreaToggleListener;
import unnamed.KtvSelectCityListener;
import unnamed.KtvAreaItemClickListener;
import unnamed.KtvSortItemClickListener;
import unnamed.KtvCityChangeReceiver;
import unnamed.KtvNoOpClickListenerOne;
import unnamed.KtvNoOpClickListenerTwo;
import unnamed.KtvNoOpClickListenerThree;
import unnamed.KtvCloseListener;
import unnamed.KTVListSearchListener;
import unnamed.KTVListTypeToggleListener;
import unnamed.KTVListSecondToggleListener;

/**
 * KTV列表
 */
public class KTVListActivity extends FLActivity {
	// 列表商圈分类
	public ArrayList<AreaType> areaTypes;
	// 列表查询参数
	public String latitude, longitude, cityId, cityName;
	// 分页参数
	public int pageIndex = 0;
	int typeIndex = 0;
	// 记录显示总页数和当前页面
	public int page = 1;
	// 是否加载状态
	public boolean loading = false;
	// 是否还可加载
	public boolean hasMore = false;
	// 是否加载下一页
	public boolean refreshing = false;
	// 列表数据实例
	public KTVList ktvList;
	// 屏幕大小实例
	DisplayMetrics displayMetrics;
	// 屏幕参数
	float density;
	/**
	 * ensureUi sets itemWidth to a third of the screen width less 40dp. Both button builders size
	 * every button with it, so it must be set before either of them runs.
	 */
	int screenWidth, itemWidth;
	// 下拉刷新列表
	public PullToRefreshListView listView;

	ImageButton backButton;
	// 回调方法实例化
	public CallBack callBack = new AreaListCallBack6(this);
	// 接收城市变化广播
	BroadcastReceiver cityReceiver;
	/**
	 * areaContainer and sortContainer are emptied and refilled by buildAreaList and buildSortList
	 * respectively.
	 */
	private LinearLayout cityLayout, areaLayout, sortLayout, areaContainer,
			sortContainer;
	private TextView cityText, areaText, sortText, distanceText;
	private ImageView areaIcon, sortIcon, distanceIcon;
	private LinearLayout tabAreaLayout, tabSortLayout, tabDistanceLayout;
	private LinearLayout tabFilterLayout, tabMoreLayout, tabRatingLayout,
			tabPriceLayout, tabCategoryLayout;
	private ImageButton searchButton;

	/**
	 * Public static accessors expose private tab icons, texts and layouts to code outside this
	 * class. Each returns the field as linkUiVar set it, or null before linkUiVar has run.
	 */
	public static ImageView getAreaIcon(KTVListActivity activity) {
		return activity.areaIcon;
	}

	public static ImageView getSortIcon(KTVListActivity activity) {
		return activity.sortIcon;
	}

	public static ImageView getDistanceIcon(KTVListActivity activity) {
		return activity.distanceIcon;
	}
	
	public static TextView getCityText(KTVListActivity activity) {
		return activity.cityText;
	}
	
	public static TextView getAreaText(KTVListActivity activity) {
		return activity.areaText;
	}
	
	public static TextView getSortText(KTVListActivity activity) {
		return activity.sortText;
	}
	
	public static TextView getDistanceText(KTVListActivity activity) {
		return activity.distanceText;
	}

	public static LinearLayout getTabAreaLayout(KTVListActivity activity) {
		return activity.tabAreaLayout;
	}
	
	public static LinearLayout getTabSortLayout(KTVListActivity activity) {
		return activity.tabSortLayout;
	}
	
	public static LinearLayout getTabDistanceLayout(KTVListActivity activity) {
		return activity.tabDistanceLayout;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before linkUiVar, since every findViewById there searches this layout. The
		// display metrics are filled next because ensureUi reads density and widthPixels from
		// them.
		setContentView(R.layout.activity_ktv_list);
		// 获取屏幕大小实例
		displayMetrics = new DisplayMetrics();
		// 把屏幕信息放置到displayMetrics
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		// 界面初始化
		linkUiVar();
		// 点击事件绑定
		bindListener();
		// 加载
		ensureUi();
		// 注册接收广播
		cityReceiver = new KtvCityChangeReceiver(this);
		// Only broadcasts whose action is "zj360.select.city" reach cityReceiver. It stays
		// registered until onDestroy.
		IntentFilter cityFilter = new IntentFilter();
		cityFilter.addAction("zj360.select.city");
		registerReceiver(cityReceiver, cityFilter);
	}

	/**
	 * 销毁接收城市变化广播
	 */
	protected void onDestroy() {
		super.onDestroy();
		// Must receive the same receiver object registered in onCreate. Unregistering a receiver
		// that was never registered throws IllegalArgumentException.
		unregisterReceiver(cityReceiver);
	}

	@Override
	public void linkUiVar() {
		// Each cast must match the view type in activity_ktv_list or it throws ClassCastException.
		// bindListener then needs these fields to be non-null.
		backButton = (ImageButton) findViewById(R.id.ac_back2);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		cityLayout = (LinearLayout) findViewById(R.id.layout_city);
		areaLayout = (LinearLayout) findViewById(R.id.layout_area);
		sortLayout = (LinearLayout) findViewById(R.id.layout_sort);
		areaContainer = (LinearLayout) findViewById(R.id.container_area);
		cityText = (TextView) findViewById(R.id.text_city);
		sortContainer = (LinearLayout) findViewById(R.id.container_sort);
		tabAreaLayout = (LinearLayout) findViewById(R.id.tab_layout_area);
		tabSortLayout = (LinearLayout) findViewById(R.id.tab_layout_sort);
		tabDistanceLayout = (LinearLayout) findViewById(R.id.tab_layout_distance);
		tabFilterLayout = (LinearLayout) findViewById(R.id.tab_layout_filter);
		tabMoreLayout = (LinearLayout) findViewById(R.id.tab_layout_more);
		tabRatingLayout = (LinearLayout) findViewById(R.id.tab_layout_rating);
		tabPriceLayout = (LinearLayout) findViewById(R.id.tab_layout_price);
		tabCategoryLayout = (LinearLayout) findViewById(R.id.tab_layout_category);
		areaIcon = (ImageView) findViewById(R.id.tab_icon_area);
		sortIcon = (ImageView) findViewById(R.id.tab_icon_sort);
		distanceIcon = (ImageView) findViewById(R.id.tab_icon_distance);
		areaText = (TextView) findViewById(R.id.tab_text_area);
		sortText = (TextView) findViewById(R.id.tab_text_sort);
		distanceText = (TextView) findViewById(R.id.tab_text_distance);
		searchButton = (ImageButton) findViewById(R.id.btn_search);

	}

	@Override
	public void bindListener() {
		// Runs after linkUiVar, because each setOnClickListener call needs the field linkUiVar
		// set. Every listener is a separate object built with this activity.
		tabAreaLayout.setOnClickListener(new KtvNoOpClickListenerOne(this));
		tabSortLayout.setOnClickListener(new KtvNoOpClickListenerTwo(this));
		tabDistanceLayout.setOnClickListener(new KtvNoOpClickListenerThree(this));
		backButton.setOnClickListener(new KtvCloseListener(this));
		searchButton.setOnClickListener(new KTVListSearchListener(this));
		cityLayout.setOnClickListener(new KTVListTypeToggleListener(this));
		areaLayout.setOnClickListener(new KTVListSecondToggleListener(this));
		sortLayout.setOnClickListener(new KtvAreaToggleListener(this));
		tabFilterLayout.setOnClickListener(new KtvSelectCityListener(this));
	}

	/**
	 * Highlights one tab. It first hides the previously selected layout and returns its icon to
	 * the normal background and its text to grey 0xFF666666. It then shows the given layout with
	 * the selected background and orange 0xFFFF9900 text. The null checks cover the first call,
	 * when nothing is selected yet. Passing the same layout again hides and reshows it, so it
	 * stays visible. All three arguments must be non-null, since each is used right after being
	 * stored.
	 */
	public void selectType(LinearLayout layout, ImageView icon, TextView text) {
		if (this.selectedTypeLayout != null) {
			this.selectedTypeLayout.setVisibility(View.GONE);
		}
		if (this.selectedTypeIcon != null) {
			this.selectedTypeIcon.setBackgroundResource(R.drawable.bg_baike_type_feature_btn);
		}
		if (this.selectedTypeText != null) {
			this.selectedTypeText.setTextColor(0xFF666666);
		}
		this.selectedTypeLayout = layout;
		this.selectedTypeLayout.setVisibility(View.VISIBLE);
		this.selectedTypeIcon = icon;
		this.selectedTypeIcon.setBackgroundResource(R.drawable.bg_baike_type_selected_btn);
		this.selectedTypeText = text;
		this.selectedTypeText.setTextColor(0xFFFF9900);
	}
	
	/**
	 * The currently highlighted tab, set only by selectType. All three fields are null until its
	 * first call.
	 */
	LinearLayout selectedTypeLayout = null;
	ImageView selectedTypeIcon = null;
	TextView selectedTypeText = null;

	@Override
	public void ensureUi() {
		// These four preference keys hold the stored location and city. cityId must be a decimal
		// integer string, because Integer.valueOf below throws NumberFormatException on null or
		// any other text.
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		cityName = mApp.getPreference("local.zj360.city.name");
		// The list receives the latitude and longitude strings unchanged and the city id as an
		// Integer.
		ktvList = new KTVList(listView, mActivity, latitude, longitude,
				Integer.valueOf(cityId));
		// Requests the areas of the stored city; the response goes to callBack, which was built
		// with this activity.
		new Api(callBack, mApp).get_area(Integer.valueOf(cityId));
		// 获取屏幕密度率
		density = displayMetrics.density;
		screenWidth = displayMetrics.widthPixels;
		// Each row holds three buttons with a 10dp left margin each, so 40dp is held back: 30dp of
		// margins plus 10dp on the right. Example: a 1080px screen at density 3 gives (1080 - 120)
		// / 3 = 320px per button. Integer division drops any remainder.
		itemWidth = ((screenWidth - (int) (40 * density)) / 3);
		cityText.setText("当前城市：" + cityName);
		// Positions 0 to 3 become the four sort buttons in this order. buildSortList passes the
		// list and each position to that button's listener.
		ArrayList<SortType> sortTypes = new ArrayList<SortType>();
		sortTypes.add(0, new SortType(1, "默认排序")); //排序类型，1为默认，2为距离,3为最低价，4为好评优先
		sortTypes.add(1, new SortType(2, "离我最近"));
		sortTypes.add(2, new SortType(3, "价格最低"));
		sortTypes.add(3, new SortType(4, "好评优先"));
		// Runs only after itemWidth is computed above, because each sort button is sized with it.
		buildSortList(sortTypes);
	}

	
	/**
	 * Lays out one button per AreaType in rows of three inside areaContainer. Each button is
	 * itemWidth wide and 38dp high, with a 10dp left margin. The list is raw, so every element
	 * must be an AreaType or the cast throws ClassCastException. An empty list leaves a single
	 * empty row. Each button's listener receives the whole list and that button's index.
	 */
	public static void buildAreaList(KTVListActivity activity, ArrayList new_area_arr) {
		// Clearing first means each call replaces the earlier buttons instead of adding to them.
		activity.areaContainer.removeAllViews();
		// 创建商圈列表
		LinearLayout line_area = new LinearLayout(activity.mContext);
		line_area.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		line_area.setOrientation(LinearLayout.HORIZONTAL);
		// The first row is added before the loop, so items 0 to 2 need no row check.
		activity.areaContainer.addView(line_area);
		for (int i = 0; i < new_area_arr.size(); i++) {
			TextView areaView_area = new TextView(activity.mContext);
			LinearLayout.LayoutParams areaParams_item = new LinearLayout.LayoutParams(
					activity.itemWidth,
					(int) (38 * activity.displayMetrics.density));
			// Dip values become pixels by multiplying by density and truncating. At density 1.5,
			// 10dp gives 15px and 38dp gives 57px.
			areaParams_item.leftMargin = (int) (10 * activity.displayMetrics.density);
			areaView_area.setLayoutParams(areaParams_item);
			areaView_area.setBackgroundResource(R.drawable.bg_item_area_btn);
			areaView_area.setTextColor(activity.mContext.getResources()
					.getColorStateList(2131361839));
			areaView_area.setGravity(Gravity.CENTER);
			areaView_area.setText(((AreaType) new_area_arr.get(i)).name);
			areaView_area
					.setOnClickListener(new KtvAreaItemClickListener(activity, new_area_arr, i));
			// 每行三个，满行后另起一行
			if (i > 2 && i % 3 == 0) {
				// A new row starts at indexes 3, 6, 9 and so on; i > 2 skips index 0, whose row
				// already exists. Seven areas give the rows [0,1,2], [3,4,5] and [6].
				line_area = new LinearLayout(activity.mContext);
				LinearLayout.LayoutParams line_areaParamsParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Every row after the first gets an 8dp gap above it.
				line_areaParamsParams.topMargin = (int) (8 * activity.displayMetrics.density);
				line_area.setLayoutParams(line_areaParamsParams);
				line_area.setOrientation(LinearLayout.HORIZONTAL);
				activity.areaContainer.addView(line_area);
			}
			// Added after the row check, so the item at a break index becomes the first item of
			// the new row.
			line_area.addView(areaView_area);
		}
	}

	/**
	 * Uses the same row layout as buildAreaList, but fills sortContainer from a typed SortType
	 * list and attaches the sort item listener. With the four types from ensureUi, the rows are
	 * [0,1,2] and [3].
	 */
	private void buildSortList(ArrayList<SortType> sortList) {
		sortContainer.removeAllViews();
		// 创建排序列表
		LinearLayout line_area = new LinearLayout(mContext);
		line_area.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		line_area.setOrientation(LinearLayout.HORIZONTAL);
		sortContainer.addView(line_area);
		for (int i = 0; i < sortList.size(); i++) {
			TextView areaView_area = new TextView(mContext);
			LinearLayout.LayoutParams areaParams_item = new LinearLayout.LayoutParams(
					itemWidth, (int) (38 * displayMetrics.density));
			areaParams_item.leftMargin = (int) (10 * displayMetrics.density);
			areaView_area.setLayoutParams(areaParams_item);
			areaView_area.setBackgroundResource(R.drawable.bg_item_area_btn);
			areaView_area.setTextColor(mContext.getResources()
					.getColorStateList(2131361839));
			areaView_area.setGravity(Gravity.CENTER);
			areaView_area.setText(sortList.get(i).name);
			areaView_area
					.setOnClickListener(new KtvSortItemClickListener(this, sortList, i));
			if (i > 2 && i % 3 == 0 ) {
				line_area = new LinearLayout(mContext);
				LinearLayout.LayoutParams line_areaParamsParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				line_areaParamsParams.topMargin = (int) (8 * displayMetrics.density);
				line_area.setLayoutParams(line_areaParamsParams);
				line_area.setOrientation(LinearLayout.HORIZONTAL);
				sortContainer.addView(line_area);
			}
			line_area.addView(areaView_area);
		}
	}
}
