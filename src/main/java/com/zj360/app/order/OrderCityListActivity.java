/*
 * Shows the list of city orders in a pull-to-refresh list. onCreate links the views, binds the
 * back and close buttons, and hands the list view to OrderCityShopList. A receiver for
 * "zj360.order.update" is registered in onCreate and removed in onDestroy. showEmpty and DisEmpty
 * are public, so code outside this class can toggle the empty-state layout.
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
import com.zj360.app.list.OrderCityShopList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderCityListUpdateReceiver;
import unnamed.OrderCityListBackClickListener;
import unnamed.OrderCityListCloseClickListener;

public class OrderCityListActivity extends FLActivity {
	PullToRefreshListView listView;
	LinearLayout emptyLayout;
	Button closeButton;
	ImageButton backButton;

	public OrderCityShopList cityShopList;
	int page = 0;
	BroadcastReceiver updateReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_city_list);
		linkUiVar();
		bindListener();
		ensureUi();

		updateReceiver = new OrderCityListUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zj360.order.update");
		registerReceiver(updateReceiver, intentFilter);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; unregistering a receiver that is not registered
		// throws.
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.include_header_backButton);
		closeButton = (Button) findViewById(R.id.order_city_closeButton);
		emptyLayout = (LinearLayout) findViewById(R.id.include_order_emptyLayout);

		listView = (PullToRefreshListView) findViewById(R.id.order_food_mylist);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderCityListBackClickListener(this)); //返回
		closeButton.setOnClickListener(new OrderCityListCloseClickListener(this)); //关闭
	}

	@Override
	public void ensureUi() {
		// Runs after linkUiVar, so listView is already set; this activity is passed along with the
		// list view.
		cityShopList = new OrderCityShopList(listView, this);
	}

	/**
	 * Only changes the visibility of emptyLayout; the list view itself is left as it is.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	public void DisEmpty() {
		emptyLayout.setVisibility(View.GONE);
	}
}
