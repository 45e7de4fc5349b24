/*
 * Lets the user pick dishes from one shop for a takeout order. ensureUi reads the shop uuid, name
 * and remaining minimum amount from the Intent. It labels the submit button with the shortfall and
 * requests the shop's food categories with foodCallBack. setCertification turns a category list
 * into buttons and keeps one of them selected, the same rule that set applies on taps. A receiver
 * for the price and order actions is registered in onCreate and removed in onDestroy, and static
 * getters expose the private totals and views to the listener and callback classes.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.SortListCallBack;
import unnamed.PriceReceiver;
import unnamed.SortCallBack;
import unnamed.FoodListCallBack;
import unnamed.CloseClickListener2;
import unnamed.NoOpClickListener3;
import unnamed.HideDialogClickListener3;
import unnamed.SigninClickListener2;
import unnamed.CheckoutClickListener2;
import unnamed.SortItemClickListener4;

/**
 * 外卖：选择商品
 * 
 */
public class TakeoutSelectFoodActivity extends FLActivity {

	private LayoutInflater inflater;
	private LinearLayout headerLayout;
	private LinearLayout categoryLayout;
	public PullToRefreshListView foodListView;
	Button cartButton;
	private TextView remainingText;
	private TextView totalText;
	private Button submitButton;
	Button orderButton;

	public LinearLayout checkoutLayout;
	/**
	 * selectedCategoryButton holds the one highlighted category button; setCertification and set
	 * both clear the old one before marking a new one.
	 */
	int selectedTab = 0;
	private BroadcastReceiver receiver;
	private double remainingMoney;
	private String shopUuid;
	/**
	 * cartFoods starts empty while selectedFoods and allFoods start null; they are public or
	 * package-visible so the callback and listener classes can fill them.
	 */
	public ArrayList<Food> cartFoods = new ArrayList<Food>();
	public ArrayList<TableSort> categories;
	public ArrayList<Food> selectedFoods = null;
	public String shopName;
	String sortKey = "";
	String searchText = "";
	ArrayList<Food> allFoods = null;
	Button selectedCategoryButton = null;

	CallBack categoryCallBack = new SortListCallBack(this);
	CallBack foodCallBack = new SortCallBack(this);
	public CallBack cartCallBack = new FoodListCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_booking_menu);
		// The inflater must exist before setCertification runs, and the views before ensureUi
		// changes submitButton.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		/**
		 * 注册广播
		 */
		receiver = new PriceReceiver(this);
		// Listens for the price-change and order actions until onDestroy unregisters the receiver.
		IntentFilter filter = new IntentFilter();
		filter.addAction("num.price");
		filter.addAction("zj360.order.sub");
		registerReceiver(receiver, filter);

	}

	@Override
	public void linkUiVar() {

		// This button's listener is attached here, with the lookup, not in bindListener.
		ImageButton pullRefreshButton = (ImageButton)findViewById(2131099660);
		pullRefreshButton.setOnClickListener(new CloseClickListener2(this));
		categoryLayout = (LinearLayout) this
				.findViewById(2131099854);
		headerLayout = (LinearLayout) findViewById(2131099857);

		foodListView = (PullToRefreshListView) findViewById(2131099852);
		remainingText = (TextView) findViewById(2131099667);
		totalText = (TextView) findViewById(2131099944);
		submitButton = (Button) findViewById(2131099670);

		cartButton = (Button) findViewById(2131099735);

		orderButton = (Button) findViewById(2131099674);
		checkoutLayout = (LinearLayout) findViewById(2131099672);

	}

	@Override
	public void bindListener() {
		checkoutLayout.setOnClickListener(new NoOpClickListener3(this));
		cartButton.setOnClickListener(new HideDialogClickListener3(this));
		orderButton.setOnClickListener(new SigninClickListener2(this));
		submitButton.setOnClickListener(new CheckoutClickListener2(this));
	}

	/**
	 * The submit button starts disabled either way. A positive remaining amount shows the
	 * shortfall, and zero or less shows the plain menu label.
	 */
	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		shopUuid = intent.getStringExtra("uuid");
		shopName = intent.getStringExtra("name");
		String str = intent.getStringExtra("money");
		remainingMoney = MsStringUtils.str2double(str); // 剩余配送金额
		if (remainingMoney > 0) {
			submitButton.setEnabled(false);
			submitButton.setText("还差" + setmoney(remainingMoney) + "元");
		} else {
			submitButton.setEnabled(false);
			submitButton.setText("选择菜单");
		}

		// 加载商品分类
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// This Api is built from the callback alone, unlike the two-argument form used elsewhere;
		// the category reply goes to foodCallBack.
		Api api = new Api(foodCallBack);
		api.getTakeoutCategory(shopUuid);
	}
	/**
	 * Rounds to two decimals and parses the text back to a double. Example: 3.456 becomes "3.46"
	 * and then 3.46. Because a double is returned, 7.5 is shown as "7.5", not "7.50". US symbols
	 * keep the decimal point a period on any device locale.
	 */
	public double setmoney(double num) {
		DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
		return MsStringUtils.str2double(df.format(num));
	}
	/**
	 * 设置菜品分类
	 * 
	 * @param data
	 */
	public void setCertification(ArrayList<TableSort> data) {

		// Rebuilds the category bar from scratch, storing each category id as the button tag. The
		// button whose id equals "0" becomes selected. If several have that id, the last one wins,
		// because each new one clears the previous selection. A null id does not throw, since the
		// comparison runs on the constant.
		categoryLayout.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			View rootView = inflater.inflate(R.layout.list_item_restautant_menu,
					null);
			Button button = (Button) rootView
					.findViewById(2131100365);
			button.setText(data.get(i).name);
			button.setTag(data.get(i).id);
			button.setOnClickListener(new SortItemClickListener4(this, data, i));
			if ("0".equals(data.get(i).id)) {
				if (selectedCategoryButton != null) {
					selectedCategoryButton.setSelected(false);
				}
				selectedCategoryButton = button;
				selectedCategoryButton.setSelected(true);
			}
			categoryLayout.addView(rootView);
		}
	}

	/**
	 * Moves the single highlight to the tapped button; the first call finds nothing to clear.
	 */
	public void set(Button button) {
		if (selectedCategoryButton != null) {
			selectedCategoryButton.setSelected(false);
		}
		selectedCategoryButton = button;
		selectedCategoryButton.setSelected(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Pairs with the registration in onCreate so the receiver does not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	/**
	 * Static read access to private state for the listener and callback classes; remainingMoney is
	 * the parsed value from ensureUi.
	 */
	public static String getShopUuid(TakeoutSelectFoodActivity a) {
		return a.shopUuid;
	}

	public static double getRemainingMoney(TakeoutSelectFoodActivity a) {
		return a.remainingMoney;
	}

	public static TextView getRemainingText(TakeoutSelectFoodActivity a) {
		return a.remainingText;
	}

	public static TextView getTotalText(TakeoutSelectFoodActivity a) {
		return a.totalText;
	}

	public static Button getSubmitButton(TakeoutSelectFoodActivity a) {
		return a.submitButton;
	}

}
