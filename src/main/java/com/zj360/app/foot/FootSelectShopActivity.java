/*
 * Shows a shop's category tabs and a cart summary, starting from an optional preselected list
 * passed in the intent. onCreate gets a LayoutInflater and runs linkUiVar, bindListener and
 * ensureUi. It then registers a receiver for the "num.price", "num.price2" and "zj360.order.sub"
 * actions, which stays registered until onDestroy. ensureUi shows a loading layout and requests
 * the categories for the intent's uuid through shopCallback. setCertification rebuilds the tab
 * row, set keeps one tab button selected, and setmoney rounds amounts to two decimals.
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
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.SelectShopSortCallBack;
import unnamed.SelectShopBroadcastReceiver;
import unnamed.SelectShopDefaultSortCallBack;
import unnamed.SelectShopListCallBack;
import unnamed.SelectShopBackClickListener;
import unnamed.SelectShopNoOpClickListener;
import unnamed.SelectShopHidePanelClickListener;
import unnamed.SelectShopSigninClickListener;
import unnamed.SelectShopCheckoutClickListener;
import unnamed.SelectShopSortTabClickListener;

public class FootSelectShopActivity extends FLActivity {
	/**
	 * Static accessors expose the private uuid, count text and price text to code outside the
	 * class.
	 */
	public static String getUuid(FootSelectShopActivity target) {
		return target.uuid;
	}
	public static TextView getCountText(FootSelectShopActivity target) {
		return target.countText;
	}
	public static TextView getPriceText(FootSelectShopActivity target) {
		return target.priceText;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_foot_select_shop);
		// The inflater must exist before setCertification is called, because it inflates every tab
		// with it.
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		
		// 绑定UI元素
		linkUiVar();

		// 监听事件
		bindListener();

		// 初始化数据
		ensureUi();
		receiver = new SelectShopBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();   
		intentFilter.addAction("num.price");
		intentFilter.addAction("num.price2");       
		intentFilter.addAction("zj360.order.sub");      
		this.registerReceiver(receiver, intentFilter); 
	}

	@Override
	public void linkUiVar() {
		ImageButton backButton = (ImageButton)findViewById(R.id.action_back_btn);
		backButton.setOnClickListener(new SelectShopBackClickListener(this));
		categoryContainer = (LinearLayout)findViewById(R.id.category_tab_container);
		bottomLayout = (LinearLayout)findViewById(R.id.cart_bottom_layout);
		listView = (PullToRefreshListView)findViewById(R.id.list);
		countText = (TextView)findViewById(R.id.count_text);
		priceText = (TextView)findViewById(R.id.cart_price_text);
		nextButton = (Button)findViewById(R.id.go_next_btn);
		confirmButton = (Button)findViewById(R.id.confirm_btn);
		cancelButton = (Button)findViewById(R.id.cancel_btn);
		shopLayout = (LinearLayout)findViewById(R.id.shop_list_layout);
	}
	
	@Override
	public void bindListener() {
		shopLayout.setOnClickListener(new SelectShopNoOpClickListener(this));
		confirmButton.setOnClickListener(new SelectShopHidePanelClickListener(this));

		cancelButton.setOnClickListener(new SelectShopSigninClickListener(this));
		nextButton.setOnClickListener(new SelectShopCheckoutClickListener(this));
	}
	
	@Override
	public void ensureUi() {
		uuid = getIntent().getStringExtra("uuid");
		shopName = getIntent().getStringExtra("s_name");
		// This is an unchecked cast of the "foodselect2" extra. It is null when the extra is
		// absent, and the check below covers that case. When the list is non-empty, the summary
		// shows a count of one and the first entry's price, and every entry is copied into
		// selectedShops.
		selectedFoods = (ArrayList<FunShopType>) getIntent().getSerializableExtra("foodselect2");
		if(selectedFoods!=null&&selectedFoods.size()>0){
			countText.setText("1份");
			priceText.setText(selectedFoods.get(0).price+"元");
			selectedShops.addAll(selectedFoods);
		}
		((FLActivity)mActivity).showLoadingLayout("努力加载中...");
		new Api(shopCallback).getMassageCategory(uuid);
	}
	
	/**
	 * Rebuilds categoryContainer from scratch. Each button carries its category id as its tag and
	 * gets a listener holding the list and its own index. A tab whose id is "0" becomes selected.
	 * If several tabs have that id the last one wins, and if none does, selectedButton keeps its
	 * earlier value.
	 */
	public void setCertification(ArrayList<TableSort> shopSorts) {
		categoryContainer.removeAllViews();
		for(int i=0;i<shopSorts.size();i++){
			View tab = layoutInflater.inflate(R.layout.item_foot_cate_tab, null);
			Button tabBtn = (Button)tab.findViewById(R.id.tab_txt);
			tabBtn.setText(shopSorts.get(i).name);
			tabBtn.setTag(shopSorts.get(i).id);
			tabBtn.setOnClickListener(new SelectShopSortTabClickListener(this,shopSorts,i));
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
	public void set(Button tabBtn){
		if(selectedButton!=null)selectedButton.setSelected(false);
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
    	this.unregisterReceiver(receiver); 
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

	Button confirmButton;

	Button cancelButton;

	public CallBack massageCallback = new SelectShopListCallBack(this);

	public LinearLayout shopLayout;

	ArrayList<FunShopType> filteredShops = null;

	Button selectedButton = null;
	
	public ArrayList<TableSort> tableSorts;
	
	public ArrayList<FunShopType> selectedFoods;
	
	CallBack categoryCallback = new SelectShopSortCallBack(this);

	CallBack shopCallback = new SelectShopDefaultSortCallBack(this);
	
	public double setmoney(double totalPrice) {
		// Rounds to two decimal places by formatting the value and parsing it back. The pattern
		// always prints at least one integer digit and exactly two decimals. US symbols fix the
		// decimal separator to '.' whatever the device locale. For example, 3.14159 formats as
		// "3.14" and 5 as "5.00", which parse back to 3.14 and 5.0.
		DecimalFormat df=new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
		return MsStringUtils.str2double(df.format(totalPrice));
	}
}
