/*
 * Detail screen for one KTV shop. ensureUi hides the scroll view and info panel and shows a
 * loading layout. It reads the shop id and name from the Intent and the stored phone, then sends
 * two Api requests: shop info to shopInfoCallBack and share data to shareCallBack. The view
 * fields, funShop and shareInfo are public, so code outside the class can fill them. A receiver
 * for "zj360.user.signin" is registered in onCreate and unregistered in onDestroy. shareShop
 * forwards share data to the inherited showShare.
 */
package com.zj360.app.ktv;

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

import unnamed.KTVShopViewShareTypeCallBack;
import unnamed.KTVShopViewOrderListener;
import unnamed.KTVShopViewCollectListener;
import unnamed.KTVShopViewShareListener;
import unnamed.KTVShopViewCollectCallBack;
import unnamed.KTVShopViewCancelCollectCallBack;
import unnamed.KTVShopViewInfoCallBack;
import unnamed.KTVShopViewSigninReceiver;
import unnamed.KTVShopViewNoOpListener;
import unnamed.KTVShopViewHideDialogListener;
import unnamed.KTVShopViewSigninListener;
import unnamed.KTVShopViewCloseListener;

/**
 * 折金KTV
 */
public class KTVShopViewActivity extends FLActivity {
	/**
	 * Taken from the "id" extra and passed unchanged to getKtvInfo.
	 */
	String shopId;
	ImageButton backButton,shareButton;
	public ImageButton favoriteButton;
	public TextView nameText, addressText, phoneText,hoursText,priceText,ratingText;
	TextView distanceText, tagText;
	Button callButton, navButton,collectButton,shareBtn;
	public ImageView shopImage;
	BroadcastReceiver signinReceiver;

	// 折金产品
	LinearLayout productLayout;
	public LinearLayout bookLayout,infoLayout;
	
	Button buyButton;
	public ScrollView scrollView;
	public String phone, shopTitle;

	// 折金产品实例
	public FunShopType funShop;
	ArrayList<FunShopType> funShopTypes = new ArrayList<FunShopType>();
	public int pageNum = 0;
	//分享
	public ShareType shareInfo;
	/**
	 * Each callback is built with this activity during field initialisation, before onCreate has
	 * bound any view.
	 */
	CallBack shareCallBack = new KTVShopViewShareTypeCallBack(this);
	public CallBack favoriteCallBack = new KTVShopViewCollectCallBack(this);
	public CallBack collectCallBack = new KTVShopViewCancelCollectCallBack(this);
	// 回调方法实例化
	CallBack shopInfoCallBack = new KTVShopViewInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// linkUiVar needs this layout, bindListener needs the fields linkUiVar sets, and ensureUi
		// needs scrollView and infoLayout. So the three calls below must stay in this order.
		setContentView(R.layout.activity_ktv_shopview);
		// findview
		linkUiVar();
		// on listener
		bindListener();
		// setup views
		ensureUi();
		// 注册接收广播
		signinReceiver = new KTVShopViewSigninReceiver(this);
		// Only broadcasts with action "zj360.user.signin" reach this receiver. It stays registered
		// until onDestroy.
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}

	/**
	 * 销毁接登录广播接收器
	 */
	protected void onDestroy() {
		super.onDestroy();
		// Must receive the same receiver object that onCreate registered.
		unregisterReceiver(signinReceiver);
	}

	public void linkUiVar() {
		shareButton = (ImageButton) findViewById(R.id.shop_detail_share_button); // 分享
		favoriteButton = (ImageButton) findViewById(R.id.shop_detail_favorite_button); // 收藏
		collectButton = (Button) findViewById(R.id.shop_detail_to_book_button); //查看优惠券商品	
		backButton = (ImageButton) findViewById(R.id.ac_back2);
		shopImage = (ImageView) findViewById(R.id.shop_picture); 	//商家图片
		distanceText = (TextView) findViewById(R.id.shop_distance_text);// 商家距离
		tagText = (TextView) findViewById(R.id.shop_tag_text);	// 商家标签
		callButton = (Button) findViewById(R.id.shop_call_button);
		navButton = (Button) findViewById(R.id.shop_nav_button);
		productLayout = (LinearLayout) findViewById(R.id.shop_product_layout);
		buyButton = (Button) findViewById(R.id.shop_buy_button);
		
		shareBtn = (Button) findViewById(R.id.shop_share);
		bookLayout = (LinearLayout) findViewById(R.id.share_ll);
		scrollView = (ScrollView) findViewById(R.id.view_scroll);
		
		infoLayout = (LinearLayout) findViewById(R.id.shop_detail_info_layout);
		nameText = (TextView) findViewById(R.id.shop_name_text);// 商家名
		addressText = (TextView) findViewById(R.id.shop_address_text);// 商家地址
		phoneText = (TextView) findViewById(R.id.shop_phone_text);// 商家电话
		hoursText = (TextView) findViewById(R.id.shop_hours_text);// 营业时间
		
		priceText = (TextView) findViewById(R.id.shop_price_text);
		ratingText = (TextView) findViewById(R.id.shop_rating_text);
		
	}

	/**
	 * Every view bound here must already be set by linkUiVar, or setOnClickListener throws
	 * NullPointerException.
	 */
	public void bindListener() {
		bookLayout.setOnClickListener(new KTVShopViewNoOpListener(this));
		buyButton.setOnClickListener(new KTVShopViewHideDialogListener(this));
		shareBtn.setOnClickListener(new KTVShopViewSigninListener(this));
		backButton.setOnClickListener(new KTVShopViewCloseListener(this));
		collectButton.setOnClickListener(new KTVShopViewOrderListener(this));
		favoriteButton.setOnClickListener(new KTVShopViewCollectListener(this));
		shareButton.setOnClickListener(new KTVShopViewShareListener(this));
		
	}
		
	public void ensureUi() {
		// 未加载前，不要显示数据
		scrollView.setVisibility(View.GONE);
		infoLayout.setVisibility(View.GONE);
		// 显示加载动画锁屏
		showLoadingLayout("努力加载中...");
		// 解析拿店铺ID
		Intent intent = getIntent();
		// getStringExtra returns null for a missing key, so shopId and shopTitle can be null here.
		shopId = intent.getStringExtra("id");
		shopTitle = intent.getStringExtra("s_name");
		phone = mApp.getPreference("local.zj360.phone");
		// The two requests report to different callbacks. This screen passes 2 to share, where
		// KTVView2Activity passes 1.
		new Api(shopInfoCallBack, mApp).getKtvInfo(shopId);
		new Api(shareCallBack, mApp).share(2);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 分享
	 */
	public static void shareShop(KTVShopViewActivity activity,String text,String url,String banner,String title){
		// Static, so code outside the class can start sharing given only the activity. The first
		// two showShare arguments are fixed at false and null.
		activity.showShare(false, null, text, url, banner, title);
	}
}
