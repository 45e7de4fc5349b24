/*
 * Shows the exchange order list with three tabs, keeping the highlighted one in selectedTitle and
 * selectedButton. onCreate inflates the same order_exchange_list layout and looks up the views,
 * including the third tab's. It binds the back and action buttons plus one listener per tab
 * layout, selects tab two and builds an OrderExchangeList with the argument 2. The
 * "zj360.order.update" receiver is registered after that list exists and is unregistered in
 * onDestroy.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.OrderExchangeList;
import com.zj360.app.list.OrderExchangeList2;
import com.zj360.app.widget.FLActivity;

import unnamed.ShopListUpdateReceiver;
import unnamed.ShopListBackClickListener;
import unnamed.ShopListHideClickListener;
import unnamed.ShopListExchangeTabClickListener;
import unnamed.ShopListExchangeTab2ClickListener;
import unnamed.ShopListExchangeTab3ClickListener;

/**
 * 兑换订单列表
 * 
 */
public class OrderShopListActivity extends FLActivity {

	ImageButton backButton;
	Button actionButton;
	
	LinearLayout tabOneLayout, tabTwoLayout, tabThreeLayout;
	public LinearLayout emptyView;
	public TextView tabOneTitle, tabTwoTitle, tabThreeTitle;
	public Button tabOneButton, tabTwoButton, tabThreeButton;
	Button selectedButton;
	TextView selectedTitle;
	public OrderExchangeList exchangeList;
	public OrderExchangeList2 exchangeList2;
	public PullToRefreshListView listView;
	
	BroadcastReceiver updateReceiver;
	boolean buyTypeFlag = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_exchange_list);
		linkUiVar();
		bindListener();
		ensureUi();
		updateReceiver = new ShopListUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.order.update");
		this.registerReceiver(updateReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(updateReceiver);
	}
	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.back);
		actionButton = (Button) this.findViewById(R.id.button3);
		emptyView = (LinearLayout) this.findViewById(R.id.empty);
		tabOneLayout = (LinearLayout) this.findViewById(R.id.tabOneLayout);
		tabTwoLayout = (LinearLayout) this.findViewById(R.id.tabTwoLayout);
		tabOneTitle = (TextView) this.findViewById(2131099679);
		tabTwoTitle = (TextView) this.findViewById(R.id.textView4);
		tabOneButton = (Button) this.findViewById(R.id.button5);
		tabTwoButton = (Button) this.findViewById(2131100115);
		listView = (PullToRefreshListView) this.findViewById(2131099684);
		
		// The third tab's views are looked up like the other two. bindListener dereferences
		// tabThreeLayout, so the inflated layout must contain R.id.tabThreeLayout or onCreate
		// fails with a NullPointerException.
		tabThreeButton = (Button) this.findViewById(R.id.button7);
		tabThreeLayout = (LinearLayout) this.findViewById(R.id.tabThreeLayout);
		tabThreeTitle = (TextView) this.findViewById(2131099788);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ShopListBackClickListener(this));
		actionButton.setOnClickListener(new ShopListHideClickListener(this));
		
		tabOneLayout.setOnClickListener(new ShopListExchangeTabClickListener(this));
		tabTwoLayout.setOnClickListener(new ShopListExchangeTab2ClickListener(this));
		tabThreeLayout.setOnClickListener(new ShopListExchangeTab3ClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Tab two, not tab one, starts selected. selectedTitle is still null here, so setBtn only
		// highlights and has no previous tab to reset.
		setBtn(tabTwoTitle, tabTwoButton);
		exchangeList = new OrderExchangeList(listView, this, 2);
	}
	
	/**
	 * Moves the highlight from the current tab to the given one. The old title takes the hint
	 * colour and its button is deselected; the new title takes the default colour and its button
	 * is selected. For example, with tab two selected, setBtn(tabThreeTitle, tabThreeButton)
	 * leaves only tab three highlighted.
	 */
	public void setBtn(TextView title, Button button){
		if(selectedTitle!=null){
			selectedTitle.setTextColor(getResources().getColor(R.color.zj360_text_color_hint));
			selectedButton.setSelected(false);
		}
		selectedTitle = title;
		selectedButton = button;
		selectedTitle.setTextColor(getResources().getColor(R.color.zj360_text_color_default));
		selectedButton.setSelected(true);
	}
	
	public void showEmpty(){
		emptyView.setVisibility(emptyView.VISIBLE);
	}
	
	public void DisEmpty(){
		emptyView.setVisibility(emptyView.GONE);
	}
}
