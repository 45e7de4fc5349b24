/*
 * Hosts a pull-to-refresh list of orders: ensureUi hands the list view and this activity to
 * OrderFootList, and showEmpty and DisEmpty show or hide the empty-state layout. A receiver on
 * "zj360.order.update", the action the order detail screens also listen for, is registered in
 * onCreate and removed in onDestroy.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.OrderFootList;
import com.zj360.app.widget.FLActivity;

import unnamed.FootListUpdateReceiver;
import unnamed.FootListBackClickListener;
import unnamed.FootListExitClickListener;

public class OrderFootListActivity extends FLActivity {

	ImageButton backButton;
	Button secondButton;
	LinearLayout emptyLayout;
	PullToRefreshListView listView;
	BroadcastReceiver updateReceiver;

	public OrderFootList footList;
	public int pageIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_foot_list);

		linkUiVar();
		bindListener();
		ensureUi();
		
		// Created after ensureUi, so footList already exists when this receiver is registered.
		updateReceiver = new FootListUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.order.update");
		registerReceiver(updateReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.order_topic_back);
		secondButton = (Button) findViewById(R.id.more_info_button);
		emptyLayout = (LinearLayout) findViewById(R.id.order_empty_layout);
		listView = (PullToRefreshListView) findViewById(R.id.order_foot_list);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FootListBackClickListener(this));
		secondButton.setOnClickListener(new FootListExitClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Relies on linkUiVar having run first to supply listView; a new list object is built on
		// each onCreate.
		footList = new OrderFootList(listView, this);
	}

	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	public void DisEmpty() {
		emptyLayout.setVisibility(View.GONE);
	}
}
