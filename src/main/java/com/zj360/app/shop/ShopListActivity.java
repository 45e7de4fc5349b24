/*
 * Lists products for one category in a pull-to-refresh list. ensureUi highlights the default sort
 * control, then reads the category id and name from the intent and the area and city ids from app
 * preferences. It passes these, with sortType, to a new ShopList that drives listView. Sort and
 * filter controls are wired to listener classes that receive the activity, and these listeners
 * reach the private paging fields through the static accessors. onDestroy clears both image
 * caches.
 */
package com.zj360.app.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.ShopList;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import unnamed.ListFinishListener;
import unnamed.ListSearchClickListener;
import unnamed.ListSortOneListener;
import unnamed.ListSortTwoListener;
import unnamed.ListSortThreeListener;
import unnamed.ListSortToggleListener;
import unnamed.ListNoOpClickListener;
import unnamed.ListPanelHideListener;
import unnamed.ListPanelSigninListener;

public class ShopListActivity extends FLActivity {
	ImageButton backButton, searchButton;
	String categoryName;
	TextView titleText;
	public TextView sortDefaultText, sortSalesText, sortPriceText, sortNewText;
	public Button sortSalesButton, sortNewButton,filterButton;
	public Button sortPriceButton,sortDefaultButton;
	LinearLayout categoryLayout, sortPriceLayout, sortSalesLayout, sortNewLayout;
	PullToRefreshListView listView;
	String cityId,areaId;
	public int categoryId = 0;
	/**
	 * Starts at 1 and is handed to ShopList when it is constructed in ensureUi.
	 */
	public int sortType = 1;
	/**
	 * Both start at 1. They are private, so outside listeners change them only through the static
	 * accessors below.
	 */
	private int pageIndex = 1, pageSize = 1;
	public LinearLayout emptyLayout;
	public ShopList shopList;
	Button selectedSortButton = null,filterConfirmButton,filterResetButton;
	TextView selectedSortText = null;

	// 供外部监听器访问私有字段
	public static int getPageIndex(ShopListActivity activity) {
		return activity.pageIndex;
	}

	public static void setPageIndex(ShopListActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	public static int getPageSize(ShopListActivity activity) {
		return activity.pageSize;
	}

	public static void setPageSize(ShopListActivity activity, int pageSize) {
		activity.pageSize = pageSize;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_list_activity);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		searchButton = (ImageButton) findViewById(R.id.search_btn);
		categoryLayout = (LinearLayout) findViewById(R.id.bottom_menu_green);
		sortPriceLayout = (LinearLayout) findViewById(R.id.shaixuan_price_layout);
		sortSalesLayout = (LinearLayout) findViewById(R.id.shaixuan_fanwei_layout);
		sortNewLayout = (LinearLayout) findViewById(R.id.shaixuan_prov_layout);
		sortDefaultButton = (Button) findViewById(R.id.top_back_btn_area);
		sortSalesButton = (Button) findViewById(R.id.sort_sales_btn);
		sortPriceButton = (Button) findViewById(R.id.shaixuan_price_btn);
		sortNewButton = (Button) findViewById(R.id.shaixuan_fanwei_btn);
		filterButton = (Button) findViewById(R.id.shaixuan_prov_btn);
		listView = (PullToRefreshListView) findViewById(R.id.shop_listview);
		titleText = (TextView) findViewById(R.id.center_title);
		sortDefaultText = (TextView) findViewById(R.id.summary_default);
		sortSalesText = (TextView) findViewById(R.id.summary_sales);
		sortPriceText = (TextView) findViewById(R.id.shaixuan_price_txt);
		sortNewText = (TextView) findViewById(R.id.wvSummary);
		filterConfirmButton=(Button) findViewById(R.id.bottom_search_btn);
		filterResetButton=(Button) findViewById(R.id.bottom_pay_btn);
		emptyLayout = (LinearLayout) findViewById(R.id.bottom_layout);
	}

	public void bindListener() {
		backButton.setOnClickListener(new ListFinishListener(this));
		searchButton.setOnClickListener(new ListSearchClickListener(this));
		categoryLayout.setOnClickListener(new ListSortOneListener(this));
		sortPriceLayout.setOnClickListener(new ListSortTwoListener(this));
		sortSalesLayout.setOnClickListener(new ListSortThreeListener(this));
		sortNewLayout.setOnClickListener(new ListSortToggleListener(this));
		emptyLayout.setOnClickListener(new ListNoOpClickListener(this));
		filterConfirmButton.setOnClickListener(new ListPanelHideListener(this));
		filterResetButton.setOnClickListener(new ListPanelSigninListener(this));
	}

	public void ensureUi() {
		
		// Runs before ShopList is created, so the default sort is highlighted from the first
		// frame. It relies on linkUiVar having already set sortDefaultButton and sortDefaultText.
		selectType(sortDefaultButton, sortDefaultText);
		
		// Defaults to 0 when the "category_id" extra is absent.
		this.categoryId = getIntent().getIntExtra("category_id", 0);
		areaId = mApp.getPreference("local.zj360.area.id");
		cityId = mApp.getPreference("local.zj360.city.id");
		categoryName = getIntent().getStringExtra("category_name");
		// The title falls back to "商品列表" when the name extra is missing or empty.
		if (categoryName != null && categoryName.length() > 0) {
			titleText.setText(new StringBuilder("" + categoryName).toString());
		} else {
			titleText.setText("商品列表");
		}
		// ShopList receives the values as they are at this moment; later changes to categoryId or
		// sortType are not seen by this constructor call.
		this.shopList = new ShopList(listView, this, "", this.categoryId,
				this.sortType, areaId, cityId);
	}

	/**
	 * Keeps exactly one sort button/text pair highlighted. The previous pair is deselected and
	 * given the first colour constant, and the new pair is selected and given the second. Passing
	 * the same pair again just reselects it.
	 */
	public void selectType(Button dutton, TextView textView) {
		
		if (this.selectedSortButton != null) {
			this.selectedSortButton.setSelected(false);
		}
		if (this.selectedSortText != null) {
			this.selectedSortText.setTextColor(-10066330);
		}
		this.selectedSortButton = dutton;
		this.selectedSortButton.setSelected(true);
		this.selectedSortText = textView;
		this.selectedSortText.setTextColor(-14502744);
	}

	/**
	 * Only makes emptyLayout visible; nothing in this class hides it again.
	 */
	public void sign() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	protected void onDestroy() {
		super.onDestroy();
		AsyncImageUtils.clearCache(mContext);
		ImageLoaderUtil.clreaCache();
		// Clears the images cached through AsyncImageUtils and ImageLoaderUtil when the list
		// closes. System.gc() only asks for a collection and does not force one.
		System.gc();
	}
}
