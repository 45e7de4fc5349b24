/*
 * Shows food orders under two tabs, each with a panel holding a pull-to-refresh list. setBtn keeps
 * exactly one tab's text, button and panel marked, and ensureUi marks the first tab before
 * creating the OrderFoodList. Tab taps, the back button and the bottom button go to listener
 * objects built with this activity. A receiver listens for zj360.order.update from onCreate until
 * onDestroy.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.OrderFoodList;
import com.zj360.app.list.OrderTakeoutList;
import com.zj360.app.widget.FLActivity;

import unnamed.FoodHideViewClick;
import unnamed.FoodListFinishClick;
import unnamed.FoodListTabClick;
import unnamed.FoodListUpdateReceiver;
import unnamed.TakeoutTabClick;

public class OrderFoodListActivity extends FLActivity{
	ImageButton backButton;
	Button actionButton;
	public LinearLayout emptyLayout;
	public PullToRefreshListView takeoutListView, foodListView;
	LinearLayout takeoutTabLayout, foodTabLayout;
	public TextView takeoutTabText, foodTabText;
	/**
	 * Public and starts at 0; no code in this class changes it.
	 */
	public int currentTab = 0;
	
	public Button takeoutTabButton,foodTabButton;
	
	/**
	 * The three selected fields are only assigned together in setBtn, so a null check on
	 * selectedText tells whether the other two are set as well.
	 */
	TextView selectedText;
	Button selectedButton;
	
	LinearLayout selectedLayout;
	
	public LinearLayout takeoutPanel,foodPanel;
	
	public OrderTakeoutList takeoutList;
	public OrderFoodList foodList;
	
	BroadcastReceiver updateReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_food_new_list);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		updateReceiver  =  new FoodListUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("zj360.order.update");//更新广播
		// Paired with unregisterReceiver in onDestroy; keep both calls, or the receiver leaks or
		// the unregister call throws.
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
		takeoutListView  = (PullToRefreshListView) findViewById(R.id.packaging_list);
		foodListView  = (PullToRefreshListView) findViewById(R.id.takeout_list);
		takeoutPanel = (LinearLayout) findViewById(R.id.indent_issued);
		foodPanel = (LinearLayout) findViewById(R.id.indent_finish);
		takeoutTabLayout = (LinearLayout) findViewById(R.id.unissued_receipts_layout);
		foodTabLayout = (LinearLayout) findViewById(R.id.used_layout);
		takeoutTabText = (TextView) findViewById(R.id.unissued_receipts_txt);
		foodTabText = (TextView) findViewById(R.id.used_txt);
		takeoutTabButton = (Button) findViewById(R.id.unissued_receipts_btn);
		foodTabButton = (Button) findViewById(R.id.used_btn);
	}

	/**
	 * bind the Listener
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FoodListFinishClick(this));
		actionButton.setOnClickListener(new FoodHideViewClick(this));
		takeoutTabLayout.setOnClickListener(new FoodListTabClick(this));
		foodTabLayout.setOnClickListener(new TakeoutTabClick(this));
	}
	/**
	 * Highlights the given tab and shows its panel, resetting the previously selected one.
	 */
	public void setBtn(TextView tb, Button checkedBtn, LinearLayout cl) {
		// Null only on the first call, which ensureUi makes. Later calls restore the old tab's
		// text to black_txt_4, unselect its button and hide its panel. Passing the current tab
		// again resets it and then marks it again, so its panel stays visible.
		if (selectedText != null) {
			selectedText.setTextColor(getResources().getColor(R.color.black_txt_4));
			selectedButton.setSelected(false);
			selectedLayout.setVisibility(View.GONE);
		}
		
		selectedText = tb;
		selectedButton = checkedBtn;
		selectedLayout = cl;
		
		tb.setTextColor(getResources().getColor(R.color.black_txt_font));
		checkedBtn.setSelected(true);
		cl.setVisibility(View.VISIBLE);
	}
	/**
	 * Custom Ui
	 */
	@Override
	public void ensureUi() {
		// Selecting the first tab here gives every later tab tap a previous selection for setBtn
		// to reset.
		setBtn(takeoutTabText, takeoutTabButton,takeoutPanel);
		foodList = new OrderFoodList(takeoutListView,this);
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
}
