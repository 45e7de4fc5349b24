/*
 * Search screen for KTV venues. onCreate reads the display metrics, sets the layout, binds views,
 * and attaches back and submit listeners. ensureUi then reads the stored location and city and
 * asks Api for a prompt list with the argument 3, delivering the result to callBack. Static
 * accessors expose the private input, result list and layouts to code outside the class. showEmpty
 * and disshowEmpty switch between the empty panel and the content panel.
 */
package com.zj360.app.ktv;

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
import com.zj360.app.list.KTVList;
import com.zj360.app.widget.FLActivity;

import unnamed.KTVSearchTagsCallBack;
import unnamed.KTVSearchCloseListener;
import unnamed.KTVSearchSubmitListener;

public class KTVSearchActivity extends FLActivity {
	private ImageButton backButton;
	private EditText searchInput;
	private Button searchButton;
	private PullToRefreshListView resultList;
	//提示面板
	private LinearLayout emptyLayout;
	//搜索面板
	private LinearLayout contentLayout;
	//搜索结果列表
	private LinearLayout resultContainer;
	// 回调方法实例化
	CallBack callBack = new KTVSearchTagsCallBack(this);
	/**
	 * Filled in ensureUi with the raw preference strings; no parsing happens in this class.
	 */
	public String latitude, longitude, cityId;
	public KTVList ktvList;
	public DisplayMetrics displayMetrics;
	
	public static EditText getSearchInput(KTVSearchActivity activity){
		return activity.searchInput;
	}
	
	public static PullToRefreshListView getResultList(KTVSearchActivity activity){
		return activity.resultList;
	}
	
	public static LinearLayout getResultContainer(KTVSearchActivity activity){
		return activity.resultContainer;
	}
	
	public static LinearLayout getContentLayout(KTVSearchActivity activity){
		return activity.contentLayout;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取屏幕大小实例
		displayMetrics = new DisplayMetrics();
		// 把屏幕信息放置到displayMetrics
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		// The metrics come from the default display, so reading them before the layout is set
		// works. linkUiVar still needs this layout to be set first.
		setContentView(R.layout.activity_ktv_search);
		// 界面初始化
		linkUiVar();
		// 点击事件绑定
		bindListener();
		// 加载
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton)findViewById(R.id.ac_back2);
		searchInput = (EditText)findViewById(R.id.search_input);
		searchButton = (Button)findViewById(R.id.search_button);
		resultList = (PullToRefreshListView)findViewById(R.id.search_list);
		emptyLayout = (LinearLayout)findViewById(R.id.layout_empty);
		contentLayout = (LinearLayout)findViewById(R.id.search_content_layout);
		resultContainer = (LinearLayout)findViewById(R.id.container_radius);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new KTVSearchCloseListener(this));
		searchButton.setOnClickListener(new KTVSearchSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		// The location fields are assigned before the request below is sent.
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		new Api(callBack, mApp).getPromptList(3);
	}

	/**
	 * showEmpty and disshowEmpty each leave exactly one of emptyLayout and contentLayout visible.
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
