/*
 * Shows a shop's category tabs with a cart summary, driven by intent extras. onCreate gets a
 * LayoutInflater, runs linkUiVar, bindListener and ensureUi in that order, and then registers a
 * receiver for the "num.price" action, which onDestroy unregisters. ensureUi reads flag, uuid,
 * name and type from the intent, shows a loading layout, and requests the categories for uuid
 * through shopCallback. setCertification rebuilds the tab row, and set keeps one tab button
 * selected.
 */
package com.zj360.app.foot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Food;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.ShopAllSortCallBack;
import unnamed.ShopAllDefaultSortCallBack;
import unnamed.ShopAllListCallBack;
import unnamed.ShopAllBackClickListener;
import unnamed.ShopAllSubmitClickListener;
import unnamed.ShopAllSortTabClickListener;
import unnamed.ShopAllBroadcastReceiver;

public class FootShopAllActivity extends FLActivity {

	/**
	 * Static accessors expose the private uuid, count text and price text to code outside the
	 * class.
	 */
	public static String getUuid(FootShopAllActivity target) {
		return target.uuid;
	}

	public static TextView getCountText(FootShopAllActivity target) {
		return target.countText;
	}

	public static TextView getPriceText(FootShopAllActivity target) {
		return target.priceText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foot_shop_all);
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		receiver = new ShopAllBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("num.price"); 
		this.registerReceiver(receiver, intentFilter);
	}

	@Override
	public void linkUiVar() {
		// The back button's listener is attached here rather than in bindListener, since no field
		// keeps a reference to the button.
		ImageButton backButton = (ImageButton) findViewById(R.id.action_back_btn);
		backButton.setOnClickListener(new ShopAllBackClickListener(this));
		categoryContainer = (LinearLayout) findViewById(R.id.category_tab_container);
		bottomLayout = (LinearLayout) findViewById(R.id.cart_bottom_layout);
		listView = (PullToRefreshListView) findViewById(R.id.list);
		countText = (TextView) findViewById(R.id.count_text);
		priceText = (TextView) findViewById(R.id.cart_price_text);
		nextButton = (Button) findViewById(R.id.go_next_btn);
		stockLayout = (LinearLayout)findViewById(R.id.stock_layout);
	}

	@Override
	public void bindListener() {
		nextButton.setOnClickListener(new ShopAllSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Missing extras fall back to 0, and any nonzero flag hides the stock layout. shopType is
		// overwritten even when there is no "type" extra: the field starts at 2, but getIntExtra
		// then returns its default of 0.
		flag = getIntent().getIntExtra("flag",0);
		uuid = getIntent().getStringExtra("uuid");
		shopName = getIntent().getStringExtra("s_name");
		shopType = getIntent().getIntExtra("type",0);
		if(flag!=0){
			stockLayout.setVisibility(View.GONE);
		}
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		new Api(shopCallback).getMassageCategory(uuid);
	}
	
	/**
	 * Clears categoryContainer and inflates one item_foot_cate_tab2 view per category. Each button
	 * is tagged with its category id and gets a listener holding the list and its own index. The
	 * last tab with id "0" ends up selected, and if there is none, selectedButton keeps its
	 * earlier value.
	 */
	public void setCertification(ArrayList<TableSort> shopSorts) {
		categoryContainer.removeAllViews();
		for(int i=0;i<shopSorts.size();i++){
			View tab = layoutInflater.inflate(R.layout.item_foot_cate_tab2, null);
			Button tabBtn = (Button)tab.findViewById(R.id.tab_txt);
			tabBtn.setText(shopSorts.get(i).name);
			tabBtn.setTag(shopSorts.get(i).id);
			tabBtn.setOnClickListener(new ShopAllSortTabClickListener(this,shopSorts,i));
			if("0".equals(shopSorts.get(i).id)){
				if(selectedButton!=null)selectedButton.setSelected(false);
				selectedButton = tabBtn;
				selectedButton.setSelected(true);
			}
			categoryContainer.addView(tab);
		}
	}

	/**
	 * Moves the selected state from the previous button to tabBtn, which must not be null.
	 */
	public void set(Button tabBtn) {
		if (selectedButton != null)
			selectedButton.setSelected(false);
		selectedButton = tabBtn;
		selectedButton.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	private String uuid;

	public String shopName;

	public ArrayList<FunShopType> shopTypes = null;

	int selectedIndex = 0;

	private LinearLayout categoryContainer;

	public PullToRefreshListView listView;

	private LinearLayout bottomLayout;

	private LayoutInflater layoutInflater;

	private TextView countText;

	private TextView priceText;

	private Button nextButton;

	private BroadcastReceiver receiver;

	public ArrayList<FunShopType> selectedShops = new ArrayList<FunShopType>();

	String sortKey = "";

	String keyword = "";

	ArrayList<Food> foods = null;

	Button selectedButton = null;

	public CallBack foodCallback = new ShopAllListCallBack(this);
	
	public ArrayList<TableSort> tableSorts;
	
	LinearLayout stockLayout;

	public int flag = 0;

	int shopType = 2;

	CallBack categoryCallback = new ShopAllSortCallBack(this);

	/**
	 * shopCallback is the callback that ensureUi passes to getMassageCategory. Like the other
	 * callbacks, it is built with this activity when the object is constructed.
	 */
	CallBack shopCallback = new ShopAllDefaultSortCallBack(this);
}
