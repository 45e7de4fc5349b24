/*
 * Shows the scenic-spot ticket order list. onCreate inflates the layout, looks up its views and
 * attaches click listeners, then hands the pull-to-refresh list view to an OrderSceneryList built
 * with this activity. A receiver for the "zj360.order.update" broadcast is registered only after
 * that list exists, and onDestroy unregisters it. showEmpty and DisEmpty switch the empty-state
 * layout on and off.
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
import com.zj360.app.list.OrderSceneryList;
import com.zj360.app.widget.FLActivity;

import unnamed.SenceyListUpdateReceiver;
import unnamed.SenceyListBackClickListener;
import unnamed.SenceyListCloseClickListener;

/**
 * 景点 门票 订单列表
 * 
 */
public class OrderSenceyListActivity extends FLActivity {

	ImageButton backButton;
	Button actionButton;
	
	LinearLayout emptyView;
	PullToRefreshListView listView;
	public OrderSceneryList sceneryList;
	
	BroadcastReceiver updateReceiver;
	
	public int pageIndex = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_sencey_list);
		// The layout must be set before linkUiVar, since findViewById returns null for views not
		// yet inflated. bindListener and ensureUi both depend on the fields that linkUiVar fills.
		linkUiVar();
		bindListener();
		ensureUi();
		updateReceiver = new SenceyListUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.order.update");
		this.registerReceiver(updateReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; without it the receiver would outlive
		// the activity and be reported as leaked.
		this.unregisterReceiver(updateReceiver);
	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.back);
		
		actionButton = (Button) this.findViewById(R.id.button3);
		emptyView = (LinearLayout) this.findViewById(R.id.empty);
		listView = (PullToRefreshListView) this.findViewById(2131099684);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SenceyListBackClickListener(this));
		actionButton.setOnClickListener(new SenceyListCloseClickListener(this));
	}

	@Override
	public void ensureUi() {
		sceneryList = new OrderSceneryList(listView, this);
	}

	public void showEmpty(){
		emptyView.setVisibility(emptyView.VISIBLE);
	}
	
	public void DisEmpty(){
		emptyView.setVisibility(emptyView.GONE);
	}
}
