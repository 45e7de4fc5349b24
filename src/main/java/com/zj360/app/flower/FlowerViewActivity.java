/*
 * Shows one shop's detail page. On creation it finds its views and attaches click handlers, each
 * built around this activity. It then hides the content, shows a loading message and asks the Api
 * for the shop named by the "id" extra. The reply goes to shopInfoCallBack, which is also built
 * with this activity. The three setup calls in onCreate must keep their order, because
 * bindListener and getloc both use views found by linkUiVar.
 */
package com.zj360.app.flower;

import android.content.Intent;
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

import unnamed.FlowerViewDetailCallBack;
import unnamed.FlowerViewNoOpClickListener;
import unnamed.HideCallPanelClickListener;
import unnamed.FlowerViewCallPhoneClickListener;
import unnamed.FlowerViewCloseClickListener;
import unnamed.FlowerViewPhoneCheckClickListener;
import unnamed.FlowerViewNavigateClickListener;

public class FlowerViewActivity extends FLActivity {

	/**
	 * Read from the "id" extra in getloc. It is null when the starting intent has no such extra,
	 * and it is passed to the Api as is.
	 */
	public String shopId;
	ImageButton backButton;
	public ScrollView contentScroll;
	public TextView titleText;
	public ImageView shopImage;
	public TextView hoursText;
	public TextView sellingPriceText;
	public BeautyView beautyView;
	public TextView infoText;
	public TextView shopNameText;
	TextView ratingText;
	public TextView addressText;
	public TextView phoneText;
	Button callButton;
	Button bookButton;
	public LinearLayout mapLayout;
	LinearLayout reviewLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_flowerview);

		// 绑定控件
		this.linkUiVar();
		// 绑定事件
		this.bindListener();
		// 确保UI
		this.ensureUi();
	}

	/**
	 * Every lookup here must finish before bindListener and getloc run, since they use these
	 * fields without null checks.
	 */
	@Override
	public void linkUiVar() {

		backButton = (ImageButton) findViewById(R.id.nav_but_left);
		titleText = (TextView) findViewById(R.id.title_text);

		sellingPriceText = (TextView) findViewById(R.id.flowerview_sellingprice_text);
		shopNameText = (TextView) findViewById(R.id.flowerview_shopname_edittext);
		infoText = (TextView) findViewById(R.id.flowerview_info_text);

		addressText = (TextView) findViewById(R.id.flowerview_address_textview);
		phoneText = (TextView) findViewById(R.id.flowerview_phone_textview);

		contentScroll = (ScrollView) findViewById(R.id.body);

		shopImage = (ImageView) findViewById(R.id.flowerview_ticket_imageview);
		ratingText = (TextView) findViewById(R.id.flowerview_rate);
		hoursText = (TextView) findViewById(R.id.flowerview_hours_text);
		callButton = (Button) findViewById(R.id.flowerview_call_button);
		bookButton = (Button) findViewById(R.id.flowerview_book_button);
		mapLayout = (LinearLayout) findViewById(R.id.flowerview_map);
		reviewLayout = (LinearLayout) findViewById(R.id.flowerview_shoplayout);

	}

	/**
	 * Each handler gets this activity, so it can reach the public fields and methods above.
	 */
	@Override
	public void bindListener() {
		mapLayout.setOnClickListener(new FlowerViewNoOpClickListener(this));

		callButton.setOnClickListener(new HideCallPanelClickListener(this));

		bookButton.setOnClickListener(new FlowerViewCallPhoneClickListener(this));

		backButton.setOnClickListener(new FlowerViewCloseClickListener(this));

		infoText.setOnClickListener(new FlowerViewPhoneCheckClickListener(this));

		reviewLayout.setOnClickListener(new FlowerViewNavigateClickListener(this));
	}

	@Override
	public void ensureUi() {
		this.getloc();
	}

	/**
	 * The content is hidden and the loading message shown before the request goes out; nothing in
	 * this class makes the content visible again. The 1 is passed unchanged as the second argument
	 * of getShopInfo.
	 */
	public void getloc() {
		// 隐藏数据
		contentScroll.setVisibility(View.GONE);
		this.showLoadingLayout("努力加载中...");
		Intent intent = getIntent();
		shopId = intent.getStringExtra("id");
		Api api = new Api(this.shopInfoCallBack, mApp);
		api.getShopInfo(shopId, 1);
	}

	/**
	 * Built together with the instance, before onCreate, so it already exists when getloc hands it
	 * to the Api.
	 */
	public CallBack shopInfoCallBack = new FlowerViewDetailCallBack(this);
}
