/*
 * Cake search screen with a text field and a button above a pull-to-refresh result list, plus
 * empty, content and loading layouts. onCreate reads the display metrics, then runs linkUiVar,
 * bindListener and ensureUi. ensureUi reads location and city id from preferences and requests
 * suggestion terms through Api with SearchKeywordsCallBack. The static accessors let listeners and
 * callbacks holding this activity reach the private edit, list and layouts. showEmpty and
 * disshowEmpty switch between the empty view and the content view. The public cakeList is never
 * created in this class.
 */
package com.zj360.app.cake;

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
import com.zj360.app.list.CakeList;
import com.zj360.app.widget.FLActivity;

import unnamed.CloseSearchClickListener;
import unnamed.SearchKeywordsCallBack;
import unnamed.SearchSubmitClickListener;

public class CakeSearchActivity extends FLActivity {
	private ImageButton backButton;
	private EditText searchEdit;
	private Button searchButton;
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout contentLayout;
	private LinearLayout loadingLayout;
	public String lat;
	public String lng;
	public String cityId;
	public CakeList cakeList;
	/**
	 * Filled in onCreate before setContentView, and public so code holding this activity can use
	 * it.
	 */
	public DisplayMetrics metrics;

	// 获取联想词接口
	CallBack callBack = new SearchKeywordsCallBack(this);

	public static EditText getSearchEdit(CakeSearchActivity activity) {
		return activity.searchEdit;
	}

	public static PullToRefreshListView getListView(CakeSearchActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getLoadingLayout(CakeSearchActivity activity) {
		return activity.loadingLayout;
	}

	public static LinearLayout getContentLayout(CakeSearchActivity activity) {
		return activity.contentLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		setContentView(R.layout.activity_cake_search);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.ButtonBack);
		searchEdit = (EditText) findViewById(R.id.cake_search_edit);
		searchButton = (Button) findViewById(R.id.cake_search_btn);
		listView = (PullToRefreshListView) findViewById(R.id.cake_search_lv);
		emptyLayout = (LinearLayout) findViewById(R.id.cake_search_empty);
		contentLayout = (LinearLayout) findViewById(R.id.cake_search_ll_content);
		loadingLayout = (LinearLayout) findViewById(R.id.cake_search_loading);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CloseSearchClickListener(this));
		searchButton.setOnClickListener(new SearchSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		lat = mApp.getPreference("local.zj360.lat");
		lng = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");

		// 获取联想词条
		Api api = new Api(callBack, mApp);
		api.getPromptList(5);
	}

	/**
	 * showEmpty and disshowEmpty are exact opposites. After either one, exactly one of emptyLayout
	 * and contentLayout is visible, and neither touches loadingLayout.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}

}
