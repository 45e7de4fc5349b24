/*
 * Runs a point search screen. onCreate measures the display into metrics, binds views, wires the
 * back and submit buttons, then requests hot keywords through keywordCallBack. Static getters
 * expose the private input, result list and layouts to listener and callback classes outside this
 * package. showEmpty and disshowEmpty switch between the no-result layout and the result layout,
 * and the public searchResultList field is left for outside code to set.
 */
package com.zj360.app.point;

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
import com.zj360.app.list.PointList3;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import unnamed.PointSearchResultCallBack;
import unnamed.PointSearchBackClickListener;
import unnamed.PointSearchSubmitClickListener;

public class PointSearchActivity extends FLActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TAG = TAG;
		
		setContentView(R.layout.activity_point_search);

		// Metrics are filled from the default display before any view or request work, so later
		// readers of the public metrics field see real values.
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		linkUiVar();

		bindListener();
	
		ensureUi();
	}
	
	//UI变量
	private ImageButton backButton;
	private EditText keywordInput;
	private Button searchButton;
	private PullToRefreshListView resultListView;
	private LinearLayout emptyLayout;
	private LinearLayout resultLayout;
	
	private LinearLayout hintLayout;
	
	/**
	 * These static accessors give classes in other packages access to otherwise private views,
	 * passing the activity in explicitly.
	 */
	public static EditText getKeywordInput(PointSearchActivity activity){
		return activity.keywordInput;
	}
	
	public static PullToRefreshListView getResultListView(PointSearchActivity activity){
		return activity.resultListView;
	}
	
	public static LinearLayout getHintLayout(PointSearchActivity activity){
		return activity.hintLayout;
	}
	
	public static LinearLayout getResultLayout(PointSearchActivity activity){
		return activity.resultLayout;
	}
	
	public DisplayMetrics metrics;
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.backButton);
		keywordInput = (EditText) findViewById(R.id.searchInput);
		searchButton =  (Button) findViewById(R.id.searchButton);
		resultListView =  (PullToRefreshListView) findViewById(R.id.resultListView);
		emptyLayout = (LinearLayout) findViewById(R.id.noResultLayout);
		resultLayout = (LinearLayout) findViewById(R.id.resultLayout);
		// hintLayout is bound to the listLayout id, and emptyLayout to noResultLayout.
		hintLayout = (LinearLayout) findViewById(R.id.listLayout);
	}
	
	//事件监听
		@Override
		public void bindListener() {
			backButton.setOnClickListener(new PointSearchBackClickListener(this));
			searchButton.setOnClickListener(new PointSearchSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		new Api(keywordCallBack, mApp).hotKeyword();
	}
	
	public PointList3 searchResultList;
	

	/**
	 * showEmpty and disshowEmpty are exact inverses; exactly one of the two layouts is visible
	 * after either call.
	 */
	public void showEmpty(){
		emptyLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
	}
	
	public void disshowEmpty(){
		emptyLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
	}
	
	//读取热门搜索关键词
	CallBack keywordCallBack = new PointSearchResultCallBack(this);
	
	/**
	 * Clears the async image cache when the screen goes away.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		AsyncImageUtils.clearCache(mContext);
        
        System.gc();
	}

}
