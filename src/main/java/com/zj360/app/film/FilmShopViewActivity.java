/*
 * Detail screen for one entry named by the "id" extra. onCreate calls linkUiVar, bindListener and
 * ensureUi in that order, then registers a receiver for "zj360.user.signin" that is removed in
 * onDestroy. ensureUi hides the content views, shows the loading overlay, reads the extras and the
 * stored phone preference, then starts two requests: getFilmInfo through filmInfoCallBack and
 * share(2) through shareCallBack. Callbacks, listeners and the receiver are all built with this
 * activity, and the many public fields are what they can reach from outside the class. shareShop
 * is a static helper that forwards to showShare.
 */
package com.zj360.app.film;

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

import unnamed.ShopShareCallBack;
import unnamed.ViewOrderClickListener;
import unnamed.ShopNoOpClickListener2;
import unnamed.ShopCheckoutClickListener;
import unnamed.ShopFoodSelectClickListener;
import unnamed.FilmShopCollectClickListener;
import unnamed.FilmShopShareClickListener;
import unnamed.FilmShopCollectCallBack;
import unnamed.FilmShopCancelCollectCallBack;
import unnamed.FilmShopDetailCallBack;
import unnamed.FilmShopSigninReceiver;
import unnamed.FilmShopEmptyClickListener;
import unnamed.FilmShopDismissClickListener;
import unnamed.FilmShopSigninClickListener;
import unnamed.FilmShopBackClickListener;

public class FilmShopViewActivity extends FLActivity {
	/**
	 * UI
	 */
	ImageButton backButton, favoriteButton;
	public ImageButton shareButton;
	 /**
	  * Public so that objects built with this activity can fill these views.
	  */
	 public ImageView shopImage;
	 public TextView nameText, addressText, phoneText,
			timeText, priceText, descText;
	/** 内容 */
	public ScrollView contentScroll;
	public LinearLayout contentLayout;
	TextView titleText, subtitleText; // 电影名 分类
	Button bookButton,callButton, navButton;
	// 交通
	LinearLayout mapLayout;
	public LinearLayout phoneLayout;
	Button buyButton, collectButton;
	LinearLayout couponLayout;
	Button reserveButton, commentButton;
	/** 数据 */
	public FunShopType shop;
	/**
	 * Read from the "id" extra in ensureUi and sent as the only argument to getFilmInfo.
	 */
	String shopId; // 影院id
	public String shopName; // 电影名字
	int flag= 0;
	/**
	 * Read once in ensureUi from the "local.zj360.phone" preference; it is not reread when the
	 * receiver fires.
	 */
	public String phone;
	public ShareType shareInfo;
	/**
	 * Starts as an empty list, never null.
	 */
	public ArrayList<FunShopType> relatedShops = new ArrayList<FunShopType>();
	/**
	 * Public, unlike filmInfoCallBack and shareCallBack, so it can be used from outside the class.
	 */
	public CallBack collectCallBack = new FilmShopCollectCallBack(this);

	public CallBack cancelCollectCallBack = new FilmShopCancelCollectCallBack(this);
	CallBack filmInfoCallBack = new FilmShopDetailCallBack(this); 
	CallBack shareCallBack = new ShopShareCallBack(this);//分享
	BroadcastReceiver receiver;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_shop_view);
		linkUiVar();
		bindListener();
		// Listeners and the requests need the views found first, so this order must hold.
		ensureUi();
		// 注册广播
		receiver = new FilmShopSigninReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.user.signin");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(receiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}


	@Override
	public void linkUiVar() {
		favoriteButton = (ImageButton) findViewById(R.id.btn_favorite);
		shareButton = (ImageButton) findViewById(R.id.btn_share);
		bookButton = (Button) findViewById(R.id.btn_order);
		backButton = (ImageButton) findViewById(R.id.back);
	
		shopImage = (ImageView) findViewById(R.id.iv_logo);
		titleText = (TextView) findViewById(R.id.titleText);
		subtitleText = (TextView) findViewById(R.id.subtitleText);
		callButton = (Button) findViewById(R.id.btn_call);
		navButton = (Button) findViewById(R.id.btn_navigate);
		// 交通
		mapLayout = (LinearLayout) findViewById(R.id.mapLayout);
		//购买 收藏电话
		buyButton = (Button) findViewById(R.id.btn_buy);
		collectButton = (Button) findViewById(R.id.btn_collect);
		// phoneLayout is the view with id bottomLayout.
		phoneLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		//团购预定评论
		reserveButton = (Button) findViewById(R.id.btn_reserve);
		commentButton = (Button) findViewById(R.id.btn_comment);
		couponLayout = (LinearLayout) findViewById(R.id.couponLayout);
		//内容
		contentScroll = (ScrollView) findViewById(R.id.contentScroll);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		nameText = (TextView) findViewById(R.id.shopNameText);
		addressText = (TextView) findViewById(R.id.shopAddressText);
		phoneText = (TextView) findViewById(R.id.shopPhoneText);
		timeText = (TextView) findViewById(R.id.shopTimeText);
		// Field names and view ids differ here: priceText is the view with id ratingText and
		// descText the one with id scoreText, so any layout change has to follow the ids.
		priceText = (TextView) findViewById(R.id.ratingText);
		descText = (TextView) findViewById(R.id.scoreText);
	}

	@Override
	public void bindListener() {
		// 电话
		phoneLayout.setOnClickListener(new FilmShopEmptyClickListener(this));
		// 购买
		buyButton.setOnClickListener(new FilmShopDismissClickListener(this));
		//收藏
		collectButton.setOnClickListener(new FilmShopSigninClickListener(this));
		backButton.setOnClickListener(new FilmShopBackClickListener(this));
		bookButton.setOnClickListener(new ViewOrderClickListener(this));
		couponLayout.setOnClickListener(new ShopNoOpClickListener2(this));
		reserveButton.setOnClickListener(new ShopCheckoutClickListener(this));
		commentButton.setOnClickListener(new ShopFoodSelectClickListener(this));
		// 分享
		shareButton.setOnClickListener(new FilmShopCollectClickListener(this));
		favoriteButton.setOnClickListener(new FilmShopShareClickListener(this));

	}

	@Override
	public void ensureUi() {
		// Both content views stay hidden behind the loading overlay until a reply is handled.
		contentScroll.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		shopId = getIntent().getStringExtra("id");
		shopName = getIntent().getStringExtra("s_name");
		flag  = getIntent().getIntExtra("flag", 0);
		// 登录获取电话
		phone = mApp.getPreference("local.zj360.phone");
		
		// Two separate requests start here: the detail for shopId and the share info with argument
		// 2, where FilmView2Activity passes 1.
		new Api(filmInfoCallBack,mApp).getFilmInfo(shopId);
		new Api(shareCallBack,mApp).share(2);
	}

	/**
	 * Static helper that passes false and null as the first two showShare arguments, then the
	 * name, description, link and image URL unchanged.
	 */
	public static void shareShop(final FilmShopViewActivity activity, String name, String description,
			String url, String imgUrl) {
		activity.showShare(false, null, name, description, url, imgUrl);
	}
	
	@Override
	protected void onResume() {
			super.onResume();
	}

	

}
