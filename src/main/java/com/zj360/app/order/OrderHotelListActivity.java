/*
 * Lists hotel orders. onCreate finds the pull-to-refresh list, a refresh button and the
 * empty-state layout, binds the back and refresh buttons, and passes the list view and this
 * activity to a new OrderHotelList. A receiver for "zj360.order.cancal" and "order.wechat.success"
 * is registered in onCreate and released in onDestroy. showEmpty and DisEmpty toggle only the
 * empty-state layout.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.OrderHotelList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderHotelListReceiver;
import unnamed.OrderHotelListBackClickListener;
import unnamed.OrderHotelListCloseClickListener;

/**
 * 订单酒店列表页面
 * 
 */
public class OrderHotelListActivity extends FLActivity {

	ImageButton backButton;
	public OrderHotelList orderList;
	PullToRefreshListView listView;
	Button refreshButton;
	LinearLayout emptyLayout;
	

	/**
	 * Kept so that onDestroy unregisters exactly the instance built in onCreate.
	 */
	BroadcastReceiver resultReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_hotel_list);
		linkUiVar();
		bindListener();
		ensureUi();
		resultReceiver = new OrderHotelListReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		// Action strings must match the senders character for character, so the spelling here must
		// match what is broadcast.
		intentFilter.addAction("zj360.order.cancal");
		intentFilter.addAction("order.wechat.success");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// On API 33 and later the receiver is not exported and only receives broadcasts from
			// this app.
			registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(resultReceiver, intentFilter);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(resultReceiver);
	};

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.header_backBt);
		// This screen's list uses the food_list_view id within activity_order_hotel_list.
		listView = (PullToRefreshListView) findViewById(R.id.food_list_view);
		refreshButton=(Button) findViewById(R.id.order_list_refreshBt);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_data_styl);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderHotelListBackClickListener(this));
		refreshButton.setOnClickListener(new OrderHotelListCloseClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Created after linkUiVar, so listView is non-null when handed over.
		orderList = new OrderHotelList(listView, this);
	}
	/**
	 * Only changes visibility, and the list contents are left as they are.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	public void DisEmpty() {
		emptyLayout.setVisibility(View.GONE);
	}

}
