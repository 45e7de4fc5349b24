/*
 * Lists scenery near the stored location for the stored city in a pull-to-refresh list, with three
 * drop-down panels. ensureUi reads the latitude, longitude, city id and city name from
 * preferences, then builds SceneryList. It also requests the city's areas through areaCallBack and
 * fills the fixed sort options. fillAreaButtons is static and takes the activity, so it can be
 * called from outside the instance. selectType keeps at most one panel open. A receiver for
 * zj360.select.city lives from onCreate to onDestroy.
 */
package com.zj360.app.scenery;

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
import com.zj360.app.list.SceneryList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaListCallBack7;
import unnamed.ToggleSortPanelListener;
import unnamed.CitySelectListener;
import unnamed.AreaChoiceListener;
import unnamed.SortChoiceListener;
import unnamed.CitySelectedReceiver2;
import unnamed.NoOpClickListener10;
import unnamed.NoOpClickListener22;
import unnamed.NoOpClickListener32;
import unnamed.CloseClickListener5;
import unnamed.SearchOpenListener;
import unnamed.ToggleAreaPanelListener;
import unnamed.ToggleTypePanelListener;

public class SceneryListActivity extends FLActivity {
	public PullToRefreshListView sceneryListView;
	private ImageView sortIcon1;
	private ImageView sortIcon2;
	private ImageView sortIcon3;
	private TextView cityText;
	private LinearLayout sortLayout1;
	private LinearLayout sortLayout2;
	private LinearLayout sortLayout3;
	private LinearLayout areaContainer;
	private LinearLayout typeLayout2;
	private LinearLayout typeLayout1;
	private LinearLayout sortContainer;
	private LinearLayout areaLayout1;
	private LinearLayout areaLayout2;
	private LinearLayout areaLayout3;
	private LinearLayout areaLayout4;
	private TextView sortText1;
	private TextView sortText2;
	private TextView sortText3;
	DisplayMetrics displayMetrics;
	ImageButton backButton;
	public SceneryList sceneryList;
	/**
	 * Public holder for area data; it is not filled anywhere in this class.
	 */
	public ArrayList<AreaType> areaTypes;
	public String latitude;
	public String longitude;
	/**
	 * Read from preferences as text and turned into an int with Integer.valueOf in ensureUi.
	 */
	public String cityId;
	public String cityName;
	public int selectedSort = 0;
	int screenWidth;
	float density;
	/**
	 * Width of one option button, set in ensureUi. The area and sort builders use it, so it is 0
	 * until ensureUi has run.
	 */
	int itemWidth;
	public CallBack areaCallBack = new AreaListCallBack7(
			SceneryListActivity.this);
	int selectedArea = 0;
	/**
	 * Starts at page 1. This field and the three flags below are public and are not read inside
	 * this class.
	 */
	public int pageIndex = 1;
	public boolean isLoading = false;
	public boolean hasMore = false;
	public boolean isRefreshing = false;
	BroadcastReceiver cityReceiver;
	private LinearLayout currentPositionLayout;
	private LinearLayout totalSortLayout;
private ImageButton searchButton;

	// Accessors used by the listeners and callbacks
	public static ImageView getSortIcon1(SceneryListActivity activity) {
		return activity.sortIcon1;
	}

	public static ImageView getSortIcon2(SceneryListActivity activity) {
		return activity.sortIcon2;
	}

	public static ImageView getSortIcon3(SceneryListActivity activity) {
		return activity.sortIcon3;
	}

	public static TextView getCityText(SceneryListActivity activity) {
		return activity.cityText;
	}

	public static TextView getSortText1(SceneryListActivity activity) {
		return activity.sortText1;
	}

	public static TextView getSortText2(SceneryListActivity activity) {
		return activity.sortText2;
	}

	public static TextView getSortText3(SceneryListActivity activity) {
		return activity.sortText3;
	}

	public static LinearLayout getSortLayout1(SceneryListActivity activity) {
		return activity.sortLayout1;
	}

	public static LinearLayout getSortLayout2(SceneryListActivity activity) {
		return activity.sortLayout2;
	}

	public static LinearLayout getSortLayout3(SceneryListActivity activity) {
		return activity.sortLayout3;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scenery_list_act);
		// The metrics must be filled before ensureUi, because itemWidth and every button size and
		// margin come from them.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(
				displayMetrics);
		linkUiVar();
		bindListener();
		ensureUi();

		// 注册广播用来处理回调结果
			cityReceiver = new CitySelectedReceiver2(SceneryListActivity.this);
			// Registered after ensureUi, once per creation, and removed by the single
			// unregisterReceiver in onDestroy.
			IntentFilter filter = new IntentFilter();
			filter.addAction("zj360.select.city");
			registerReceiver(cityReceiver, filter);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		unregisterReceiver(cityReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		sceneryListView = (PullToRefreshListView) findViewById(R.id.list_sight);
		areaLayout1 = (LinearLayout) findViewById(R.id.layout_distrit);
		typeLayout1 = (LinearLayout) findViewById(R.id.layout_select);
		typeLayout2 = (LinearLayout) findViewById(R.id.layout_select1);
		areaContainer = (LinearLayout) findViewById(R.id.layout_personnum_content);
		cityText = (TextView) findViewById(R.id.txt_current_position);
		sortContainer = (LinearLayout) findViewById(R.id.linear_square_content);
		sortLayout1 = (LinearLayout) findViewById(R.id.linear_distrit);
		sortLayout2 = (LinearLayout) findViewById(R.id.layout_sort);
		sortLayout3 = (LinearLayout) findViewById(R.id.linear_category);
		currentPositionLayout = (LinearLayout) findViewById(R.id.layout_current_position);
		totalSortLayout = (LinearLayout) findViewById(R.id.layout_total_sort);
		// These three areaLayout fields map to layout_three, layout_two and layout_one, in reverse
		// order.
		areaLayout2 = (LinearLayout) findViewById(R.id.layout_three);
		areaLayout3 = (LinearLayout) findViewById(R.id.layout_two);
		areaLayout4 = (LinearLayout) findViewById(R.id.layout_one);
		sortIcon1 = (ImageView) findViewById(R.id.img_select_pic);
		sortIcon2 = (ImageView) findViewById(R.id.img_select_pic1);
		sortIcon3 = (ImageView) findViewById(R.id.img_total_pic);
		sortText1 = (TextView) findViewById(R.id.txt_select);
		sortText2 = (TextView) findViewById(R.id.txt_select1);
		sortText3 = (TextView) findViewById(R.id.txt_total_sort);
		searchButton=(ImageButton)findViewById(R.id.search_btn);
		
	}

	@Override
	public void bindListener() {
		// The three panel containers, the back and search buttons, the three headers and the
		// current-position row each get their own listener built with this activity.
		sortLayout1.setOnClickListener(new NoOpClickListener10(SceneryListActivity.this));
		sortLayout2.setOnClickListener(new NoOpClickListener22(SceneryListActivity.this));
		sortLayout3.setOnClickListener(new NoOpClickListener32(SceneryListActivity.this));
		backButton.setOnClickListener(new CloseClickListener5(SceneryListActivity.this));
		searchButton.setOnClickListener(new SearchOpenListener(SceneryListActivity.this));
		areaLayout1.setOnClickListener(new ToggleAreaPanelListener(SceneryListActivity.this));
		typeLayout1.setOnClickListener(new ToggleTypePanelListener(SceneryListActivity.this));
		typeLayout2.setOnClickListener(new ToggleSortPanelListener(SceneryListActivity.this));
		currentPositionLayout.setOnClickListener(new CitySelectListener(SceneryListActivity.this));
	}

	LinearLayout selectedTypeLayout = null;
	ImageView selectedTypeIcon = null;
	TextView selectedTypeText = null;

	/**
	 * Hides the previously open layout, sets its icon back to icon_to_top and its text to
	 * 0xFF666666. It then shows l, sets i to icon_to_down and t to 0xFFFF9900. All three fields
	 * are null before the first call, so nothing is reset then. Passing the layout already open
	 * hides it and shows it again, so it stays open.
	 */
	public void selectType(LinearLayout l, ImageView i, TextView t) {
		if (selectedTypeLayout != null)
			selectedTypeLayout.setVisibility(View.GONE);
		if (selectedTypeIcon != null)
			selectedTypeIcon.setBackgroundResource(R.drawable.icon_to_top);
		if (selectedTypeText != null)
			selectedTypeText.setTextColor(0xFF666666);

		selectedTypeLayout = l;
		selectedTypeLayout.setVisibility(View.VISIBLE);
		selectedTypeIcon = i;
		selectedTypeIcon.setBackgroundResource(R.drawable.icon_to_down);
		selectedTypeText = t;
		selectedTypeText.setTextColor(0xFFFF9900);
	}

	@Override
	public void ensureUi() {
		// The city id preference must hold an integer. Integer.valueOf throws
		// NumberFormatException on null or on non-numeric text, which would stop ensureUi here.
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		cityName = mApp.getPreference("local.zj360.city.name");
		sceneryList = new SceneryList(sceneryListView,mActivity, latitude,
				longitude, Integer.valueOf(cityId));
		Api api = new Api(areaCallBack, mApp);
		api.get_area(Integer.valueOf(cityId));
		density = displayMetrics.density;
		screenWidth = displayMetrics.widthPixels;
		// A third of the screen width after 40dp is taken off. Example: 1080px at density 3 gives
		// (1080 − 120) / 3 = 320px per button.
		itemWidth = (screenWidth - (int) (40 * density)) / 3;
		cityText.setText("当前城市：" + cityName);
		ArrayList<SortType> sortTypes = new ArrayList<SortType>();
		// Four fixed options with codes 1 to 4 at list positions 0 to 3. SortChoiceListener
		// receives the list and the position.
		sortTypes.add(0, new SortType(1, "默认排序"));
		sortTypes.add(1, new SortType(2, "离我最近"));
		sortTypes.add(2, new SortType(3, "价格最低"));
		sortTypes.add(3, new SortType(4, "好评优先"));
		// Must follow the itemWidth calculation, since each sort button takes its width from it.
		fillSortButtons(sortTypes);

	}

	/**
	 * Fills rows of three. It starts with one horizontal row, and when i is 3, 6, 9 and so on it
	 * opens a new row with an 8dp top margin before adding the button. Each button is itemWidth
	 * wide and 38dp tall, with a 10dp left margin. Example with 7 areas: the rows hold items 0–2,
	 * 3–5 and 6. Every list item must be an AreaType, or the cast fails.
	 */
	public static void fillAreaButtons(final SceneryListActivity activity,
			ArrayList list) {
		activity.areaContainer.removeAllViews();
		LinearLayout layout = new LinearLayout(activity.mContext);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		activity.areaContainer.addView(layout);
		for (int i = 0; i < list.size(); i++) {
			final TextView radioButton = new TextView(activity.mContext);
			LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams(
					activity.itemWidth, (int) (38 * activity.displayMetrics.density));
			layoutParamsButton.leftMargin = (int) (10 * activity.displayMetrics.density);
			radioButton.setLayoutParams(layoutParamsButton);
			radioButton.setBackgroundResource(R.drawable.scenery_item_checked_bg);
			radioButton.setTextColor(activity.mContext.getResources()
					.getColorStateList(R.color.common_checked_text_color));
			radioButton.setGravity(Gravity.CENTER);
			radioButton.setText(((AreaType) list.get(i)).name);
			radioButton.setOnClickListener(new AreaChoiceListener(activity, list, i));
			// The i > 2 guard keeps index 0 in the first row; after that, every multiple of three
			// starts a new row.
			if (i > 2 && i % 3 == 0) {
				layout = new LinearLayout(activity.mContext);
				LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParamss.topMargin = (int) (8 * activity.displayMetrics.density);
				layout.setLayoutParams(layoutParamss);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				activity.areaContainer.addView(layout);
			}
			layout.addView(radioButton);

		}
	}

	/**
	 * Uses the same row-of-three layout as fillAreaButtons, over the SortType list from ensureUi.
	 * With the four fixed options, the fourth one opens a second row.
	 */
	private void fillSortButtons(ArrayList<SortType> list) {

		sortContainer.removeAllViews();
		LinearLayout layout = new LinearLayout(mContext);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		sortContainer.addView(layout);
		for (int i = 0; i < list.size(); i++) {
			final TextView radioButton = new TextView(mContext);
			LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams(
					itemWidth, (int) (38 * displayMetrics.density));
			layoutParamsButton.leftMargin = (int) (10 * displayMetrics.density);
			radioButton.setLayoutParams(layoutParamsButton);
			radioButton.setBackgroundResource(R.drawable.scenery_item_checked_bg);
			radioButton.setTextColor(mContext.getResources()
					.getColorStateList(R.color.common_checked_text_color));
			radioButton.setGravity(Gravity.CENTER);
			radioButton.setText(list.get(i).name);
			radioButton.setOnClickListener(new SortChoiceListener(SceneryListActivity.this, list, i));
			if (i > 2 && i % 3 == 0) {
				layout = new LinearLayout(mContext);
				LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParamss.topMargin = (int) (8 * displayMetrics.density);
				layout.setLayoutParams(layoutParamss);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				sortContainer.addView(layout);
			}
			layout.addView(radioButton);
		}
	}

}
