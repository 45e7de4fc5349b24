/*
 * Shows film orders in a pull-to-refresh list that an OrderFilmList manages over the list view.
 * onCreate runs linkUiVar, bindListener and ensureUi in that order and registers a receiver for
 * "zj360.order.update" that stays until onDestroy. showEmpty and DisEmpty toggle the empty-state
 * layout.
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
import com.zj360.app.list.OrderFilmList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderFilmListBackListener;
import unnamed.OrderFilmListCloseListener;
import unnamed.OrderFilmListUpdateReceiver;

public class OrderFilmListActivity	extends FLActivity{
	/**
	 * A public page counter that starts at 0; no method in this class changes it.
	 */
	public	int	pageIndex = 0;
	//-------------------------------
	public	OrderFilmList filmList;
	//-----------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_order_book_list);
			//-------------------------------------------------------
			linkUiVar();
			bindListener();
			ensureUi();
			//------------------------------------------------------------
			updateReceiver = new OrderFilmListUpdateReceiver(this);
			IntentFilter intentFilter = new IntentFilter();			//		过滤器	
			intentFilter.addAction(	"zj360.order.update"	);			//		订单更新	
			this.registerReceiver(updateReceiver, intentFilter);
			//------------------------------------------------------------
	} 
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the receiver registered in onCreate; the two calls must stay paired.
		unregisterReceiver(updateReceiver);
	}
	ImageButton		backButton;
	Button					retryButton;
	LinearLayout emptyLayout;
	PullToRefreshListView	listView;
	BroadcastReceiver updateReceiver;	
	//----------------------------------------------------------------------
	@Override
	public	void	linkUiVar()
	{
		backButton=(ImageButton)findViewById(R.id.backButton);
		retryButton=(Button)findViewById(R.id.retryButton);
		emptyLayout=(LinearLayout)findViewById(R.id.emptyLayout);
		listView=(PullToRefreshListView)findViewById(R.id.orderListView);
	}
	@Override
	public	void	bindListener()
	{
		backButton.	setOnClickListener(new OrderFilmListBackListener(this));
		retryButton.	setOnClickListener(new OrderFilmListCloseListener(this));
	}
	
	@Override
	public void ensureUi() {
		// Built after linkUiVar, so listView has already been found; the list helper gets both the
		// list view and this activity.
		filmList = new OrderFilmList(listView, this);
	}
	/**
	 * showEmpty makes the empty layout visible, and DisEmpty sets it to GONE, which also frees its
	 * space in the layout.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
	}
	public void DisEmpty() {
		emptyLayout.setVisibility(View.GONE);
	}
}
