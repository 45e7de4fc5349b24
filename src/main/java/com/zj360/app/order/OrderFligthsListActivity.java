/*
 * Shows the flight order list. onCreate inflates the layout, then runs linkUiVar, bindListener and
 * ensureUi in that order, because the listeners and the OrderFlightsList need the views to be
 * found first. The list object drives the pull-to-refresh view, and showEmpty and DisEmpty toggle
 * the empty placeholder. A receiver built with this activity listens for the cancel and payment
 * broadcasts from onCreate until onDestroy.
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
import com.zj360.app.list.OrderFlightsList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderFlightsListBackListener;
import unnamed.OrderFlightsListCloseListener;
import unnamed.OrderFlightsListReceiver;

public class OrderFligthsListActivity extends FLActivity{
	ImageButton backButton;
	PullToRefreshListView orderListView;
	/**
	 * Public so code holding this activity can reach the list. It is assigned only in ensureUi, so
	 * it is null until onCreate has run.
	 */
	public OrderFlightsList flightsList;
	LinearLayout emptyLayout;
	
	BroadcastReceiver resultReceiver;
	
	Button bottomButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_fligths_list);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered here and unregistered in onDestroy. Keep the two paired, because
		// unregistering a receiver that was never registered throws IllegalArgumentException.
		resultReceiver  =  new OrderFlightsListReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zj360.order.cancal");
		intentFilter.addAction("order.wechat.success");//支付成功广播
		registerReceiver(resultReceiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(resultReceiver);
	}
	/**
	 * link UI
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.title_back_btn);
		orderListView  = (PullToRefreshListView) findViewById(R.id.order_list);
		emptyLayout  = (LinearLayout) findViewById(R.id.empty_layout);
		bottomButton = (Button) findViewById(R.id.bottom_btn);
	}

	/**
	 * bind the Listener
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderFlightsListBackListener(this));
		bottomButton.setOnClickListener(new OrderFlightsListCloseListener(this));
	}

	/**
	 * Custom Ui
	 */
	@Override
	public void ensureUi() {
		flightsList = new OrderFlightsList(orderListView,this);
	}
	/**
	 * add  empty
	 */
	public void showEmpty(){
		emptyLayout.setVisibility(View.VISIBLE);
	}
	/**
	 * remove empty
	 */
	public void DisEmpty(){
		emptyLayout.setVisibility(View.GONE);
	}
}
