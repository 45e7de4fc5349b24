/*
 * Lets the user pick dishes for an order. onCreate loads the layout, gets an inflater, binds views
 * and the submit handler, and runs ensureUi. It then registers a FoodPriceReceiver for "num.price"
 * broadcasts, and onDestroy unregisters it. ensureUi branches on the intent's flag. A non-zero
 * flag hides the bottom bar. A zero flag restores the passed dishes and selection and computes the
 * count, total and submit state against the minimum amount. Both branches then show the loading
 * layer and request categories, using orderType to choose the call. setCertification builds one
 * button per category, and set keeps a single button marked as selected.
 */
package com.zj360.app.food;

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
import com.zj360.app.type.Food;
import com.zj360.app.type.TableSort;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FoodMenuSortCallBack;
import unnamed.FoodMenuAllCallBack;
import unnamed.FoodMenuListCallBack;
import unnamed.MenuCloseClick;
import unnamed.SubmitFoodSelectionClick;
import unnamed.SortButtonClick;
import unnamed.FoodPriceReceiver;

/**
 * FoodSelectMenuActivity点菜页面
 * @extends {@link FLActivity}
 */
public class FoodSelectMenuActivity extends FLActivity {
	
	LinearLayout bottomLayout;
	
	//订单ID
	private String orderUuid;
	//广播接收
	private BroadcastReceiver receiver;
	/**
	 * Filled from the "food" extra only when flag is 0; in the other branch it stays null here.
	 */
	public ArrayList<Food> foodList=null;
	int pageIndex=0;
	/**
	 * Starts as an empty list, but when flag is 0 ensureUi replaces it with the "foodselect"
	 * extra, which can be null; the null check before the totals loop covers that.
	 */
	public ArrayList<Food> selectedFoods = new ArrayList<Food>();
	private TextView countView;
	private TextView priceView;
	private Button submitButton; 
	private LinearLayout contentLayout;
	private LinearLayout categoryLayout;
	String categoryId="";
	String selectedCategory="";
	ArrayList<Food> selectedFoodList=null;
	//选中
	Button selectedButton=null;
	
	/**
	 * Holds the raw minimum amount text from the intent; minMoney is its parsed value and the
	 * threshold that enables submitting.
	 */
	private String minMoneyText;//起送价
	private double minMoney;
	
	public PullToRefreshListView listView;
	public int flag=0;
	/**
	 * The default 2 does not survive ensureUi, which overwrites it with the "type" extra
	 * defaulting to 0, so a missing extra leads to getTakeoutCategory.
	 */
	public int orderType=2;//默认值是2
	
	public ArrayList<TableSort> tableSorts;
	
	private LayoutInflater inflater;


	/**
	 * takeoutCallBack receives the result of both category requests in ensureUi, whichever branch
	 * runs.
	 */
	CallBack takeoutCallBack = new FoodMenuAllCallBack(this);
	public CallBack categoryCallBack=new FoodMenuListCallBack(this);
	CallBack resCallBack=new FoodMenuSortCallBack(this);
	
	/**
	 * 获取orderUuid
	 * @param activity	FoodSelectMenuActivity
	 * @return orderuuid	订单ID
	 */
	public static String getUuid(FoodSelectMenuActivity activity){
		return activity.orderUuid;
	}

	
	/**
	 * 获取countView
	 * @param activity	FoodSelectMenuActivity
	 * @return countview	菜数量
	 */
	public static TextView getCountView(FoodSelectMenuActivity activity){
		return activity.countView;
	}
	
	/**
	 * 获取priceView
	 * @param activity	FoodSelectMenuActivity
	 * @return priveview	金额
	 */
	public static TextView getPriceView(FoodSelectMenuActivity activity){
		return activity.priceView;
	}
	
	/**
	 * 获取submitButton
	 * @param activity	FoodSelectMenuActivity
	 * @return submitbutton 	提交
	 */
	public static Button getSubmitButton(FoodSelectMenuActivity activity){
		return activity.submitButton;
	}
	
	/**
	 * 获取minMoney
	 * @param activity	FoodSelectMenuActivity
	 * @return minmoney 	起送价
	 */
	public static double getMinMoney(FoodSelectMenuActivity activity){
		return activity.minMoney;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_select_menu);
		// The inflater must exist before setCertification runs, because that method inflates one
		// item view per category.
		inflater=(LayoutInflater) getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver instance is kept in a field so onDestroy can unregister the same object
		// that is registered here.
		receiver = new FoodPriceReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("num.price");
		registerReceiver(receiver, filter);
	}

	@Override
	public void linkUiVar() {
		((ImageButton) findViewById(R.id.system_back)).setOnClickListener(new MenuCloseClick(this));
		categoryLayout = (LinearLayout) findViewById(R.id.menu_list_ll);
		contentLayout = (LinearLayout) findViewById(R.id.list_ll);
		listView=(PullToRefreshListView) findViewById(R.id.sort_listvie2);
		countView = (TextView) findViewById(R.id.order_num);
		priceView = (TextView) findViewById(R.id.txt_money);
		submitButton = (Button) findViewById(R.id.btn_submit_order);
		
		bottomLayout = (LinearLayout) findViewById(R.id.footer_bottom);
	}

	@Override
	public void bindListener() {
		
		submitButton.setOnClickListener(new SubmitFoodSelectionClick(this));
	}

	@Override
	public void ensureUi() {
		// A non-zero flag is the pre-order path, which hides the bottom bar and skips restoring
		// dishes and totals.
		flag=getIntent().getIntExtra("flag", 0);
		orderUuid=getIntent().getStringExtra("uuid");
		orderType=getIntent().getIntExtra("type", 0);
		
		//预点
		if(flag != 0){
			
			//预点餐厅或预点外卖
			bottomLayout.setVisibility(View.GONE);
			
		}else {
			
			//加菜
			//获取传的参数
			foodList=(ArrayList<Food>) getIntent().getSerializableExtra("food");
			selectedFoods=(ArrayList<Food>) getIntent().getSerializableExtra("foodselect");
			minMoneyText=getIntent().getStringExtra("minMoney");
			// The parsed minimum drives both the initial "还差" text and the later comparison with
			// the total.
			minMoney=MsStringUtils.str2double(minMoneyText);
			
			//设置按钮
			submitButton.setText("还差"+Validate.setmoney(minMoney)+"元");
			submitButton.setEnabled(false);
			
			//如果已选菜列表不为空
			if(selectedFoods != null && selectedFoods.size() > 0){
				
				int countT = 0;
				double allPrice = 0;
				
				//循环求总数和总价
				for(int i=0;i<selectedFoods.size();i++){
					// Each line adds price times quantity and the quantity to the count. For
					// example, "12.5"×2 plus "8"×1 gives allPrice 33 and countT 3.
					allPrice = allPrice + MsStringUtils.str2double(selectedFoods.get(i).getPrice()) * selectedFoods.get(i).getNum();
					countT = countT + selectedFoods.get(i).getNum();
				}
				
				//设置总数和总价
				countView.setText(countT+"份");
				priceView.setText(Validate.setmoney(allPrice)+"元"); 
				
				// An equal total is enough. With a minimum of 30 and a total of 33 the button
				// becomes "提交菜单" and is enabled; with a minimum of 40 it shows a shortfall of 7
				// and stays disabled.
				if(minMoney <= allPrice){
					submitButton.setText("提交菜单");
					submitButton.setEnabled(true);
				} else {
					submitButton.setText("还差"+Validate.setmoney(minMoney-allPrice)+"元");
					submitButton.setEnabled(false);
				}
			}
			bottomLayout.setVisibility(View.VISIBLE);
		}
		//显示加载层
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		
		// orderType 2 calls getResCategory with the order id and 2; any other value, including the
		// 0 default from the intent, calls getTakeoutCategory.
		if(orderType==2){
			//根据ID获取分类并显示
			new Api(takeoutCallBack).getResCategory(orderUuid,2);
		}else{
			new Api(takeoutCallBack).getTakeoutCategory(orderUuid);
			}
	}
	
	/**
	 * 选择分类
	 */
	public void setCertification(ArrayList<TableSort> foodPal) {
		// The old buttons are cleared first so that calling this again replaces the category row
		// instead of appending duplicates.
		categoryLayout.removeAllViews();
		for(int i=0;i<foodPal.size();i++){
			View view=inflater.inflate(R.layout.food_select_menu_item, null);
			Button qual = (Button) view.findViewById(R.id.menu_item_name);
			qual.setText(foodPal.get(i).name);
			// The category id is stored as the button's tag so it can be read back from the view.
			qual.setTag(foodPal.get(i).id);
			//菜类切换
			qual.setOnClickListener(new SortButtonClick(this,foodPal,i));
			// A category whose id is "0" becomes the selected button; if several have that id, the
			// last one in the list ends up selected.
			if ("0".equals(foodPal.get(i).id)) {
				if (selectedButton != null) {
					selectedButton.setSelected(false);
				}
				selectedButton = qual;
				selectedButton.setSelected(true);
			}
			categoryLayout.addView(view);
		}
	}
	
	/**
	 * 设置选中
	 */
	public void set(Button view){
		// Clearing the previous button before marking the new one keeps at most one category
		// button selected.
		if(selectedButton!=null){
			selectedButton.setSelected(false);
		}
		selectedButton=view;
		selectedButton.setSelected(true);
	} 
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}
}
