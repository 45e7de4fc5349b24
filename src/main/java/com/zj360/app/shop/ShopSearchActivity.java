/*
 * Search screen for products. ensureUi reads the category id from the intent and the area and city
 * ids from app preferences; searches are started by SearchSubmitListener4, which receives this
 * activity. The static getters expose the private edit text, list view, content layout and result
 * layout to that listener. showEmpty and disshowEmpty switch between the empty view and the
 * content area.
 */
package com.zj360.app.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.ShopList;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import unnamed.SearchFinishListener;
import unnamed.SearchSubmitListener4;
import unnamed.SearchNoOpClickListener;
import unnamed.SearchPanelHideListener;
import unnamed.SearchPanelSigninListener;

public class ShopSearchActivity extends FLActivity {
	private ImageButton backButton;
	private EditText searchEdit;
	private Button searchButton;
	Button sortDefaultButton,sortSalesButton;
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout, contentLayout, resultLayout;
	public LinearLayout signLayout;
	/**
	 * Starts at 0, unlike ShopListActivity, which starts at 1.
	 */
	public int sortType = 0;
	public String cityId,areaId;
	public int areaIndexDefault = 1;
	public ShopList shopList;
	public int categoryId = 0;

	// 供外部监听器访问私有控件
	public static EditText getSearchEdit(ShopSearchActivity activity) {
		return activity.searchEdit;
	}

	public static PullToRefreshListView getListView(ShopSearchActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getContentLayout(ShopSearchActivity activity) {
		return activity.contentLayout;
	}

	public static LinearLayout getResultLayout(ShopSearchActivity activity) {
		return activity.resultLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serch_contains_layout);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		searchEdit = (EditText) findViewById(R.id.serch_area_null);
		searchButton = (Button) findViewById(R.id.serch_edit_area);
		listView = (PullToRefreshListView) findViewById(R.id.serch_contains_listview);
		emptyLayout = (LinearLayout) findViewById(R.id.inc_null_bg);
		contentLayout = (LinearLayout) findViewById(R.id.serch_content_area);
		resultLayout = (LinearLayout) findViewById(R.id.category_layout);
		sortDefaultButton = (Button) findViewById(R.id.bottom_search_btn);
		sortSalesButton = (Button) findViewById(R.id.bottom_pay_btn);
		signLayout = (LinearLayout) findViewById(R.id.bottom_layout);
	}

	public void bindListener() {
		backButton.setOnClickListener(new SearchFinishListener(this));
		searchButton.setOnClickListener(new SearchSubmitListener4(this));
		signLayout.setOnClickListener(new SearchNoOpClickListener(this));
		sortDefaultButton.setOnClickListener(new SearchPanelHideListener(this));
		sortSalesButton.setOnClickListener(new SearchPanelSigninListener(this));
	}

	public void ensureUi() {
		// categoryId is taken from the "category_id" extra and is 0 when that extra is absent.
		this.categoryId = getIntent().getIntExtra("category_id", 0);
		areaId = mApp.getPreference("local.zj360.area.id");
		cityId = mApp.getPreference("local.zj360.city.id");
	}

	/**
	 * Sets both layouts in opposite states so only one of them is visible; disshowEmpty reverses
	 * this exactly.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}
	/**
	 * Clears only the AsyncImageUtils cache, whereas ShopListActivity also clears ImageLoaderUtil.
	 */
	protected void onDestroy() {
		super.onDestroy();
		AsyncImageUtils.clearCache(mContext);
	}
	/**
	 * Only shows signLayout; nothing in this class hides it again.
	 */
	public void sign(){
		signLayout.setVisibility(View.VISIBLE);
	}
}
