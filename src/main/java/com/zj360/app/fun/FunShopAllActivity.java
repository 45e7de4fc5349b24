/*
 * Lists a shop's categories for browsing all of its items. ensureUi reads flag, uuid, shop name
 * and type from the intent, hides the bottom bar when flag is nonzero, shows a loading layout and
 * requests the categories with listCallBack. setCertification builds one button per category and
 * set moves the single selected state between them; both use selectedTagButton. One broadcast
 * receiver is registered in onCreate and removed in onDestroy. Static getters expose private
 * fields.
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
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Food;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AllTypesCallBack;
import unnamed.AllDefaultTypesCallBack;
import unnamed.AllShopFoodsCallBack;
import unnamed.AllCloseClickListener;
import unnamed.SendSelectClickListener;
import unnamed.AllTypeButtonClickListener;
import unnamed.NoOpReceiver;

/**
 * 全部分类加载
 */
public class FunShopAllActivity extends FLActivity {

	private LayoutInflater inflater;
	private LinearLayout categoryContainer, countLayout;
	LinearLayout bottomBar;
	private TextView countText, priceText;
	private String uuid;
	public String shopName;
	private BroadcastReceiver receiver;

	private Button confirmButton;
	public PullToRefreshListView shopListView;

	public ArrayList<FunShopType> candidates = null;
	int selectedIndex = 0;
	public ArrayList<FunShopType> cart = new ArrayList<FunShopType>();
	String tagKeyA = "";
	String tagKeyB = "";
	ArrayList<Food> foods = null;
	public ArrayList<TableSort> sortList;
	Button selectedTagButton = null;

	/**
	 * Public; any nonzero value hides the bottom bar in ensureUi.
	 */
	public int flag = 0;
	/**
	 * Starts at 2, but ensureUi always overwrites it with the intent's type extra, which defaults
	 * to 0.
	 */
	int shopType = 2;

	CallBack shopCallBack = new AllTypesCallBack(this);
	CallBack listCallBack = new AllDefaultTypesCallBack(this);
	public CallBack infoCallBack = new AllShopFoodsCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fun_shop_all);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		// Runs after linkUiVar because it may hide bottomBar, which must already be assigned.
		ensureUi();
		// BroadcastReceiver 接收事件
		receiver = new NoOpReceiver(this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("num.price");
		// Only num.price is filtered here; the matching unregisterReceiver is in onDestroy.
		registerReceiver(receiver, mFilter);
	}

	@Override
	public void linkUiVar() {
		((ImageButton) findViewById(2131099660))
				.setOnClickListener(new AllCloseClickListener(this));
		categoryContainer = (LinearLayout) findViewById(2131099854);
		countLayout = (LinearLayout) this.findViewById(2131099857);
		shopListView = (PullToRefreshListView) this
				.findViewById(2131099852);
		countText = (TextView) this.findViewById(2131099667);
		priceText = (TextView) this.findViewById(2131099944);
		confirmButton = (Button) findViewById(2131099670);
		bottomBar = (LinearLayout) this.findViewById(2131099943);
	}

	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new SendSelectClickListener(this));
	}

	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		flag = intent.getIntExtra("flag", 0);
		uuid = intent.getStringExtra("uuid");
		shopName = intent.getStringExtra("s_name");
		shopType = intent.getIntExtra("type", 0);
		// 隐藏底部
		if (flag != 0) {
			// Any flag other than the default 0 hides the bar, for example 1 or -1.
			bottomBar.setVisibility(View.GONE);
		}

		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// Uses listCallBack; shopCallBack and infoCallBack are not used by this request.
		new Api(listCallBack).getEnjoyCategory(uuid);
	}

	/**
	 * 设置标签
	 */
	public void setCertification(ArrayList<TableSort> sortList) {

		categoryContainer.removeAllViews();
		for (int i = 0; i < sortList.size(); i++) {
			// Inflating with a null parent drops the row root's layout attributes from XML, so
			// addView gives the row default layout parameters.
			View bewlayout = inflater.inflate(R.layout.list_item_food_menu, null);
			Button tagbTextView = (Button) bewlayout
					.findViewById(2131100365);
			tagbTextView.setText(sortList.get(i).name);
			tagbTextView.setTag(sortList.get(i).id);

			tagbTextView.setOnClickListener(new AllTypeButtonClickListener(
					this, sortList, i));

			// Preselects the category whose id is "0"; with several such rows the last one wins.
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
		// Null before the first selection, so there is nothing to clear.
		if (selectedTagButton != null) {
			selectedTagButton.setSelected(false);
		}
		selectedTagButton = button;
		selectedTagButton.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}

	public static String getUuid(FunShopAllActivity fs) {
		return fs.uuid;
	}

	public static TextView getCountText(FunShopAllActivity fs) {
		return fs.countText;
	}

	public static TextView getPriceText(FunShopAllActivity fs) {
		return fs.priceText;
	}
}
