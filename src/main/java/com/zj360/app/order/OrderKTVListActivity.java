/*
 * Lists KTV orders. onCreate finds the views, attaches the back and close listeners, then ensureUi
 * hands the pull-to-refresh list view and this activity to a new OrderKTVList. A receiver for
 * "zj360.order.update" is registered in onCreate and removed in onDestroy. showEmpty and DisEmpty
 * show or hide the empty-state layout.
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
import com.zj360.app.list.OrderKTVList;
import com.zj360.app.widget.FLActivity;

import unnamed.KtvOrderListUpdateReceiver;
import unnamed.KtvOrderListBackClickListener;
import unnamed.KtvOrderListCloseClickListener;

/**
 * ktv订单列表
 */
public class OrderKTVListActivity extends FLActivity {

    public OrderKTVList orderList;
    public int type = 0;
    ImageButton backButton;
    Button btnClose;
    LinearLayout layoutEmpty;
    PullToRefreshListView listView;
    BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ktv_list);

        linkUiVar();

        bindListener();

        ensureUi();

        receiver = new KtvOrderListUpdateReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zj360.order.update");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_button);
        btnClose = (Button) findViewById(R.id.btn_close);
        layoutEmpty = (LinearLayout) findViewById(R.id.layout_clickable);
        // ensureUi passes this view to OrderKTVList, so linkUiVar has to run before ensureUi or
        // the list is given null.
        listView = (PullToRefreshListView) findViewById(R.id.list);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new KtvOrderListBackClickListener(this));
        btnClose.setOnClickListener(new KtvOrderListCloseClickListener(this));
    }

    @Override
    public void ensureUi() {
        orderList = new OrderKTVList(listView, this);
    }

    /**
     * layoutEmpty is the view found by R.id.layout_clickable, so this method and DisEmpty only
     * switch that view between VISIBLE and GONE.
     */
    public void showEmpty(){
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    public void DisEmpty(){
        layoutEmpty.setVisibility(View.GONE);
    }

}
