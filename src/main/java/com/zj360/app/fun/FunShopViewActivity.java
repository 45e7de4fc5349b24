/*
 * Shows the details of one shop item. ensureUi hides the content until data arrives, shows a
 * loading layout, reads the item id, shop name and flag from the intent and the stored phone
 * number from preferences. It then sends two requests: item info with enjoyCallBack and share data
 * with shareInfoCallBack. Many views and data fields are public, so code outside the class can
 * fill or toggle them. A receiver for the sign-in broadcast lives from onCreate to onDestroy. The
 * static shareInfo passes its four strings to showShare with false and null as the first two
 * arguments.
 */
package com.zj360.app.fun;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.ShareType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.ShareInfoCallBack2;
import unnamed.BuyNowClickListener2;
import unnamed.NoOpViewClickListener;
import unnamed.SubmitAndFinishClickListener;
import unnamed.SendAddBroadcastClickListener;
import unnamed.CollectClickListener;
import unnamed.ShareClickListener2;
import unnamed.CollectCallBack3;
import unnamed.ShopCancelCollectCallBack2;
import unnamed.ShopDetailCallBack3;
import unnamed.ShopSigninReceiver;
import unnamed.ShopEmptyClickListener;
import unnamed.ShopHidePanelClickListener;
import unnamed.ShopHidePanelSigninClickListener;
import unnamed.ShopFinishClickListener;

public class FunShopViewActivity extends FLActivity {
	ImageButton leftButton, backButton;
	public ImageButton rightButton;
	public ImageView shopImage;
	TextView nameText, descText;
	Button firstButton, secondButton;
	LinearLayout actionLayout;
	Button thirdButton, fourthButton;
	LinearLayout menuLayout;
	Button seventhButton;

	Button fifthButton, sixthButton;
	public ScrollView contentScroll;
	public LinearLayout detailLayout, photoLayout;

	public TextView titleText, timeText, infoText;
	public TextView priceText, addressText, phoneText;

	BroadcastReceiver receiver;
	String id;
	/**
	 * Public item data, open to code outside the class.
	 */
	public FunShopType selectedShop;
	public String shopName;
	public String localPhone;
	/**
	 * Starts as an empty list; it is public, so code outside the class can fill it.
	 */
	public ArrayList<FunShopType> shops = new ArrayList<FunShopType>();
	int flag = 0;

	/**
	 * Public and not assigned in this class.
	 */
	public ShareType shareData;

	CallBack shareInfoCallBack = new ShareInfoCallBack2(this);
	/**
	 * The collect and cancel-collect callbacks are public, so code outside the class can pass them
	 * to requests.
	 */
	public CallBack collectCallBack = new CollectCallBack3(this);
	public CallBack cancelCollectCallBack = new ShopCancelCollectCallBack2(this);
	CallBack enjoyCallBack = new ShopDetailCallBack3(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fun_view_detail);

		linkUiVar();
		bindListener();
		ensureUi();
		// 接收登录广播
		receiver = new ShopSigninReceiver(this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("zj360.user.signin");
		registerReceiver(receiver, mFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; removing it leaves the receiver registered
		// after the activity is gone.
		unregisterReceiver(receiver);
	}

	@Override
	public void linkUiVar() {
		leftButton = (ImageButton) this.findViewById(2131099706);
		rightButton = (ImageButton) this.findViewById(2131099707);
		seventhButton = (Button) this.findViewById(2131099729);
		backButton = (ImageButton) this.findViewById(2131099660);
		shopImage = (ImageView) this.findViewById(2131099709);
		nameText = (TextView) this.findViewById(2131099731);
		descText = (TextView) this.findViewById(2131099732);
		firstButton = (Button) this.findViewById(2131099733);
		secondButton = (Button) this.findViewById(2131099734);
		actionLayout = (LinearLayout) this.findViewById(2131099730);
		thirdButton = (Button) this.findViewById(2131099735);
		fourthButton = (Button) this.findViewById(2131099674);
		photoLayout = (LinearLayout) findViewById(2131099672);
		fifthButton = (Button) this.findViewById(2131099745);
		sixthButton = (Button) this.findViewById(2131099746);
		menuLayout = (LinearLayout) this.findViewById(2131099744);
		contentScroll = (ScrollView) this.findViewById(2131099662);
		detailLayout = (LinearLayout) this.findViewById(2131099726);
		titleText = (TextView) this.findViewById(2131099739);
		priceText = (TextView) this.findViewById(2131099740);
		addressText = (TextView) this.findViewById(2131099742);
		phoneText = (TextView) this.findViewById(2131099743);
		timeText = (TextView) this.findViewById(2131099727);
		infoText = (TextView) this.findViewById(2131099728);
	}

	@Override
	public void bindListener() {
		photoLayout.setOnClickListener(new ShopEmptyClickListener(this));
		thirdButton.setOnClickListener(new ShopHidePanelClickListener(this));
		fourthButton.setOnClickListener(new ShopHidePanelSigninClickListener(
				this));
		backButton.setOnClickListener(new ShopFinishClickListener(this));
		seventhButton.setOnClickListener(new BuyNowClickListener2(this));
		menuLayout.setOnClickListener(new NoOpViewClickListener(this));
		fifthButton.setOnClickListener(new SubmitAndFinishClickListener(this));
		sixthButton.setOnClickListener(new SendAddBroadcastClickListener(this));
		rightButton.setOnClickListener(new CollectClickListener(this));
		leftButton.setOnClickListener(new ShareClickListener2(this));
	}

	@Override
	public void ensureUi() {
		// Both containers start hidden behind the loading layout; this class never shows them
		// again.
		contentScroll.setVisibility(View.GONE);
		detailLayout.setVisibility(View.GONE);

		showLoadingLayout("努力加载中...");
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		shopName = intent.getStringExtra("s_name");

		flag = getIntent().getIntExtra("flag", 0);
		// Reads the phone number stored under local.zj360.phone and keeps it in a public field.
		localPhone = mApp.getPreference("local.zj360.phone");

		// Sends two separate requests. The info request uses the id extra; the share request
		// passes 2.
		new Api(enjoyCallBack, mApp).getEnjoyInfo(id);
		new Api(shareInfoCallBack, mApp).share(2);
	}

	/**
	 * 显示分享界面
	 */
	public static void shareInfo(FunShopViewActivity detailInfoPage,
			String s_name, String s_desc, String s_url, String s_picUrl) {
		// 初始化分享参数
		detailInfoPage.showShare(false, null, s_name, s_desc, s_url, s_picUrl);
	}

	/**
	 * Only calls super, so returning to this screen does not reload anything.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
