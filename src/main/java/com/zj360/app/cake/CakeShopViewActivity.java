/*
 * Shows the detail screen for a cake shop item. onCreate sets the layout, then linkUiVar,
 * bindListener and ensureUi run in that order. ensureUi hides the content behind a loading layout
 * and sends two independent Api requests: item detail by the intent's "id", and share data. Their
 * CallBack objects are built with this activity, and the public fields are open to them and to the
 * click listeners. A receiver for "zj360.user.signin" is registered in onCreate and must stay
 * paired with the unregister in onDestroy.
 */
package com.zj360.app.cake;

import android.content.BroadcastReceiver;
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

import unnamed.ShareInfoCallBack;
import unnamed.BuyNowClickListener;
import unnamed.CollectToggleClickListener;
import unnamed.ShareClickListener;
import unnamed.CollectSuccessCallBack;
import unnamed.CancelCollectCallBack;
import unnamed.ShopItemDetailCallBack;
import unnamed.UserSignInReceiver;
import unnamed.ShopNoOpClickListener;
import unnamed.HideOverlayClickListener2;
import unnamed.CakeShopLoginListener;
import unnamed.CakeShopCloseListener;

public class CakeShopViewActivity extends FLActivity {

	ImageButton backButton, shareButton;
	public ImageButton favButton;
	public ImageView cakeImage;
	public LinearLayout infoLayout, photoLayout;
	LinearLayout optionLayout;
	public ScrollView contentScroll;
	public TextView addressText, nameText, priceText,
			phoneText, timeText, descText;
	TextView orderText, countText;
	Button addCartButton, buyButton, reserveButton, callButton, navButton;
	/**
	 * Filled from the app preference "local.zj360.phone" in ensureUi, not from the item detail
	 * response.
	 */
	public String phone; // phone

	public FunShopType shopType;
	ArrayList<FunShopType> shopTypes = new ArrayList<FunShopType>();
	public ShareType shareType;
	/**
	 * These callbacks are built during construction, before onCreate, so every view field is still
	 * null at that moment.
	 */
	CallBack shareCallBack = new ShareInfoCallBack(this);
	public CallBack collectCallBack = new CollectSuccessCallBack(this);
	public CallBack cancelCollectCallBack = new CancelCollectCallBack(this);
	CallBack cakeInfoCallBack = new ShopItemDetailCallBack(this);
	BroadcastReceiver signinReceiver;

	String cakeId;
	public String shopName;

	/**
	 * Static forwarder to showShare with false and null as the first two arguments, so outside
	 * classes can start sharing with only a title, content, thumbnail and url.
	 */
	public static void startShare(CakeShopViewActivity cakeViewActivity,
			String title, String content, String thumb, String url) {
		cakeViewActivity.showShare(false, null, title, content, thumb, url);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cakeshop);

		// linkUiVar must come first: bindListener and ensureUi both dereference the view fields it
		// assigns and would throw NullPointerException otherwise.
		linkUiVar();
		bindListener();
		ensureUi();
		signinReceiver = new UserSignInReceiver(this);
		registerReceiver(signinReceiver, new IntentFilter(
				"zj360.user.signin"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate; removing either one alone leaks the
		// receiver or makes unregister throw.
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() {
		shareButton = (ImageButton) findViewById(R.id.topbar_right_share_btn);
		favButton = (ImageButton) findViewById(R.id.topbar_right_fav_btn);
		// Despite the field name, this button is found by shop_opt_button_exchange and gets
		// BuyNowClickListener in bindListener.
		navButton = (Button) findViewById(R.id.shop_opt_button_exchange);
		backButton = (ImageButton) findViewById(R.id.topbar_left_back_btn);
		cakeImage = (ImageView) findViewById(R.id.beauty_image);
		orderText = (TextView) findViewById(R.id.beauty_order_text);
		countText = (TextView) findViewById(R.id.beauty_count_text);
		addCartButton = (Button) findViewById(R.id.beauty_cart_button);
		buyButton = (Button) findViewById(R.id.beauty_buy_button);
		optionLayout = (LinearLayout) findViewById(R.id.shop_opt_menu_popup_layout1);
		reserveButton = (Button) findViewById(R.id.beauty_reserve_call_button);
		callButton = (Button) findViewById(R.id.beauty_call_button);
		photoLayout = (LinearLayout) findViewById(R.id.shop_photo_layout);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll_view);
		infoLayout = (LinearLayout) findViewById(R.id.shop_info_layout);
		nameText = (TextView) findViewById(R.id.shop_baseinfo_layout_name);
		priceText = (TextView) findViewById(R.id.shop_baseinfo_layout_price);
		phoneText = (TextView) findViewById(R.id.shop_phone_info_text);
		addressText = (TextView) findViewById(R.id.shop_address_info_text);
		timeText = (TextView) findViewById(R.id.cake_title_sell);
		descText = (TextView) findViewById(R.id.shop_desc_text);
	}

	@Override
	public void bindListener() {
		photoLayout.setOnClickListener(new ShopNoOpClickListener(this));
		reserveButton.setOnClickListener(new HideOverlayClickListener2(this));
		callButton.setOnClickListener(new CakeShopLoginListener(this));
		backButton.setOnClickListener(new CakeShopCloseListener(this));
		navButton.setOnClickListener(new BuyNowClickListener(this));
		favButton.setOnClickListener(new CollectToggleClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Both content areas stay hidden and the loading layout shows until the detail request
		// answers.
		contentScroll.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// If the extra is missing, cakeId is null and is passed unchanged to getCakeInfo.
		cakeId = getIntent().getStringExtra("id");
		shopName = getIntent().getStringExtra("s_name");
		phone = mApp.getPreference("local.zj360.phone");
		// The detail and share requests do not depend on each other, so either callback may run
		// first.
		new Api(cakeInfoCallBack, mApp).getCakeInfo(cakeId);
		new Api(shareCallBack, mApp).share(2);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
