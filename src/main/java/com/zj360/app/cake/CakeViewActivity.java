/*
 * Shows a basic cake detail screen. onCreate sets the layout, looks up the views, binds click
 * listeners and calls ensureUi. ensureUi goes through getloc, which hides the content behind a
 * loading layout and asks for shop info using the intent's "id". shopCallBack is built with this
 * activity, and the public fields and beauty are reachable from it.
 */
package com.zj360.app.cake;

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
import com.zj360.app.type.BeautyView;
import com.zj360.app.widget.FLActivity;

import unnamed.CakeViewInfoCallBack;
import unnamed.CakeViewNoopListener;
import unnamed.CakeViewHideCallTipListener;
import unnamed.CakeViewDialListener;
import unnamed.CakeViewCloseListener;
import unnamed.CakeViewCallListener;
import unnamed.CakeViewMapListener;

public class CakeViewActivity extends FLActivity {
	ImageButton backButton;
	public ImageView cakeImage;
	public LinearLayout optionLayout;
	LinearLayout photoLayout;
	public ScrollView contentScroll;
	public TextView  addressText, tipText, orderText,
			descText, nameText,numText, priceText;
	public TextView totalText;
	Button addCartButton, buyButton;
	/**
	 * Built at construction, before linkUiVar, so the views are still null when it is created.
	 */
	public CallBack shopCallBack = new CakeViewInfoCallBack(this);
	public BeautyView beauty;

	public String cakeId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cake);
		// linkUiVar must run before bindListener and ensureUi, which both use the views it
		// assigns.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.topbar_left_back_btn);
		nameText = (TextView) findViewById(R.id.beauty_title_name);
		numText = (TextView) findViewById(R.id.cake_title_sell);
		priceText = (TextView) findViewById(R.id.cake_title_intro);
		orderText = (TextView) findViewById(R.id.cake_title_rate);
		addressText = (TextView) findViewById(R.id.beauty_bus_rl2_tv0);
		descText = (TextView) findViewById(R.id.beauty_intro_rl1_tv2);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll_view);
		cakeImage = (ImageView) findViewById(R.id.beauty_image);
		totalText = (TextView) findViewById(R.id.beauty_order_text);
		tipText = (TextView) findViewById(R.id.beauty_count_text);
		addCartButton = (Button) findViewById(R.id.beauty_cart_button);
		buyButton = (Button) findViewById(R.id.beauty_buy_button);
		optionLayout = (LinearLayout) findViewById(R.id.shop_opt_menu_popup_layout1);
		photoLayout = (LinearLayout)findViewById(R.id.cake_title_rate_layout);
	}

	@Override
	public void bindListener() {
		optionLayout.setOnClickListener(new CakeViewNoopListener(this));
		addCartButton.setOnClickListener(new CakeViewHideCallTipListener(this));
		buyButton.setOnClickListener(new CakeViewDialListener(this));
		backButton.setOnClickListener(new CakeViewCloseListener(this));
		// orderText holds cake_title_rate, so tapping the rating text triggers
		// CakeViewCallListener.
		orderText.setOnClickListener(new CakeViewCallListener(this));
		photoLayout.setOnClickListener(new CakeViewMapListener(this));
	}

	@Override
	public void ensureUi() {
		// All startup loading is in getloc, so calling getloc again repeats it.
		getloc();
	}

	public void getloc() {
		// Only the scroll view is hidden here, while the loading layout shows.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// A missing "id" extra leaves cakeId null, which is still passed to getShopInfo with 1, as
		// in CakeView2Activity.
		cakeId = getIntent().getStringExtra("id");
		new Api(shopCallBack, mApp).getShopInfo(cakeId, 1);
	}
}
