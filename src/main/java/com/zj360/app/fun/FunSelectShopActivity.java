/*
 * Shows a shop's categories and a shopping cart. onCreate finds the views, binds listeners and
 * runs ensureUi. ensureUi reads the shop uuid, the shop name and an optional preselected item list
 * from the launching intent, shows a loading layout and requests the category list with
 * enjoyCallBack. setCertification rebuilds the category button row, and set moves the selected
 * state between buttons; both share selectedTagButton. A receiver for three broadcast actions is
 * registered in onCreate and removed in onDestroy. Static getters expose the private uuid and the
 * count and price labels to code outside the class.
 */
package com.zj360.app.fun;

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
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.SelectTypesCallBack;
import unnamed.SelectShopReceiver;
import unnamed.DefaultTypesCallBack;
import unnamed.ShopFoodsCallBack;
import unnamed.CloseClickListener3;
import unnamed.NoOpClickListener4;
import unnamed.HideViewClickListener2;
import unnamed.SigninClickListener3;
import unnamed.SubmitOrderClickListener2;
import unnamed.TypeButtonClickListener;

/**
 * 购物车
 */
public class FunSelectShopActivity extends FLActivity {

	/**
	 * Set in onCreate before linkUiVar runs. setCertification inflates every category row through
	 * it, so it must be assigned before that method is called.
	 */
	private LayoutInflater inflater;
	private LinearLayout categoryContainer, toolbarLayout;
	public LinearLayout bottomBar;
	private TextView countText, priceText;
	private String uuid;
	public String shopName;
	private BroadcastReceiver shopReceiver;

	Button firstButton, secondButton;
	private Button confirmButton;
	public PullToRefreshListView shopListView;

	public ArrayList<FunShopType> candidates = null;
	int selectedIndex = 0;
	/**
	 * Starts empty and ensureUi adds every preselected item from the intent. It is public, so code
	 * outside the class can read or change it.
	 */
	public ArrayList<FunShopType> cart = new ArrayList<FunShopType>();
	String tagKeyA = "";
	String tagKeyB = "";
	ArrayList<FunShopType> shopItems = null;
	public ArrayList<FunShopType> foodSelection;
	public ArrayList<TableSort> sortList;
	/**
	 * The one category button shown as selected, or null. setCertification and set both deselect
	 * it before replacing it, so at most one button stays selected.
	 */
	Button selectedTagButton = null;

	CallBack shopCallBack = new SelectTypesCallBack(this);
	CallBack enjoyCallBack = new DefaultTypesCallBack(this);
	public CallBack infoCallBack = new ShopFoodsCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fun_sub_shop);

		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// linkUiVar must run first: bindListener and ensureUi dereference the view fields it
		// assigns, and ensureUi writes countText and priceText.
		linkUiVar();
		bindListener();
		ensureUi();
		// BroadcastReceiver 接收事件
		shopReceiver = new SelectShopReceiver(this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("num.price");
		mFilter.addAction("num.price2");
		mFilter.addAction("zj360.order.sub");
		registerReceiver(shopReceiver, mFilter);
	}

	@Override
	public void linkUiVar() {
		((ImageButton) findViewById(2131099660))
				.setOnClickListener(new CloseClickListener3(this));
		categoryContainer = (LinearLayout) findViewById(2131099854);
		toolbarLayout = (LinearLayout) this.findViewById(2131099857);
		shopListView = (PullToRefreshListView) this
				.findViewById(2131099852);
		countText = (TextView) this.findViewById(2131099667);
		priceText = (TextView) this.findViewById(2131099944);
		confirmButton = (Button) findViewById(2131099670);
		firstButton = (Button) this.findViewById(2131099735);
		secondButton = (Button) this.findViewById(2131099674);
		bottomBar = (LinearLayout) this.findViewById(2131099672);
	}

	@Override
	public void bindListener() {
		bottomBar.setOnClickListener(new NoOpClickListener4(this));
		firstButton.setOnClickListener(new HideViewClickListener2(this));
		secondButton.setOnClickListener(new SigninClickListener3(this));
		confirmButton.setOnClickListener(new SubmitOrderClickListener2(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		uuid = intent.getStringExtra("uuid");
		shopName = intent.getStringExtra("s_name");
		// If the extra is missing, this stays null and the cart starts empty.
		foodSelection = (ArrayList<FunShopType>) getIntent()
				.getSerializableExtra("foodselect2");
		// Only the first item sets the price label, and the count label gets the fixed text 1份.
		// The whole list still goes into cart.
		if (foodSelection != null && foodSelection.size() > 0) {
			countText.setText("1份");
			priceText.setText(foodSelection.get(0).price + "元");
			cart.addAll(foodSelection);
		}
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// Sends the uuid read above, which is null when the intent carried no uuid extra.
		new Api(enjoyCallBack).getEnjoyCategory(uuid);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 设置标签
	 */
	public void setCertification(ArrayList<TableSort> sortList) {

		// Clearing first lets repeated calls rebuild the row without stacking duplicate buttons.
		categoryContainer.removeAllViews();
		for (int i = 0; i < sortList.size(); i++) {
			View bewlayout = inflater.inflate(R.layout.list_item_restautant_menu, null);
			Button tagbTextView = (Button) bewlayout
					.findViewById(2131100365);
			tagbTextView.setText(sortList.get(i).name);
			// The tag carries the category id, and the listener is given the whole list and this
			// row's index.
			tagbTextView.setTag(sortList.get(i).id);

			tagbTextView.setOnClickListener(new TypeButtonClickListener(this,
					sortList, i));

			// The category with id "0" is preselected. If several rows have that id, the last one
			// ends up selected. If none does, the new row has no selected button while
			// selectedTagButton still points at an old one.
			if ("0".equals(sortList.get(i).id)) {
				if (selectedTagButton != null) {
					selectedTagButton.setSelected(false);
				}
				selectedTagButton = tagbTextView;
				selectedTagButton.setSelected(true);
			}
			categoryContainer.addView(bewlayout);
		}
	}

	// 设置标签被点击
	public void set(Button button) {
		if (selectedTagButton != null) {
			selectedTagButton.setSelected(false);
		}
		selectedTagButton = button;
		selectedTagButton.setSelected(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(shopReceiver);
	}

	/**
	 * Rounds to two decimals by formatting and then parsing the text. DecimalFormat rounds
	 * half-even: 3.14159 becomes "3.14" and 0.125 becomes "0.12" before MsStringUtils.str2double
	 * reads it. Locale.US keeps the separator a dot on any device locale.
	 */
	public double setmoney(double moneys) {
		DecimalFormat df = new DecimalFormat("######0.00",
				new DecimalFormatSymbols(Locale.US));
		String temp = df.format(moneys);
		return MsStringUtils.str2double(temp);
	}

	/**
	 * These static accessors hand private fields to code outside the class.
	 */
	public static String getUuid(FunSelectShopActivity fs) {
		return fs.uuid;
	}

	public static TextView getCountText(FunSelectShopActivity fs) {
		return fs.countText;
	}

	public static TextView getPriceText(FunSelectShopActivity fs) {
		return fs.priceText;
	}

}
