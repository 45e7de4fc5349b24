/*
 * Shows a list of tehui orders. onCreate inflates the layout, looks up the views, binds the back
 * and action listeners and builds an OrderTehuiList on the pull-to-refresh list. It then registers
 * one receiver for three broadcast actions, which onDestroy removes. showEmpty and DisEmpty switch
 * the empty-state layout.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.OrderTehuiList;
import com.zj360.app.widget.FLActivity;

import unnamed.TehuiListUpdateReceiver;
import unnamed.TehuiListBackClickListener;
import unnamed.TehuiListCloseClickListener;

public class OrderTehuiListActivity extends FLActivity {

	ImageButton backButton;
	PullToRefreshListView listView;
	Button actionButton;
	BroadcastReceiver updateReceiver;
	LinearLayout emptyView;
	public OrderTehuiList tehuiList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_tehui_list);

		linkUiVar();
		bindListener();
		ensureUi();

		updateReceiver = new TehuiListUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		// The filter matches any of these three actions, so every one of them is delivered to the
		// same TehuiListUpdateReceiver instance.
		filter.addAction("zj360.order.cancal");
		filter.addAction("order.wechat.success");
		filter.addAction("zj360.order.update");
		this.registerReceiver(updateReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		listView = (PullToRefreshListView) findViewById(2131100095);
		actionButton = (Button) this.findViewById(R.id.button3);
		emptyView = (LinearLayout) this.findViewById(R.id.empty);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new TehuiListBackClickListener(this));
		actionButton.setOnClickListener(new TehuiListCloseClickListener(this));
	}
	

	@Override
	public void ensureUi() {
		// Built after linkUiVar, so listView is already set. It is also built before the receiver
		// is registered, so tehuiList is assigned before any broadcast can arrive.
		tehuiList = new OrderTehuiList(listView, this);
		
	}
	
	public void showEmpty(){
		emptyView.setVisibility(emptyView.VISIBLE);
	}
	
	public void DisEmpty(){
		emptyView.setVisibility(emptyView.GONE);
	}
	
}
