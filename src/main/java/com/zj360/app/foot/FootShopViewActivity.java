/*
 * Shows one shop's detail page. onCreate inflates the layout, caches views in linkUiVar and
 * attaches click listeners. ensureUi then hides the content, shows a loading state and fires a
 * detail request and a share request. Replies arrive in callback objects built with this activity,
 * and the listeners and a sign-in receiver get the same reference, so the fields they work with
 * are public. The receiver lives from onCreate to onDestroy, and the three setup calls must keep
 * their order because each depends on views found by the one before.
 */
package com.zj360.app.foot;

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

import unnamed.ShopViewShareCallBack;
import unnamed.ShopViewBuyClickListener;
import unnamed.ShopViewNoOpClickListener;
import unnamed.ShopViewOrderClickListener;
import unnamed.ShopViewBroadcastClickListener;
import unnamed.FootShopCollectClickListener;
import unnamed.FootShopShareClickListener;
import unnamed.FootShopCollectCallBack;
import unnamed.FootShopCancelCollectCallBack;
import unnamed.FootShopDetailCallBack;
import unnamed.FootShopSigninReceiver;
import unnamed.FootShopEmptyClickListener;
import unnamed.FootShopHidePanelClickListener;
import unnamed.FootShopSigninClickListener;
import unnamed.FootShopCloseClickListener;

public class FootShopViewActivity extends FLActivity 
{

	ImageButton shareButton;
	public ImageButton collectButton;
	
	
	public String phone;
	String shopId;
	Button buyButton;
	
	ImageButton backButton;
	public ImageView shopImage;
	TextView loadingText;
	TextView loadingHint;

	Button leftButton;
	Button rightButton;
	public LinearLayout bottomLayout;
	
	public LinearLayout callLayout;
	
	Button callButton;
	Button mapButton;
	
	LinearLayout orderLayout;
	Button orderButton;
	Button broadcastButton;
	
	public  String shopName;
	
	public ScrollView scrollView;
	public LinearLayout contentLayout;
	public TextView nameText;
	public TextView addressText;
	public TextView phoneText;
	public TextView distanceText;
	public TextView priceText;
	public TextView discountText;
	
	public ShareType shareType;
	/**
	 * Starts as an empty list rather than null, so code that iterates it before any reply arrives
	 * sees zero shops.
	 */
	public ArrayList<FunShopType> shops = new ArrayList<FunShopType>();
	 
	public FunShopType shop;
	/**
	 * Defaults to 0 and is replaced in ensureUi from the flag extra, which again falls back to 0
	 * when the launching intent does not carry it.
	 */
	int flag=0;
	/**
	 * Callbacks are created in field initializers, which run in the constructor before onCreate,
	 * so they already exist when ensureUi issues its requests.
	 */
	CallBack shareCallBack = new ShopViewShareCallBack(this);
	public CallBack collectCallBack = new FootShopCollectCallBack(this);
	public CallBack cancelCollectCallBack = new FootShopCancelCollectCallBack(this);
	
	CallBack detailCallBack = new FootShopDetailCallBack(this);
	
	BroadcastReceiver signinReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_view_layout);

		// linkUiVar must come first because bindListener and ensureUi dereference the views it
		// finds; reordering these calls would throw a NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered with this activity as context; onDestroy unregisters the same instance, so
		// the field must not be reassigned in between.
		signinReceiver = new FootShopSigninReceiver(this);
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}
 
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() 
	{
		shareButton = (ImageButton)findViewById(R.id.FunView_shareButton);
		collectButton = (ImageButton)findViewById(R.id.FunView_collectButton);
		buyButton = (Button)findViewById(R.id.FunView_buyButton);
		
		backButton = (ImageButton)findViewById(R.id.close);
		shopImage = (ImageView)findViewById(R.id.FunView_image);
		loadingText = (TextView)findViewById(R.id.FunView_loadingText);
		loadingHint = (TextView)findViewById(R.id.FunView_loadingHintText);
		
		leftButton = (Button)findViewById(R.id.button_left);
		rightButton = (Button)findViewById(R.id.button_right);
		bottomLayout = (LinearLayout)findViewById(R.id.FunView_buyLayout);
		
		callButton = (Button)findViewById(R.id.call_button);
		mapButton = (Button)findViewById(R.id.ShopView_MapButton);
		
		callLayout = (LinearLayout)findViewById(R.id.ShopView_callLayout);
		
		orderButton = (Button)findViewById(R.id.ShopView_orderButton);
		broadcastButton = (Button)findViewById(R.id.ShopView_broadcastButton);
		orderLayout = (LinearLayout)findViewById(R.id.ShopView_orderLayout);		
		
		scrollView = (ScrollView)findViewById(R.id.FunCardsView_scrollView);
		contentLayout = (LinearLayout)findViewById(R.id.FunCardsView_contentLayout);
		nameText = (TextView)findViewById(R.id.ShopInfo_nameText);
		addressText = (TextView)findViewById(R.id.ShopInfo_addressText);
		phoneText = (TextView)findViewById(R.id.ShopView_phoneText);
		distanceText = (TextView)findViewById(R.id.ShopInfo_distanceText);
		priceText = (TextView)findViewById(R.id.FunView_priceText);
		discountText =  (TextView)findViewById(R.id.FunView_discountText);
	}

	@Override
	public void bindListener() 
	{
		callLayout.setOnClickListener(new FootShopEmptyClickListener(this));
		callButton.setOnClickListener(new FootShopHidePanelClickListener(this));
		mapButton.setOnClickListener(new FootShopSigninClickListener(this));
		backButton.setOnClickListener(new FootShopCloseClickListener(this));
		buyButton.setOnClickListener(new ShopViewBuyClickListener(this));
		orderLayout.setOnClickListener(new ShopViewNoOpClickListener(this));
		orderButton.setOnClickListener(new ShopViewOrderClickListener(this));
		broadcastButton.setOnClickListener(new ShopViewBroadcastClickListener(this));
		collectButton.setOnClickListener(new FootShopCollectClickListener(this));
		shareButton.setOnClickListener(new FootShopShareClickListener(this));
	}

	@Override
	public void ensureUi() 
	{
		// The content stays hidden until data arrives, and the loading layout from FLActivity
		// fills the gap.
		scrollView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		
		phone = mApp.getPreference("local.zj360.phone");
		// A missing extra gives null here, and a null id is passed on to the request unchanged.
		shopId = getIntent().getStringExtra("id");
		shopName = getIntent().getStringExtra("s_name");
		flag = getIntent().getIntExtra("flag", 0);
		// Both requests are asynchronous and independent, so the detail and share replies can come
		// back in either order. The share call passes 2 where FootView2Activity passes 1.
		new Api(detailCallBack, mApp).getMassageInfo(shopId);
		new Api(shareCallBack, mApp).share(2);		
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
	}

	/**
	 * Static entry point that takes the activity explicitly, so classes outside it can open the
	 * share panel. It always passes false and null as the first two showShare arguments.
	 */
	public static void shareFromActivity(FootShopViewActivity me, String title, String text, String imageUrl, String shareurl)
	{
		me.showShare(false, null, title, text, imageUrl,shareurl);
	}
}
