/*
 * Provides a search screen that switches between an empty-state panel and a result panel. onCreate
 * measures the display, sets the layout, and then runs linkUiVar, bindListener and ensureUi in
 * that order. ensureUi reads the stored location and city preferences and requests a prompt list,
 * whose reply goes to apiCallback.
 */
package com.zj360.app.foot;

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
import com.zj360.app.list.FootList;
import com.zj360.app.widget.FLActivity;

import unnamed.SearchKeywordCallBack;
import unnamed.FootSearchFinishClickListener;
import unnamed.FootSearchSubmitClickListener;

public class FootSearchActivity extends FLActivity {

	private ImageButton backButton;

	private EditText searchInput;

	private Button searchButton;
	
	private PullToRefreshListView listView;

	private LinearLayout emptyLayout;

	private LinearLayout resultLayout;
	
	private LinearLayout historyLayout;

	/**
	 * Static accessors give code outside the class read access to the private search input, list
	 * and layouts. They return null until linkUiVar has run.
	 */
	public static EditText getSearchInput(FootSearchActivity target){return target.searchInput;}
	
	public static PullToRefreshListView getListView(FootSearchActivity target){return target.listView;}
	
	public static LinearLayout getHistoryLayout(FootSearchActivity target){return target.historyLayout;}
	
	public static LinearLayout getResultLayout(FootSearchActivity target){return target.resultLayout;}
	
	public String latitude;

	public String longitude;

	public String cityId;

	public DisplayMetrics displayMetrics;

	public FootList footList;

	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		displayMetrics = new DisplayMetrics();
		// The public displayMetrics field is filled from the default display before the layout is
		// set.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		setContentView(R.layout.activity_foot_search);

		linkUiVar();

		bindListener();

		ensureUi();

	}

	@Override
	public void linkUiVar() {

		backButton = (ImageButton)findViewById(R.id.action_back_btn);

		searchInput = (EditText)findViewById(R.id.search_input);

		searchButton = (Button)findViewById(R.id.search_button);

		listView = (PullToRefreshListView)findViewById(R.id.search_list);

		emptyLayout = (LinearLayout)findViewById(R.id.empty_layout);
		
		resultLayout = (LinearLayout)findViewById(R.id.result_layout);
		
		historyLayout = (LinearLayout)findViewById(R.id.search_history_layout);
	}

	@Override
	public void bindListener() {

		backButton.setOnClickListener(new FootSearchFinishClickListener(this));
		searchButton.setOnClickListener(new FootSearchSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		this.latitude = mApp.getPreference("local.zj360.lat");
		this.longitude = mApp.getPreference("local.zj360.lng");
		this.cityId = mApp.getPreference("local.zj360.city.id");
		// The value 8 is passed unchanged to Api.getPromptList. The reply goes to apiCallback,
		// which is built with this activity when the object is constructed.
		new Api(apiCallback,mApp).getPromptList(8);
	}
	
	/**
	 * showEmpty and disshowEmpty keep the two panels mutually exclusive, so exactly one of
	 * emptyLayout and resultLayout is visible after either call.
	 */
	public void showEmpty(){
		emptyLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
	}
	
	public void disshowEmpty(){
		emptyLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
	}

	CallBack apiCallback = new SearchKeywordCallBack(this);

}
