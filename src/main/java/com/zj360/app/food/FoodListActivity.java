/*
 * Lists food entries filtered by city, category, area and sort order. onCreate measures the screen
 * and wires views and listeners. ensureUi then reads the saved location and city from preferences,
 * builds the FoodList and requests categories and areas through callback objects, while the four
 * sort tags are built locally. The three dropdown panels share selection state through selectType,
 * which keeps at most one panel open. A receiver for "zj360.select.city" is registered in onCreate
 * and removed in onDestroy.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.FoodList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.CategoryType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CategoryLoadCallBack;
import unnamed.ResetFilterClickListener;
import unnamed.AreaFilterClickListener;
import unnamed.CategoryFilterClickListener;
import unnamed.SortFilterClickListener;
import unnamed.SelectCityClickListener2;
import unnamed.AreaItemClickListener;
import unnamed.CategoryItemClickListener2;
import unnamed.SortItemClickListener3;
import unnamed.FoodListAreaCallBack;
import unnamed.CitySelectReceiver2;
import unnamed.OpenSearchClick;
import unnamed.AreaTabClick;
import unnamed.PriceTabClick;
import unnamed.SortTabClick;
import unnamed.CloseActivityClick;
import unnamed.SelectTabClick;

public class FoodListActivity extends FLActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_list_activity);
		// Metrics are read before ensureUi, which derives density and tag width from them; reading
		// them later would leave displayMetrics null there.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		linkUiVar();
		bindListener();
		ensureUi();
		// Created after ensureUi, so foodList and the city fields are set before the receiver is
		// registered.
		cityReceiver=new CitySelectReceiver2(this);
		IntentFilter cityFilter = new IntentFilter();
		cityFilter.addAction("zj360.select.city");
		registerReceiver(cityReceiver, cityFilter);
		
	}
	BroadcastReceiver cityReceiver;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate, using the same receiver object.
		unregisterReceiver(cityReceiver);
	}
	@Override
	public void linkUiVar() {
		
		allButton=(Button) findViewById(R.id.food_filter_all);
		nearbyButton=(Button) findViewById(R.id.food_filter_nearby);
		backButton=(ImageButton) findViewById(R.id.icon_back);
		foodListView=(PullToRefreshListView) findViewById(R.id.food_list);
		
		//价格，距离，排序
		sortLayout=(LinearLayout) findViewById(R.id.filter_sort_sort);
		distanceLayout=(LinearLayout) findViewById(R.id.filter_sort_distance);
		priceLayout=(LinearLayout) findViewById(R.id.filter_sort_price);
		
		areaTagsLayout=(LinearLayout) findViewById(R.id.area_tags_layout);
		cityLabel=(TextView) findViewById(R.id.current_city_label);
		sortTagsLayout=(LinearLayout) findViewById(R.id.sort_tags_layout);
		categoryTab=(LinearLayout) findViewById(R.id.condition_sort_category_tab);
		areaTab=(LinearLayout) findViewById(R.id.condition_sort_area_tab);
		sortTab=(LinearLayout) findViewById(R.id.condition_sort_sort_tab);
		cityTab=(LinearLayout) findViewById(R.id.filter_area_city_tab);
		categoryTagsLayout=(LinearLayout) findViewById(R.id.type_tags_layout);
		priceTab=(LinearLayout) findViewById(R.id.filter_area_price_tab);
		distanceTab=(LinearLayout) findViewById(R.id.filter_area_distance_tab);
		salesTab=(LinearLayout) findViewById(R.id.filter_area_sales_tab);
		sortIcon=(ImageView) findViewById(R.id.sort_icon);
		distanceIcon=(ImageView) findViewById(R.id.distance_icon);
		priceIcon=(ImageView) findViewById(R.id.price_icon);
		
		sortText=(TextView) findViewById(R.id.sort_info);
		distanceText=(TextView) findViewById(R.id.distance_info);
		priceText=(TextView) findViewById(R.id.price_info);
		
		filterButton=(ImageButton) findViewById(R.id.filtering);
	}

	@Override
	public void bindListener() {
		filterButton.setOnClickListener(new OpenSearchClick(this));
		categoryTab.setOnClickListener(new AreaTabClick(this));
		areaTab.setOnClickListener(new PriceTabClick(this));
		sortTab.setOnClickListener(new SortTabClick(this));
		backButton.setOnClickListener(new CloseActivityClick(this));
		allButton.setOnClickListener(new SelectTabClick(this));
		nearbyButton.setOnClickListener(new ResetFilterClickListener(this));
		sortLayout.setOnClickListener(new AreaFilterClickListener(this));
		distanceLayout.setOnClickListener(new CategoryFilterClickListener(this));
		priceLayout.setOnClickListener(new SortFilterClickListener(this));
		cityTab.setOnClickListener(new SelectCityClickListener2(this));
		
	}
	
	private Button allButton;//全部
	private Button nearbyButton;//附近
	ImageButton backButton;
	ImageButton filterButton;
	
	private LinearLayout sortLayout;
	private LinearLayout distanceLayout;
	private LinearLayout priceLayout;
	
	
	private LinearLayout areaTagsLayout;
	private TextView cityLabel;
	private LinearLayout sortTagsLayout;

	private LinearLayout categoryTab;
	private LinearLayout areaTab;
	private LinearLayout sortTab;
	private LinearLayout cityTab;
	private LinearLayout categoryTagsLayout;
	private LinearLayout priceTab;
	private LinearLayout distanceTab;
	private LinearLayout salesTab;
	
	private ImageView sortIcon;
	private ImageView distanceIcon;
	private ImageView priceIcon;
	private TextView sortText;
	private TextView distanceText;
	private TextView priceText;

	
	
	/**
	 * Collapses the previously open panel and resets its arrow and text colour, then opens the
	 * given panel with an up arrow and the highlight colour. Passing the panel that is already
	 * open just leaves it open. All three arguments must be non-null, since they are used without
	 * checks.
	 */
	public void selectType(LinearLayout layout,ImageView icon,TextView textView){
		if(selectedLayout!=null){
			selectedLayout.setVisibility(View.GONE);
		}
		if(selectedIcon!=null){
			selectedIcon.setBackgroundResource(R.drawable.arrow_down);
		}
		if(selectedText!=null){
			selectedText.setTextColor(0xFF666666);
		}
		selectedLayout=layout;
		selectedLayout.setVisibility(View.VISIBLE);
		selectedIcon=icon;
		selectedIcon.setBackgroundResource(R.drawable.arrow_up);
		selectedText=textView;
		selectedText.setTextColor(0xFFFF9900);
		
	}
	
	PullToRefreshListView foodListView;
	/**
	 * Public filter state, readable and writable by other classes.
	 */
	public FoodList foodList;
	
	public ArrayList<CategoryType> categories;
	public ArrayList<AreaType> areas;
	public String cityId,cityName;
	/**
	 * Initial filter values; sortId starts at 1, which is the id of the first entry in the sort
	 * list built in ensureUi.
	 */
	public int categoryId=0;
	public int cuisineId=0;
	public int areaId=0;
	public int sortId=1;
	public int tabType=1;
	/**
	 * Open flags for each dropdown; all start false, and nothing in this class sets them.
	 */
	public boolean areaOpen=false;
	public boolean categoryOpen=false;
	public boolean sortOpen=false;
	String latitude;
	String longitude;
	/**
	 * The currently open panel, its arrow icon and its label; all are null until selectType first
	 * runs.
	 */
	LinearLayout selectedLayout=null;
	ImageView selectedIcon=null;
	TextView selectedText=null;
	/**
	 * Created at construction, so it exists before ensureUi requests the categories.
	 */
	CallBack categoryCallBack=new CategoryLoadCallBack(this);
	@Override
	public void ensureUi() {
		
		//全部、附近
		allButton.setSelected(true);
		nearbyButton.setSelected(false);
		
		

		// Reads the saved coordinates and city. cityId must hold a decimal integer, or
		// Integer.valueOf throws NumberFormatException below, including when the value is null.
		latitude =mApp.getPreference("local.zj360.lat");
		longitude =mApp.getPreference("local.zj360.lng");
		cityId =mApp.getPreference("local.zj360.city.id");
		cityName=mApp.getPreference("local.zj360.city.name");
		// Passes the coordinates, cityId as an int, cuisineId and fixed values for the remaining
		// arguments.
		foodList = new FoodList(foodListView, mActivity,latitude, longitude, Integer.valueOf(cityId) , 0, cuisineId, 1,1, 1);
		// Both requests go through callback objects, and the category and area tag rows are not
		// built in this method.
		new Api(categoryCallBack, mApp).getCategoryList(1);
		new Api(areaCallBack, mApp).get_area(Integer.valueOf(cityId));
		
		// tagWidth fits three tags per row: the 40 dp removed covers three 10 dp left margins plus
		// 10 dp spare. For example, a screen 1080 px wide at density 3 gives (1080 − 120) / 3 =
		// 320 px per tag, and three tags plus 90 px of margins use 1050 px.
		density=displayMetrics.density;
		screenWidth=displayMetrics.widthPixels;
		tagWidth=(screenWidth-(int)(40*density))/3;
		cityLabel.setText("当前城市："+cityName);
		// Sort ids 1 to 4 go with these labels in list order; buildSortTags runs after tagWidth is
		// set, because each tag is sized from it.
		ArrayList<SortType> sorts=new ArrayList<SortType>();
		sorts.add(0,new SortType(1, "默认排序"));
		sorts.add(1, new SortType(2, "离我最近"));
		sorts.add(2, new SortType(3, "价格最低"));
		sorts.add(3, new SortType(4, "好评优先"));
		buildSortTags(sorts);
		
	}
	
	int tagWidth;
	float density;
	int screenWidth;
	DisplayMetrics displayMetrics;

	/**
	 * Created at construction with this activity, so it is ready for the area request in ensureUi.
	 */
	public CallBack areaCallBack=new FoodListAreaCallBack(this);

	public static ImageView getSortIcon(FoodListActivity foodListActivity) {
		return foodListActivity.sortIcon;
	}

	public static ImageView getDistanceIcon(FoodListActivity foodListActivity) {
		return foodListActivity.distanceIcon;
	}

	public static ImageView getPriceIcon(FoodListActivity foodListActivity) {
		return foodListActivity.priceIcon;
	}

	public static TextView getCityLabel(FoodListActivity foodListActivity) {
		return foodListActivity.cityLabel;
	}

	public static TextView getSortText(FoodListActivity foodListActivity) {
		return foodListActivity.sortText;
	}

	public static TextView getDistanceText(FoodListActivity foodListActivity) {
		return foodListActivity.distanceText;
	}

	public static TextView getPriceText(FoodListActivity foodListActivity) {
		return foodListActivity.priceText;
	}

	public static LinearLayout getCategoryTab(FoodListActivity foodListActivity) {
		return foodListActivity.categoryTab;
	}

	public static LinearLayout getAreaTab(FoodListActivity foodListActivity) {
		return foodListActivity.areaTab;
	}

	public static LinearLayout getSortTab(FoodListActivity foodListActivity) {
		return foodListActivity.sortTab;
	}

	public static Button getAllButton(FoodListActivity foodListActivity) {
		return foodListActivity.allButton;
	}

	public static Button getNearbyButton(FoodListActivity foodListActivity) {
		return foodListActivity.nearbyButton;
	}
	
	
	/**
	 * Rebuilds the category tag grid: it clears the old rows, starts one horizontal row, then adds
	 * a fixed-size tag for each item, each with a listener given the full list and its index. An
	 * empty list leaves one empty row. Every item must be a CategoryType, or the cast throws
	 * ClassCastException.
	 */
	public static void buildCategoryTags(final FoodListActivity foodListActivity,ArrayList list){
		foodListActivity.categoryTagsLayout.removeAllViews();
		LinearLayout lyAdd = new LinearLayout(foodListActivity.mContext);
		lyAdd.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		lyAdd.setOrientation(LinearLayout.HORIZONTAL);
		foodListActivity.categoryTagsLayout.addView(lyAdd);
		for (int i = 0; i < list.size(); i++) {
			TextView currentTextView = new TextView(foodListActivity.mContext);
			
			// Each tag is tagWidth wide and 38 dp high with a 10 dp left margin, with dp converted
			// to pixels by the screen density.
			LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(foodListActivity.tagWidth,(int) (38 * foodListActivity.displayMetrics.density));
			tagParams.leftMargin=(int) (10 * foodListActivity.displayMetrics.density);
			
			currentTextView.setLayoutParams(tagParams);
			currentTextView.setBackgroundResource(R.drawable.tag_background_selector);
			currentTextView.setTextColor(foodListActivity.mContext.getResources().getColorStateList(R.color.tag_text));
			currentTextView.setGravity(Gravity.CENTER);
			currentTextView.setText(((CategoryType) list.get(i)).name);
			currentTextView.setOnClickListener(new CategoryItemClickListener2(foodListActivity,list,i));
			// 每行三个标签，满三个换新行
			if(i>2&&i%3==0){
				// The i>2 test keeps index 0 in the row created before the loop, which avoids an
				// empty first row. With 7 items new rows start at indices 3 and 6, giving rows
				// 0–2, 3–5 and 6.
				lyAdd = new LinearLayout(foodListActivity.mContext);
				LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// An 8 dp gap separates each row from the one above.
				LP.topMargin=(int) (8 * foodListActivity.displayMetrics.density);
				lyAdd.setLayoutParams(LP);
				lyAdd.setOrientation(LinearLayout.HORIZONTAL);
				foodListActivity.categoryTagsLayout.addView(lyAdd);
			}
			lyAdd.addView(currentTextView);
		}
	}
	/**
	 * Builds the area panel the same way as buildCategoryTags, from AreaType items, with an
	 * AreaItemClickListener on each tag that gets the list and the index.
	 */
	public static void buildAreaTags(final FoodListActivity foodListActivity,ArrayList list){
		foodListActivity.areaTagsLayout.removeAllViews();
		LinearLayout lyAdd = new LinearLayout(foodListActivity.mContext);
		lyAdd.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		lyAdd.setOrientation(LinearLayout.HORIZONTAL);
		foodListActivity.areaTagsLayout.addView(lyAdd);
		for (int i = 0; i < list.size(); i++) {
			TextView currentTextView = new TextView(foodListActivity.mContext);
			
			
			LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(foodListActivity.tagWidth,(int) (38 * foodListActivity.displayMetrics.density));
			tagParams.leftMargin=(int) (10 * foodListActivity.displayMetrics.density);
			currentTextView.setLayoutParams(tagParams);
			currentTextView.setBackgroundResource(R.drawable.tag_background_selector);
			currentTextView.setTextColor(foodListActivity.mContext.getResources().getColorStateList(R.color.tag_text));
			currentTextView.setGravity(Gravity.CENTER);
			currentTextView.setText(((AreaType) list.get(i)).name);
			currentTextView.setOnClickListener(new AreaItemClickListener(foodListActivity,list,i));
			// New rows start at indices 3, 6, 9 and so on, so ten areas give rows of 3, 3, 3 and
			// 1.
			if(i>2&&i%3==0){
				lyAdd = new LinearLayout(foodListActivity.mContext);
				LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				LP.topMargin=(int) (8 * foodListActivity.displayMetrics.density);
				lyAdd.setLayoutParams(LP);
				lyAdd.setOrientation(LinearLayout.HORIZONTAL);
				foodListActivity.areaTagsLayout.addView(lyAdd);
			}
			lyAdd.addView(currentTextView);
		}
	}
	/**
	 * Called only from ensureUi with the four fixed entries, so it yields one full row of three
	 * and a second row holding the fourth.
	 */
	private void buildSortTags(ArrayList<SortType> list){
		sortTagsLayout.removeAllViews();
		LinearLayout lyTags = new LinearLayout(mContext);
		lyTags.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		lyTags.setOrientation(LinearLayout.HORIZONTAL);
		sortTagsLayout.addView(lyTags);
		for (int i = 0; i < list.size(); i++) {
			TextView currentTextView = new TextView(mContext);
			LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(tagWidth,(int) (38 * displayMetrics.density));
			tagParams.leftMargin=(int) (10 * displayMetrics.density);
			currentTextView.setLayoutParams(tagParams);
			currentTextView.setBackgroundResource(R.drawable.tag_background_selector);
			currentTextView.setTextColor(mContext.getResources().getColorStateList(R.color.tag_text));
			currentTextView.setGravity(Gravity.CENTER);
			currentTextView.setText(list.get(i).name);
			currentTextView.setOnClickListener(new SortItemClickListener3(this,list,i));
			if(i>2&&i%3==0){
				lyTags = new LinearLayout(mContext);
				LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				LP.topMargin=(int)(8 * displayMetrics.density);
				lyTags.setLayoutParams(LP);
				lyTags.setOrientation(LinearLayout.HORIZONTAL);
				sortTagsLayout.addView(lyTags);
			}
			lyTags.addView(currentTextView);
		}
	}

}
