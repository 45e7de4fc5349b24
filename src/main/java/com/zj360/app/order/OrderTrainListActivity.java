/*
 * Shows the train order list. onCreate inflates the layout, looks up the views, binds the back and
 * action listeners and builds an OrderTrainList on the pull-to-refresh list. It then registers a
 * receiver for two broadcast actions, which onDestroy unregisters. showEmpty and DisEmpty switch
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
import com.zj360.app.list.OrderTrainList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderTrainListRefreshReceiver;
import unnamed.OrderTrainListFinishClickListener;
import unnamed.OrderTrainListBackClickListener;

public class OrderTrainListActivity extends FLActivity {

	ImageButton backButton;
	PullToRefreshListView listView;
	public OrderTrainList trainList;
	BroadcastReceiver updateReceiver;
	LinearLayout emptyView;
	Button actionButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_train_list);

		linkUiVar();
		bindListener();
		ensureUi();
		
		updateReceiver = new OrderTrainListRefreshReceiver(this);
		IntentFilter filter = new IntentFilter();
		// This filter has no "zj360.order.update" action, unlike the other order lists, so only
		// these two actions reach the receiver.
		filter.addAction("zj360.order.cancal");
		filter.addAction("order.wechat.success");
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
		emptyView = (LinearLayout) this.findViewById(R.id.empty);
		actionButton = (Button) this.findViewById(R.id.button3);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderTrainListFinishClickListener(this));
		actionButton.setOnClickListener(new OrderTrainListBackClickListener(this));
	}

	@Override
	public void ensureUi() {
		trainList = new OrderTrainList(listView, this);
		
	}
	
	public void showEmpty(){
		// emptyView.VISIBLE is the View constant read through the instance. showEmpty and DisEmpty
		// only change this layout's visibility and never touch the list.
		emptyView.setVisibility(emptyView.VISIBLE);
	}
	
	public void DisEmpty(){
		emptyView.setVisibility(emptyView.GONE);
	}
	
}
