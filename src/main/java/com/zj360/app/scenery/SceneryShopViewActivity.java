/*
 * Displays a detail page for one scenery shop. onCreate binds views and listeners, hides the
 * content behind a loading indicator, and starts two requests: shop info keyed by the intent's
 * "id" extra, and share data, each answered by its own callback field. Those callbacks and the
 * click listeners live in another package and work through this activity's public view and data
 * fields. A receiver for the "zj360.user.signin" broadcast is registered at the end of onCreate
 * and unregistered in onDestroy, tying its lifetime to the activity's.
 */
package com.zj360.app.scenery;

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

import unnamed.ShareInfoCallBack3;
import unnamed.OrderClickListener;
import unnamed.FavoriteToggleListener;
import unnamed.ShareClickListener4;
import unnamed.ShopCollectCallBack2;
import unnamed.ShopCancelCollectCallBack3;
import unnamed.ShopDetailCallBack5;
import unnamed.ShopSigninReceiver2;
import unnamed.ShopEmptyClickListener2;
import unnamed.ShopHideTipClickListener;
import unnamed.ShopSigninClickListener;
import unnamed.ShopFinishClickListener2;

public class SceneryShopViewActivity extends FLActivity {

	/**
	 * Read from the intent in ensureUi; it stays package-private because only this class uses it
	 * directly.
	 */
	String shopId;
	public String shopName;
	public String phone;
	public ShareType shareType;
	ImageButton shareButton;
	public ImageButton favoriteButton;
	ImageButton backButton;
	public ImageView shopImage;
	public TextView titleView;
	public TextView priceView;
	public TextView ratingView;
	public TextView countView;
	public TextView addressView;
	public TextView hoursView;
	Button signinButton;
	Button collectButton;
	Button callButton;
	Button hideTipButton;
	Button buyButton;
	TextView nameLabel;
	TextView priceLabel;
	public LinearLayout bottomLayout;
	public LinearLayout detailLayout;
	public LinearLayout emptyLayout;
	BroadcastReceiver signinReceiver;
	public FunShopType funShopType;
	public ScrollView scrollView;
	int pageIndex = 0;
	ArrayList<FunShopType> funShopTypes = new ArrayList<FunShopType>();
	/**
	 * All four callbacks are created with this activity at field initialization, before onCreate
	 * runs, so they hold the activity but must not touch its views until the layout exists.
	 */
	CallBack shareCallback = new ShareInfoCallBack3(this);
	public CallBack collectCallback = new ShopCollectCallBack2(this);
	public CallBack cancelCollectCallback = new ShopCancelCollectCallBack3(
			this);
	CallBack detailCallback = new ShopDetailCallBack5(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scenery_shop_view_layout);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registration happens after ensureUi, so the first requests have already been issued
		// before sign-in broadcasts are received.
		signinReceiver = new ShopSigninReceiver2(this);
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() {
		this.shareButton = (ImageButton) findViewById(R.id.shareButton);
		this.favoriteButton = (ImageButton) findViewById(R.id.favoriteButton);
		this.buyButton = (Button) findViewById(R.id.buyButton);
		this.backButton = (ImageButton) findViewById(R.id.activity_titie_back);
		this.shopImage = (ImageView) findViewById(R.id.picture4);
		this.nameLabel = (TextView) findViewById(R.id.nameLabel);
		this.priceLabel = (TextView) findViewById(R.id.priceLabel);
		// collectButton holds the view whose id is cancelButton, and countView below holds
		// sceneryNameView; other code reaches these views through the fields.
		this.collectButton = (Button) findViewById(R.id.cancelButton);
		this.callButton = (Button) findViewById(R.id.callButton);
		this.bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		this.hideTipButton = (Button) findViewById(R.id.hideTipButton);
		this.signinButton = (Button) findViewById(R.id.signinButton);
		this.emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
		this.scrollView = (ScrollView) findViewById(R.id.scrollView);
		this.detailLayout = (LinearLayout) findViewById(R.id.detailLayout);
		this.titleView = (TextView) findViewById(R.id.infoTitleView);
		this.priceView = (TextView) findViewById(R.id.infoPriceView);
		this.addressView = (TextView) findViewById(R.id.infoAddressView);
		this.hoursView = (TextView) findViewById(R.id.infoHoursView);
		this.ratingView = (TextView) findViewById(R.id.ratingView);
		this.countView = (TextView) findViewById(R.id.sceneryNameView);
	}

	@Override
	public void bindListener() {
		// Every listener receives this activity so it can read the public fields and call
		// openShare; each must be set after linkUiVar, or the view fields are null.
		this.emptyLayout.setOnClickListener(new ShopEmptyClickListener2(this));
		this.hideTipButton.setOnClickListener(new ShopHideTipClickListener(this));
		this.signinButton.setOnClickListener(new ShopSigninClickListener(this));
		this.backButton.setOnClickListener(new ShopFinishClickListener2(this));
		this.buyButton.setOnClickListener(new OrderClickListener(this));
		this.favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
		this.shareButton.setOnClickListener(new ShareClickListener4(this));
	}

	/**
	 * A static entry point that lets classes holding this activity open the inherited share UI;
	 * false and null are fixed leading arguments to showShare.
	 */
	public static void openShare(SceneryShopViewActivity context,
			String title, String content, String link, String imgurl) {
		context.showShare(false, null, title, content, link, imgurl);
	}

	@Override
	public void ensureUi() {
		// Both content containers stay hidden while the loading layout is shown; nothing in this
		// method makes them visible again.
		scrollView.setVisibility(View.GONE);
		detailLayout.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// If the intent has no "id" extra, getStringExtra returns null and that null is passed to
		// getSceneryInfo.
		shopId = getIntent().getStringExtra("id");
		shopName = getIntent().getStringExtra("s_name");
		phone = mApp.getPreference("local.zj360.phone");
		// Each Api is built with the callback that receives its result, so the detail and share
		// requests use separate instances.
		Api detail = new Api(detailCallback, mApp);
		detail.getSceneryInfo(shopId);
		Api shareApi = new Api(shareCallback, mApp);
		// This page requests share type 2, while SceneryView2Activity requests type 1.
		shareApi.share(2);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
