/*
 * Shows the flower order list in a pull-to-refresh view. That view is driven by an OrderFlowerList
 * created in ensureUi, after linkUiVar and bindListener have found the views and attached the two
 * button listeners. A receiver built with this activity listens for zj360.order.update from
 * onCreate until onDestroy. showEmpty and DisEmpty toggle the empty placeholder.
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
import com.zj360.app.list.OrderFlowerList;
import com.zj360.app.widget.FLActivity;

import unnamed.FlowerListBackClick2;
import unnamed.FlowerListFinishClick;
import unnamed.FlowerListUpdateReceiver;

public class OrderFlowerListActivity extends FLActivity{
	ImageButton backButton;
	Button actionButton;
	LinearLayout emptyLayout;
	PullToRefreshListView orderListView;
	
	BroadcastReceiver updateReceiver;
	
	public OrderFlowerList flowerList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_food_list);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		updateReceiver  =  new FlowerListUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zj360.order.update");//更新广播
		// Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		registerReceiver(updateReceiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}
	/**
	 * link UI
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.title_back_btn);
		actionButton = (Button) findViewById(R.id.bottom_btn);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		// This list view is looked up by a literal resource id rather than an R.id constant, so
		// the literal must match the id generated for the list in activity_order_food_list.
		orderListView  = (PullToRefreshListView) findViewById(2131099684);
	}

	/**
	 * bind the Listener
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FlowerListFinishClick(this));
		actionButton.setOnClickListener(new FlowerListBackClick2(this));
	}

	/**
	 * Custom Ui
	 */
	@Override
	public void ensureUi() {
		flowerList = new OrderFlowerList(orderListView,this);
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
	/**
	 * Public and starts at 0; no code in this class changes it.
	 */
	public int currentPage = 0;
}
