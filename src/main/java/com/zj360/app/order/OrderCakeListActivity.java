/*
 * Lists cake orders in a pull-to-refresh list driven by OrderCakeList, which ensureUi builds with
 * the list view and this activity. onCreate links the views, binds the back and action buttons and
 * builds the list, then registers a receiver for zj360.order.update that onDestroy unregisters.
 * showEmpty and DisEmpty show or hide the empty placeholder, and pageIndex is public state
 * starting at 0.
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
import com.zj360.app.list.OrderCakeList;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderCakeListFinishListener;
import unnamed.OrderCakeListExitListener;
import unnamed.OrderCakeListUpdateReceiver;

public class OrderCakeListActivity extends FLActivity {
    
	
	ImageButton backButton;
	Button actionButton;
	LinearLayout emptyView;
	
	public OrderCakeList cakeList;
	PullToRefreshListView listView;
	
	//数据
	public int pageIndex=0;
	BroadcastReceiver updateReceiver;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cake_list);
        // Order matters: bindListener and ensureUi use the views that linkUiVar finds.
        linkUiVar();
        bindListener();
        ensureUi();
        
        updateReceiver = new OrderCakeListUpdateReceiver(this);
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("zj360.order.update");
        registerReceiver(updateReceiver, iFilter);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreate, so the receiver lives exactly as long as the
		// activity.
		unregisterReceiver(updateReceiver);
	}
    
    @Override
    public void linkUiVar() {
    	backButton=(ImageButton) findViewById(R.id.backButton);
    	actionButton=(Button) findViewById(R.id.actionButton);
    	emptyView=(LinearLayout) findViewById(R.id.emptyView);
    	listView=(PullToRefreshListView) findViewById(R.id.listView);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderCakeListFinishListener(this));
		actionButton.setOnClickListener(new OrderCakeListExitListener(this));
		
	}

	@Override
	public void ensureUi() {
		cakeList = new OrderCakeList(listView, this);
	}

	public void showEmpty() {
		emptyView.setVisibility(View.VISIBLE);
	}
	
	public void DisEmpty() {
		emptyView.setVisibility(View.GONE);
	}

	
}
