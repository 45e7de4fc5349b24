/*
 * Shows a cake item from the shop-info request: a banner, title and price rows, and a list of
 * product rows. onCreate sets the layout and gets a LayoutInflater, then wires views, binds click
 * listeners, and calls ensureUi. ensureUi hides the content, shows a loading layout, and sends
 * getShopInfo plus a share request. Their callbacks receive this activity, and setFoods is the
 * public entry for building the product rows. A "zj360.user.signin" receiver lives from onCreate
 * to onDestroy.
 */
package com.zj360.app.cake;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.zj360.app.type.BeautyView;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CakeView2ShareInfoCallBack;
import unnamed.CakeView2HideTipListener;
import unnamed.CakeView2LoginListener;
import unnamed.CakeView2CloseListener;
import unnamed.CakeView2CallListener;
import unnamed.CakeView2MapListener;
import unnamed.CakeView2ReplyListener;
import unnamed.CakeView2PhotoListListener;
import unnamed.CakeView2CollectListener;
import unnamed.CakeView2ShareListener;
import unnamed.CakeView2ProductClickListener;
import unnamed.CakeView2CollectCallBack;
import unnamed.CakeView2CancelCollectCallBack;
import unnamed.CakeView2InfoCallBack;
import unnamed.CakeView2SigninReceiver;
import unnamed.CakeView2EmptyClickListener;
import unnamed.CakeView2HideCallTipListener;
import unnamed.CakeView2DialListener;
import unnamed.CakeView2NoopListener;

public class CakeView2Activity extends FLActivity {
	/**
	 * Set in onCreate before ensureUi and used only by setFoods, so setFoods can't be called
	 * before onCreate.
	 */
	private LayoutInflater inflater;
	ImageButton backButton, shareButton;
	public ImageButton favButton;
	BannerLayout_160 banner;
	public ImageView  bannerImage1, bannerImage2, bannerImage3,
			cakeImage;
	public TextView priceText, countText, nameText, orderText, tipText,
			ratingText, stockText, addressText, descText;
	public TextView timeText, oldPriceText, commentText;
	LinearLayout tagLayout,  foodLayout,  detailLayout,menuLayout;
	TextView titleText;
	public TextView phoneText;
	Button addCartButton, buyButton, reserveButton, callButton;
	/**
	 * A Button found by shop_opt_button_exchange, kept apart from the topbar favButton
	 * ImageButton.
	 */
	public Button favButtonView;
	public LinearLayout payLayout, shareLayout;
	public ScrollView contentScroll;
	public BeautyView beauty;
	public String phone; // phone
	public ShareType shareType;
	/**
	 * Built at construction time, before any view is looked up in linkUiVar.
	 */
	CallBack shareCallBack = new CakeView2ShareInfoCallBack(this);
	public CallBack collectCallBack = new CakeView2CollectCallBack(this);
	public CallBack cancelCollectCallBack = new CakeView2CancelCollectCallBack(
			this);
	CallBack cakeInfoCallBack = new CakeView2InfoCallBack(this);
	BroadcastReceiver signinReceiver;

	String cakeId;

	/**
	 * Static forwarder to showShare with false and null first arguments, taking only the share
	 * text, thumbnail and url.
	 */
	public static void startShare(CakeView2Activity cakeViewActivity,
			String title, String content, String thumb, String url) {
		cakeViewActivity.showShare(false, null, title, content, thumb, url);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cake2);
		// Taken from the base context rather than the activity; setFoods uses it to inflate each
		// product row.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Order matters: bindListener and ensureUi use the views that linkUiVar assigns.
		linkUiVar();
		bindListener();
		ensureUi();
		signinReceiver = new CakeView2SigninReceiver(this);
		registerReceiver(signinReceiver, new IntentFilter(
				"zj360.user.signin"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() {
		banner = (BannerLayout_160)findViewById(R.id.cake_banner_form);
		shareButton = (ImageButton) findViewById(R.id.topbar_right_share_btn);
		favButton = (ImageButton) findViewById(R.id.topbar_right_fav_btn);
		favButtonView=(Button) findViewById(R.id.shop_opt_button_exchange);
		backButton = (ImageButton) findViewById(R.id.topbar_left_back_btn);
		// Several fields don't match their ids: priceText is beauty_title_name, nameText is
		// shop_desc_text, and phoneText is beauty_count_text. Go by the ids when changing the
		// layout.
		priceText = (TextView) findViewById(R.id.beauty_title_name);
		countText = (TextView) findViewById(R.id.cake_title_sell);
		orderText = (TextView) findViewById(R.id.cake_title_intro);
		ratingText = (TextView) findViewById(R.id.cake_title_rate);
		stockText = (TextView) findViewById(R.id.cake_title_stock);
		tipText = (TextView) findViewById(R.id.cake_title_rate_text2);
		addressText = (TextView) findViewById(R.id.cake_title_addr);
		descText = (TextView) findViewById(R.id.cake_intro_rl1_tv1);
		timeText = (TextView) findViewById(R.id.cake_title_tip);
		oldPriceText = (TextView) findViewById(R.id.cake_title_price2);
		commentText = (TextView) findViewById(R.id.cake_opt_layout1_text);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll_view);
		bannerImage1 = (ImageView) findViewById(R.id.cake_banner_bi1);
		bannerImage2 = (ImageView) findViewById(R.id.cake_banner_bi2);
		bannerImage3 = (ImageView) findViewById(R.id.cake_banner_bi3);
		cakeImage = (ImageView) findViewById(R.id.beauty_image);
		// titleText is only assigned here and has no listener.
		titleText = (TextView) findViewById(R.id.beauty_order_text);
		phoneText = (TextView) findViewById(R.id.beauty_count_text);
		addCartButton = (Button) findViewById(R.id.beauty_cart_button);
		buyButton =(Button)findViewById(R.id.beauty_buy_button);
		payLayout = (LinearLayout) findViewById(R.id.shop_opt_menu_popup_layout1);
		reserveButton = (Button) findViewById(R.id.beauty_reserve_call_button);
		callButton = (Button) findViewById(R.id.beauty_call_button);
		shareLayout = (LinearLayout) findViewById(R.id.shop_photo_layout);
		tagLayout = (LinearLayout) findViewById(R.id.cake_title_rate_layout);
		foodLayout = (LinearLayout) findViewById(R.id.cake_title_layout_rl1);
		nameText = (TextView) findViewById(R.id.shop_desc_text);
		menuLayout = (LinearLayout) findViewById(R.id.cake_title_layout);
		detailLayout = (LinearLayout) findViewById(R.id.shop_info_layout);
	}

	@Override
	public void bindListener() {
		// Every listener gets this activity; those bound to ratingText, tagLayout, timeText and
		// bannerImage2 make those views tappable.
		payLayout.setOnClickListener(new CakeView2EmptyClickListener(this));
		addCartButton.setOnClickListener(new CakeView2HideCallTipListener(this));
		buyButton.setOnClickListener(new CakeView2DialListener(this));
		shareLayout.setOnClickListener(new CakeView2NoopListener(this));
		reserveButton.setOnClickListener(new CakeView2HideTipListener(this));
		callButton.setOnClickListener(new CakeView2LoginListener(this));
		backButton.setOnClickListener(new CakeView2CloseListener(this));
		ratingText.setOnClickListener(new CakeView2CallListener(this));
		tagLayout.setOnClickListener(new CakeView2MapListener(this));
		timeText.setOnClickListener(new CakeView2ReplyListener(this));
		bannerImage2.setOnClickListener(new CakeView2PhotoListListener(this));
		favButton.setOnClickListener(new CakeView2CollectListener(this));
		shareButton.setOnClickListener(new CakeView2ShareListener(this));
	}

	@Override
	public void ensureUi() {
		// detailLayout, not only the scroll view, is hidden until the shop-info response arrives.
		contentScroll.setVisibility(View.GONE);
		detailLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// The phone comes from the preference "local.zj360.phone", not from the response.
		phone = mApp.getPreference("local.zj360.phone");
		cakeId = getIntent().getStringExtra("id");
		// Uses getShopInfo with 1 as the second argument, where CakeShopViewActivity uses
		// getCakeInfo; a null id is passed on unchanged.
		new Api(cakeInfoCallBack, mApp).getShopInfo(cakeId, 1);
		new Api(shareCallBack, mApp).share(1);
	}

	/**
	 * Rebuilds foodLayout from scratch, one inflated row per product in list order. A null list
	 * throws NullPointerException at size(), and an empty list leaves the layout empty.
	 */
	public void setFoods(ArrayList<BeautyView.Product> list) {
		// Clearing first means a repeated call replaces the rows instead of appending duplicates.
		foodLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			// With a null root, the row's own layout_* attributes are not applied, and addView
			// gives it default LinearLayout params.
			View v = inflater.inflate(R.layout.beauty_item_foosd, null);
			ImageView img = (ImageView) v.findViewById(R.id.bfood_img);
			TextView name, price;
			name = (TextView) v.findViewById(R.id.beauty_title_name);
			price = (TextView) v.findViewById(R.id.cake_title_sell);
			LinearLayout ll = (LinearLayout) v.findViewById(R.id.bfood_layout);
			// Loads the product picture at 160 by 120 into the row image, with beauty_img_small as
			// the placeholder.
			AsyncImageUtils.setImagePicasso(mContext, img, list.get(i).picture,
					R.drawable.beauty_img_small, 160, 120);
			name.setText(list.get(i).title);
			// Prefixes the fullwidth yuan sign to the price as formatted by
			// Validate.setmoneyString.
			price.setText("￥" + Validate.setmoneyString(list.get(i).price));
			// The listener gets the whole list and the row index. For a three-item list, the
			// second row's listener receives i = 1.
			ll.setOnClickListener(new CakeView2ProductClickListener(this,list,i));
			foodLayout.addView(v);
		}
	}



}
