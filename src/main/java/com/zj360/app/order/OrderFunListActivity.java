/*
 * Lists leisure orders. onCreate finds the pull-to-refresh list view, the empty-state layout and
 * two buttons, binds the buttons, then passes the list view and this activity to a new
 * OrderFunList. A receiver for "zj360.order.update" is registered in onCreate and unregistered in
 * onDestroy. showEmpty and DisEmpty only switch the visibility of the empty-state layout.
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
import com.zj360.app.list.OrderFunList;
import com.zj360.app.widget.FLActivity;

import unnamed.FunListUpdateReceiver;
import unnamed.FunListBackClickListener2;
import unnamed.FunListExitClickListener;

/**
 * 订单休闲列表页面
 * 
 */
public class OrderFunListActivity extends FLActivity {

	public OrderFunList orderList;
	PullToRefreshListView listView;
	LinearLayout emptyLayout;
	Button refreshButton;
	ImageButton backButton;
	public int pageIndex = 0;

	/**
	 * Kept so that onDestroy can unregister the instance created in onCreate.
	 */
	BroadcastReceiver resultReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_list);
		linkUiVar();
		bindListener();
		ensureUi();
		resultReceiver = new FunListUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zj360.order.update");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// On API 33 and later the receiver is registered as not exported, so broadcasts from
			// other apps do not reach it.
			registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(resultReceiver, intentFilter);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; a second onDestroy without that registration
		// would make unregisterReceiver throw IllegalArgumentException.
		unregisterReceiver(resultReceiver);
	};

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.header_backBt);
		refreshButton=(Button) findViewById(R.id.order_list_refreshBt);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_data_styl);
		listView = (PullToRefreshListView) findViewById(R.id.order_list_view);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FunListBackClickListener2(this));
		refreshButton.setOnClickListener(new FunListExitClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Runs after linkUiVar, so listView is already found when the list object receives it.
		orderList = new OrderFunList(listView, this);
	}

	/**
	 * Neither this method nor DisEmpty touches the list data; each only sets the visibility of
	 * emptyLayout.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	public void DisEmpty() {
		emptyLayout.setVisibility(View.GONE);
	}

	
}
