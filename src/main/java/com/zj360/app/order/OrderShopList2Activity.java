/*
 * Shows the exchange order list with two tabs, keeping the highlighted one in selectedTitle and
 * selectedButton. onCreate looks up the views and binds the back, action and tab listeners. It
 * then picks the starting tab from the "buyType" intent extra and builds an OrderExchangeList2 on
 * the pull-to-refresh list. A receiver for "zj360.order.update" is registered once the list exists
 * and is removed in onDestroy. showEmpty and DisEmpty switch the empty-state layout.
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
import com.zj360.app.list.OrderExchangeList2;
import com.zj360.app.widget.FLActivity;

import unnamed.ShopList2UpdateReceiver;
import unnamed.ShopList2BackClickListener;
import unnamed.ShopList2HideClickListener;
import unnamed.ShopList2FirstTabClickListener;
import unnamed.ShopList2SecondTabClickListener;

/**
 * 兑换订单列表
 * 
 */
public class OrderShopList2Activity extends FLActivity {

	ImageButton backButton;
	Button actionButton;
	
	LinearLayout tabOneLayout, tabTwoLayout;
	public LinearLayout emptyView;
	public TextView tabOneTitle, tabTwoTitle;
	public Button tabOneButton, tabTwoButton;
	Button selectedButton;
	TextView selectedTitle;
	public OrderExchangeList2 exchangeList;
	
	BroadcastReceiver updateReceiver;
	PullToRefreshListView listView;
	boolean buyTypeFlag = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_exchange_list);
		linkUiVar();
		bindListener();
		ensureUi();
		updateReceiver = new ShopList2UpdateReceiver(this);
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
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ShopList2BackClickListener(this));
		actionButton.setOnClickListener(new ShopList2HideClickListener(this));
		
		tabOneLayout.setOnClickListener(new ShopList2FirstTabClickListener(this));
		tabTwoLayout.setOnClickListener(new ShopList2SecondTabClickListener(this));
	}

	@Override
	public void ensureUi() {
		// This first call selects tab one, so selectedTitle is non-null before the branch below.
		// With buyType true, tab one goes back to the hint colour and tab two becomes selected.
		// With false or a missing extra, tab one is deselected and then reselected, so it ends as
		// it was.
		setBtn(tabOneTitle, tabOneButton);
		buyTypeFlag = getIntent().getBooleanExtra("buyType", false);
		if(buyTypeFlag){
			setBtn(tabTwoTitle, tabTwoButton);
		}else{
			setBtn(tabOneTitle, tabOneButton);
		}
		exchangeList = new OrderExchangeList2(listView, this);
	}
	
	/**
	 * Keeps exactly one tab highlighted. The previous title gets the hint colour and its button is
	 * deselected; then the given title gets the default colour and its button is selected. The
	 * null check only matters on the first call, when nothing is selected yet.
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
