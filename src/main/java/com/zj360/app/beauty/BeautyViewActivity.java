/*
 * Shows a simpler shop detail page from beauty_detail. onCreate links the views and binds click
 * listeners that each receive this activity. ensureUi then hides the scroll content, shows a
 * loading message and asks Api for the shop info keyed by the "id" intent extra. The reply goes to
 * loadCallBack, which can fill the public view fields.
 */
package com.zj360.app.beauty;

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

import unnamed.BeautyViewLoadCallBack;
import unnamed.BeautyViewBlankClickListener;
import unnamed.BeautyViewHideDialogListener;
import unnamed.BeautyViewCallPhoneListener;
import unnamed.BeautyViewCloseListener;
import unnamed.BeautyViewCallConfirmListener;
import unnamed.BeautyViewNavListener;

public class BeautyViewActivity extends FLActivity {
	public ScrollView scrollView;
	LinearLayout		mapLayout;
	TextView titleView;
	public	TextView subtitleView, callView;
	public TextView infoView,addressView,priceView, nameView, tagView;
	Button leftButton, rightButton;
	public LinearLayout clickLayout;
	ImageButton 	backButton;
	public ImageView pictureView;
	String shopId;
	public BeautyView beautyView;

	/**
	 * Created at field initialization, so getloc can hand it to Api without further setup.
	 */
	CallBack loadCallBack = new BeautyViewLoadCallBack(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beauty_detail);

		// linkUiVar must run first because bindListener and getloc use the fields it sets.
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.btn_view_back);

		nameView = (TextView) findViewById(R.id.tv_name);
		priceView = (TextView) findViewById(R.id.tv_price);
		tagView = (TextView) findViewById(R.id.tv_content);
		callView = (TextView) findViewById(R.id.tv_phone);
		addressView = (TextView) findViewById(R.id.tv_address);
		infoView = (TextView) findViewById(2131099736);

		scrollView = (ScrollView) findViewById(R.id.sv_content);
		pictureView = (ImageView) findViewById(R.id.iv_picture_2);

		titleView = (TextView) findViewById(R.id.tv_title_0);
		subtitleView = (TextView) findViewById(R.id.tv_subtitle_0);
		leftButton = (Button) findViewById(R.id.btn_left_0);
		rightButton = (Button) findViewById(R.id.btn_right_0);
		clickLayout = (LinearLayout) findViewById(R.id.ll_dialog_click_0);

		mapLayout = (LinearLayout) findViewById(R.id.ll_map);
	}

	@Override
	public void bindListener() {
		clickLayout
				.setOnClickListener(new BeautyViewBlankClickListener(this));
		leftButton.setOnClickListener(new BeautyViewHideDialogListener(this));
		rightButton.setOnClickListener(new BeautyViewCallPhoneListener(this));

		backButton.setOnClickListener(new BeautyViewCloseListener(this));
		callView.setOnClickListener(new BeautyViewCallConfirmListener(this));
		mapLayout.setOnClickListener(new BeautyViewNavListener(this));
	}

	@Override
	public void ensureUi() {
		// ensureUi only delegates to getloc, so calling getloc again restarts the same load.
		getloc();
	}

	public void getloc() {
		// Content stays hidden until the reply arrives. A missing "id" extra leaves shopId null,
		// and it is passed on unchanged.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Intent intent = getIntent();
		shopId = intent.getStringExtra("id");
		new Api(loadCallBack, mApp).getShopInfo(shopId, 1);
	}
}
