/*
 * Shows a simpler point-goods list screen. onCreate sets the layout, binds views, and attaches
 * click listeners that each receive this activity. ensureUi then hands the pull-to-refresh list
 * view to a PointList built with the value 1. Beyond its views, the only state is that PointList
 * reference, and onDestroy clears the async image cache.
 */
package com.zj360.app.point;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.PointList;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import unnamed.PointListBackClickListener;
import unnamed.PointListUserPointClickListener;
import unnamed.PointListSearchClickListener;
import unnamed.PointListSortClickListener;
import unnamed.PointListEmptyClickListener;
import unnamed.PointListDismissClickListener;
import unnamed.PointListLoginClickListener;

public class PointListActivity extends FLActivity{
	
	/**
	 * The layout must be set before linkUiVar looks up views, and listeners are bound before
	 * ensureUi creates the list.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TAG = TAG;
		
		setContentView(R.layout.activity_point_list);
		
		linkUiVar();

		bindListener();
	
		ensureUi();
	}
	
	//UI变量
	private LinearLayout navLayout;
	private ImageButton leftArrowButton;
	private ImageButton rightArrowButton;
	Button synthesisButton;
	Button priceButton;
	public LinearLayout sortLayout;
	PullToRefreshListView listView;
	
	@Override
	public void linkUiVar() {
		// Field names differ from layout ids: navLayout comes from tabLayout, rightArrowButton
		// from rightButton, sortLayout from filterLayout and listView from goodListView.
		navLayout = (LinearLayout) findViewById(R.id.tabLayout);
		leftArrowButton = (ImageButton) findViewById(R.id.leftArrowButton);
		rightArrowButton =  (ImageButton) findViewById(R.id.rightButton);
		ImageButton button=(ImageButton) findViewById(R.id.backButton);
		// The back button gets its listener here and is not stored in a field.
		button.setOnClickListener(new PointListBackClickListener(this));
		synthesisButton = (Button)findViewById(R.id.synthesisButton);
		priceButton = (Button)findViewById(R.id.priceButton);
		sortLayout = (LinearLayout)findViewById(R.id.filterLayout);
		listView = (PullToRefreshListView)findViewById(R.id.goodListView);
	}
	
	//事件监听
		@Override
		public void bindListener() {
			navLayout.setOnClickListener(new PointListUserPointClickListener(this));
			leftArrowButton.setOnClickListener(new PointListSearchClickListener(this));
			rightArrowButton.setOnClickListener(new PointListSortClickListener(this));
			sortLayout.setOnClickListener(new PointListEmptyClickListener(this));
			synthesisButton.setOnClickListener(new PointListDismissClickListener(this));
			priceButton.setOnClickListener(new PointListLoginClickListener(this));
	}

	@Override
	public void ensureUi() {
		// One PointList is created per onCreate, and the field holds it for the life of the
		// activity.
		pointList = new PointList(listView, mActivity, 1);
	}
	
	private PointList pointList;
	
	/**
	 * Only calls through to the superclass; the list is not reloaded on resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		AsyncImageUtils.clearCache(mContext);
        System.gc();
	}

}
