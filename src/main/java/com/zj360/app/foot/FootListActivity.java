/*
 * Shows a pull-to-refresh list built from stored location and city preferences, with panels for
 * choosing an area and a sort order. onCreate measures the display and then runs linkUiVar,
 * bindListener and ensureUi in that order, because each step uses fields set by the one before.
 * Views must be found before listeners attach, and displayMetrics must be filled before ensureUi
 * derives itemWidth. ensureUi builds the FootList, asks Api for the city's areas and lays out four
 * fixed sort choices, while populateAreaList lays out area choices in rows of three. selectType
 * moves the highlight from one filter panel to another, and a receiver for the city-selection
 * broadcast stays registered from onCreate to onDestroy.
 */
package com.zj360.app.foot;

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
import com.zj360.app.list.FootList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaListCallBack4;
import unnamed.FootSortToggleClick;
import unnamed.SelectCityClick;
import unnamed.FootAreaItemClick;
import unnamed.FootSortItemClick;
import unnamed.CitySelectReceiver3;
import unnamed.FootEmptyClickA;
import unnamed.FootEmptyClickB;
import unnamed.FootEmptyClickC;
import unnamed.FootBackClick;
import unnamed.FootSearchOpenClick;
import unnamed.FootAreaToggleClick;
import unnamed.FootFilterTwoToggleClick;

public class FootListActivity extends FLActivity {

	/**
	 * Static accessors give code outside this class read access to the private arrow, text and tab
	 * views. Each returns the field of the given activity, which is null until linkUiVar has run.
	 */
	public static ImageView getAreaArrow(FootListActivity activity){return activity.areaArrow;}
	public static ImageView getSortArrow(FootListActivity activity){return activity.sortArrow;}
	public static ImageView getPriceArrow(FootListActivity activity){return activity.priceArrow;}

	public static TextView getCityText(FootListActivity activity){return activity.cityText;}
	public static TextView getAreaText(FootListActivity activity){return activity.areaText;}
	public static TextView getSortText(FootListActivity activity){return activity.sortText;}
	public static TextView getPriceText(FootListActivity activity){return activity.priceText;}

	public static LinearLayout getAreaTab(FootListActivity activity){return activity.areaTab;}

	public static LinearLayout getSortTab(FootListActivity activity){return activity.sortTab;}
	public static LinearLayout getPriceTab(FootListActivity activity){return activity.priceTab;}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foot_list);
		displayMetrics = new DisplayMetrics();
		// Measured before any layout math, because ensureUi reads density and widthPixels from
		// these metrics.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// 绑定UI元素
		linkUiVar();

		// 监听事件
		bindListener();

		// 初始化数据
		ensureUi();

		// Listens for the "zj360.select.city" action from here until the matching
		// unregisterReceiver in onDestroy, so the two calls must stay paired.
		cityReceiver = new CitySelectReceiver3(this);
		IntentFilter intentFilter = new IntentFilter();   
		intentFilter.addAction("zj360.select.city");      
		this.registerReceiver(cityReceiver, intentFilter);   
	}
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    	this.unregisterReceiver(cityReceiver); 
    }

	@Override
	public void linkUiVar() {
		// A missing id gives null here, and bindListener then throws NullPointerException when it
		// sets a listener on that view.
		backButton = (ImageButton)findViewById(R.id.action_back_btn);
		listView = (PullToRefreshListView)findViewById(R.id.foot_list);
		nearbyLayout = (LinearLayout)findViewById(R.id.nearby_tab);
		distanceLayout = (LinearLayout)findViewById(R.id.distance_tab);
		sortLayout = (LinearLayout)findViewById(R.id.sort_tab);
		areaContainer = (LinearLayout)findViewById(R.id.area_tab_container);

		cityText = (TextView)findViewById(R.id.city_text);

		sortContainer = (LinearLayout)findViewById(R.id.sort_tab_container);

		areaTab = (LinearLayout)findViewById(R.id.area_tab);
		sortTab = (LinearLayout)findViewById(R.id.sort_tab2);
		priceTab = (LinearLayout)findViewById(R.id.price_tab);

		cityLayout = (LinearLayout)findViewById(R.id.city_tab);
		categoryLayout = (LinearLayout)findViewById(R.id.category_tab);
		filterLayout = (LinearLayout)findViewById(R.id.filter_tab);
		rangeLayout = (LinearLayout)findViewById(R.id.range_tab);
		couponLayout = (LinearLayout)findViewById(R.id.coupon_tab);

		areaArrow = (ImageView)findViewById(R.id.area);
		sortArrow = (ImageView)findViewById(R.id.sort);
		priceArrow = (ImageView)findViewById(R.id.price);
		areaText = (TextView)findViewById(R.id.area_text);
		sortText = (TextView)findViewById(R.id.sort_text);
		priceText = (TextView)findViewById(R.id.price_text);

		mapButton = (ImageButton)findViewById(R.id.map_btn);
	}

	@Override
	public void bindListener() {
		// Each listener is built with this activity. bindListener must run after linkUiVar, or
		// these view fields are still null.
		areaTab.setOnClickListener(new FootEmptyClickA(this));
		sortTab.setOnClickListener(new FootEmptyClickB(this));
		priceTab.setOnClickListener(new FootEmptyClickC(this));
		
		backButton.setOnClickListener(new FootBackClick(this));
		mapButton.setOnClickListener(new FootSearchOpenClick(this));

		nearbyLayout.setOnClickListener(new FootAreaToggleClick(this));
		
		distanceLayout.setOnClickListener(new FootFilterTwoToggleClick(this));

		sortLayout.setOnClickListener(new FootSortToggleClick(this));
		
		cityLayout.setOnClickListener(new SelectCityClick(this));
	}

	/**
	 * Hides the previously selected panel and resets its arrow and label to the plain drawable and
	 * color, then shows the given panel with the active arrow and color. The selected* fields
	 * start null, which is why the first call needs the null checks. The arguments themselves must
	 * not be null. The negative numbers are packed ARGB ints, as setTextColor takes them.
	 */
	public void selectType(LinearLayout itab, ImageView iArrow, TextView txt){
		if(selectedTab != null)selectedTab.setVisibility(View.GONE);
		if(selectedArrow != null)selectedArrow.setBackgroundResource(R.drawable.tab_arrow);
		if(selectedText != null)selectedText.setTextColor(-10066330);

		selectedTab = itab;
		selectedTab.setVisibility(View.VISIBLE);
		selectedArrow = iArrow;
		selectedArrow.setBackgroundResource(R.drawable.tab_arrow_on);
		selectedText = txt;
		selectedText.setTextColor(-26368);
	}

	@Override
	public void ensureUi() {
		// Location and city are read from preferences as strings. cityId must parse as a decimal
		// integer, or Integer.valueOf below throws NumberFormatException.
		this.latitude = mApp.getPreference("local.zj360.lat");
		this.longitude = mApp.getPreference("local.zj360.lng");
		this.cityId = mApp.getPreference("local.zj360.city.id");
		this.cityName = mApp.getPreference("local.zj360.city.name");
		
		footList = new FootList(this.listView,this.mActivity,this.latitude,this.longitude,Integer.valueOf(this.cityId));
		// The reply to this request goes to apiCallback, while the area rows themselves are laid
		// out by populateAreaList.
		new Api(apiCallback,mApp).get_area(Integer.valueOf(this.cityId));
		
		density = displayMetrics.density;
		screenWidth = displayMetrics.widthPixels;
		// Three items per row each take a 10dp left margin, so 40dp comes off the width before
		// dividing, which leaves 10dp to spare. On a 1080px screen at density 3.0 this gives (1080
		// - 120) / 3 = 320px per item. Both populate methods size their items with this value.
		itemWidth = (screenWidth - (int)(40*density))/3;
		
		cityText.setText("当前城市："+cityName);
		
		// The four sort choices are fixed, with ids 1 to 4 at positions 0 to 3. They therefore
		// fill one full row of three and a second row that holds only the fourth.
		ArrayList<SortType> sortTypes = new ArrayList<SortType>();
		sortTypes.add(0,new SortType(1,"默认排序"));
		sortTypes.add(1,new SortType(2,"离我最近"));
		sortTypes.add(2,new SortType(3,"价格最低"));
		sortTypes.add(3,new SortType(4,"好评优先"));

		populateSortList(sortTypes);
	}

	// 三个一行排列区域选项
	public static void populateAreaList(FootListActivity activity,ArrayList areaTypes) {
		// The method is static but still reaches the private fields of the activity it is given.
		// It clears areaContainer and rebuilds it. Every element must be an AreaType, or the cast
		// throws ClassCastException. Each item's listener gets the whole list and its own index,
		// and an empty list leaves one empty row.
		activity.areaContainer.removeAllViews();
		LinearLayout layout = new LinearLayout(activity.mContext);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		activity.areaContainer.addView(layout);
		for(int i=0;i<areaTypes.size();i++){
			TextView itemTxt = new TextView(activity.mContext);
			LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(activity.itemWidth, (int)(38*activity.displayMetrics.density));
			lay.leftMargin = (int)(10*activity.displayMetrics.density);
			itemTxt.setLayoutParams(lay);
			itemTxt.setBackgroundResource(R.drawable.bg_list_normal_item);
			itemTxt.setTextColor(activity.mContext.getResources().getColorStateList(R.color.selector_item_text));
			itemTxt.setGravity(Gravity.CENTER);
			itemTxt.setText(((AreaType)areaTypes.get(i)).name);
			itemTxt.setOnClickListener(new FootAreaItemClick(activity,areaTypes,i));
			// New rows start at indices 3, 6, 9 and so on. The i>2 guard keeps index 0, where i%3
			// is also 0, in the first row created above. With five areas, items 0 to 2 go in row
			// one, and items 3 and 4 go in row two, which gets an 8dp top margin.
			if(i>2){
				if(i%3==0){
			  		layout = new LinearLayout(activity.mContext);
			  		LinearLayout.LayoutParams lay2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lay2.topMargin = (int)(8*activity.displayMetrics.density);
					layout.setLayoutParams(lay2);
			  		layout.setOrientation(LinearLayout.HORIZONTAL);
					activity.areaContainer.addView(layout);
			  	}
			}
			layout.addView(itemTxt);
		}
	}
	
	/**
	 * Uses the same three-per-row layout as populateAreaList, but fills sortContainer with
	 * SortType labels and FootSortItemClick listeners. It needs itemWidth to be computed first.
	 */
	private void populateSortList(ArrayList sortTypes) {
		sortContainer.removeAllViews();
		LinearLayout layout = new LinearLayout(mContext);
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		sortContainer.addView(layout);
		for(int i=0;i<sortTypes.size();i++){
			TextView itemTxt = new TextView(mContext);
			LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(itemWidth, (int)(38*displayMetrics.density));
			lay.leftMargin = (int)(10*displayMetrics.density);
			itemTxt.setLayoutParams(lay);
			itemTxt.setBackgroundResource(R.drawable.bg_list_normal_item);
			itemTxt.setTextColor(mContext.getResources().getColorStateList(R.color.selector_item_text));
			itemTxt.setGravity(Gravity.CENTER);
			itemTxt.setText(((SortType)sortTypes.get(i)).name);
			itemTxt.setOnClickListener(new FootSortItemClick(this,sortTypes,i));
			if(i>2){
				if(i%3==0){
			  		layout = new LinearLayout(mContext);
			  		LinearLayout.LayoutParams lay2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lay2.topMargin = (int)(8*displayMetrics.density);
					layout.setLayoutParams(lay2);
			  		layout.setOrientation(LinearLayout.HORIZONTAL);
					sortContainer.addView(layout);
			  	}
			}
			layout.addView(itemTxt);
		}
	}

	public PullToRefreshListView listView;
	
	public FootList footList;

	public ArrayList<AreaType> areaTypes;

	DisplayMetrics displayMetrics;
	float density;
	int screenWidth;
	int itemWidth;

	public String latitude;

	public String longitude;

	public String cityId;

	public String cityName;

	ImageButton backButton;

	BroadcastReceiver cityReceiver;

	private ImageButton mapButton;
	
	public int areaIndex = 0;
	int sortIndex = 0;
	public int pageNumber = 1;

	public boolean loading = false;

	public boolean refreshing = false;

	public boolean hasMore = false;

	private LinearLayout nearbyLayout;
	private LinearLayout distanceLayout;
	private LinearLayout sortLayout;

	private LinearLayout areaContainer;
	private LinearLayout areaTab;
	private LinearLayout sortTab;
	private LinearLayout priceTab;
	private LinearLayout cityLayout;
	private LinearLayout categoryLayout;
	private LinearLayout filterLayout;
	private LinearLayout rangeLayout;
	private LinearLayout couponLayout;
	private LinearLayout sortContainer;
	private ImageView areaArrow;
	private ImageView sortArrow;
	private ImageView priceArrow;
	private TextView areaText;
	private TextView sortText;
	private TextView priceText;
	private TextView cityText;
	
	// 设置当前选择
	LinearLayout selectedTab = null;
	ImageView selectedArrow = null;
	TextView selectedText = null;

	/**
	 * Built when the activity object is constructed, so it already exists when ensureUi passes it
	 * to Api.
	 */
	public CallBack apiCallback = new AreaListCallBack4(this);
}
