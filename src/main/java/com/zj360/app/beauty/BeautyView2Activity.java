/*
 * Shows a shop's detail page. onCreate wires the views and click listeners, then hides the content
 * and shows a loading message while Api requests the shop's info and share data, whose replies go
 * to loadCallBack and shareCallBack. Many fields are public, which lets those callback and
 * listener classes (each built with this activity) fill and toggle the views. setFoods builds one
 * product row per product. A sign-in broadcast receiver is registered in onCreate and removed in
 * onDestroy.
 */
package com.zj360.app.beauty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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

import unnamed.ViewShareTypeCallBack;
import unnamed.HideLoginPromptClickListener;
import unnamed.LoginPromptSigninClickListener;
import unnamed.View2BackClickListener;
import unnamed.CallPhoneClickListener;
import unnamed.NavigateMapClickListener;
import unnamed.ReplyListClickListener;
import unnamed.PhotoListClickListener;
import unnamed.View2CollectClickListener;
import unnamed.View2ShareClickListener;
import unnamed.ProductItemClickListener;
import unnamed.View2CollectCallBack;
import unnamed.View2CancelCollectCallBack;
import unnamed.BeautyView2LoadCallBack;
import unnamed.BeautyView2SignInReceiver;
import unnamed.BeautyView2ClickIgnoreListener;
import unnamed.BeautyView2HideDialogListener;
import unnamed.BeautyView2CallPhoneListener;
import unnamed.BeautyView2ClickNoneListener;

public class BeautyView2Activity extends FLActivity {
	private LayoutInflater inflater;
	
	public	ScrollView 		scrollView;
	LinearLayout 	detailPanel;
	TextView		titleView;
	public	TextView 		subtitleView;
	Button 			leftButton, rightButton;
	public LinearLayout		clickLayout;
	ImageButton 	shareButton,backButton;
	public 	ImageButton 	collectButton;
	Button 			hideLoginButton,signinButton;
	public LinearLayout 	noneLayout;
	LinearLayout 	mapLayout, productLayout, commentLayout;
	String 			shopId;
	public BeautyView beautyView;
	public 	Button 			actionButton;
	BannerLayout_160 	bannerLayout;
	public ImageView  	picture1, photoListView,
						picture3, picture4;
	public TextView 	nameView, descView, priceView,
						contentView, timeView, phoneView,
						extraView, infoView, shopNameView;
	public TextView 	replyView, tagView, addressView;
	
	BroadcastReceiver 	signinReceiver;
	public ShareType 	shareType;
	public String 		localPhone;
	/**
	 * The four callbacks are built at field initialization, before onCreate runs, so ensureUi can
	 * pass them to Api straight away; each holds this activity.
	 */
	CallBack 			shareCallBack 		= new ViewShareTypeCallBack(this);
	public CallBack 	collectCallBack 	= new View2CollectCallBack(this);
	public CallBack 	cancelCollectCallBack 	= new View2CancelCollectCallBack(this);
	CallBack 			loadCallBack 	= new BeautyView2LoadCallBack(this);

	// Opens the share panel for listener classes outside this package
	public static void startShare(BeautyView2Activity activity, String title,
			String text, String imagePath, String url) {
		activity.showShare(false, null, title, text, imagePath, url);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beauty_detail2);
		// setFoods depends on inflater, so it must be set before any product list is handed to
		// setFoods.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Order matters: linkUiVar fills the view fields that bindListener and ensureUi
		// dereference, so running either one first would throw NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver listens only for the "zj360.user.signin" action; onDestroy unregisters this
		// same instance, keeping registration and removal one-to-one.
		signinReceiver = new BeautyView2SignInReceiver(this);
		registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the receiver registered in onCreate stops it outliving the activity;
		// unregistering a receiver that is not registered throws IllegalArgumentException.
		unregisterReceiver(signinReceiver);
	}

	@Override
	public void linkUiVar() {
		// Each lookup assumes the id exists in beauty_detail2; a missing id leaves the field null
		// and any later use of it throws.
		bannerLayout = (BannerLayout_160) findViewById(R.id.banner_view);

		shareButton = (ImageButton) findViewById(R.id.btn_share);
		collectButton = (ImageButton) findViewById(R.id.btn_collect);
		actionButton = (Button) findViewById(R.id.btn_action);
		backButton = (ImageButton) findViewById(R.id.btn_view_back);

		nameView = (TextView) findViewById(R.id.tv_name);
		priceView = (TextView) findViewById(R.id.tv_price);
		contentView = (TextView) findViewById(R.id.tv_content);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		extraView = (TextView) findViewById(R.id.tv_extra);
		timeView = (TextView) findViewById(R.id.tv_time);
		descView = (TextView) findViewById(2131099714);
		shopNameView = (TextView) findViewById(2131099663);
		replyView = (TextView) findViewById(R.id.tv_reply);
		tagView = (TextView) findViewById(2131099721);
		addressView = (TextView) findViewById(2131099722);

		scrollView = (ScrollView) findViewById(R.id.sv_content);
		picture1 = (ImageView) findViewById(R.id.iv_picture_1);
		photoListView = (ImageView) findViewById(R.id.iv_photo);
		picture3 = (ImageView) findViewById(R.id.iv_picture_3);
		picture4 = (ImageView) findViewById(R.id.iv_picture_2);

		titleView = (TextView) findViewById(R.id.tv_title_0);
		subtitleView = (TextView) findViewById(R.id.tv_subtitle_0);
		leftButton = (Button) findViewById(R.id.btn_left_0);
		rightButton = (Button) findViewById(R.id.btn_right_0);
		clickLayout = (LinearLayout) findViewById(R.id.ll_dialog_click_0);

		hideLoginButton = (Button) findViewById(R.id.btn_hide_login_0);
		signinButton = (Button) findViewById(R.id.btn_signin_0);

		noneLayout = (LinearLayout) findViewById(R.id.ll_hide_click_0);

		mapLayout = (LinearLayout) findViewById(R.id.ll_map);
		productLayout = (LinearLayout) findViewById(R.id.ll_products);
		infoView = (TextView) findViewById(R.id.tv_info);
		commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
		detailPanel = (LinearLayout) findViewById(R.id.ll_detail);
	}

	@Override
	public void bindListener() {
		// Every listener receives this activity, so it can reach the public fields and methods
		// declared here.
		clickLayout.setOnClickListener(new BeautyView2ClickIgnoreListener(this));
		leftButton.setOnClickListener(new BeautyView2HideDialogListener(this));
		rightButton.setOnClickListener(new BeautyView2CallPhoneListener(this));
		noneLayout.setOnClickListener(new BeautyView2ClickNoneListener(this));

		hideLoginButton
				.setOnClickListener(new HideLoginPromptClickListener(this));
		signinButton
				.setOnClickListener(new LoginPromptSigninClickListener(this));

		backButton.setOnClickListener(new View2BackClickListener(this));
		phoneView.setOnClickListener(new CallPhoneClickListener(this));
		mapLayout.setOnClickListener(new NavigateMapClickListener(this));
		replyView.setOnClickListener(new ReplyListClickListener(this));
		photoListView.setOnClickListener(new PhotoListClickListener(this));
		collectButton.setOnClickListener(new View2CollectClickListener(this));
		shareButton.setOnClickListener(new View2ShareClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Content stays hidden and the loading layout shown until the shop info reply reaches
		// loadCallBack.
		scrollView.setVisibility(View.GONE);
		detailPanel.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// The preference is read once, when the screen starts, into the public localPhone field.
		localPhone = mApp.getPreference("local.zj360.phone");
		Intent intent = getIntent();
		// If the "id" extra is absent, shopId is null and is passed to getShopInfo as-is.
		shopId = intent.getStringExtra("id");
		new Api(loadCallBack, mApp).getShopInfo(shopId, 1);
		// The share request is sent right after the shop request, and its reply is handled
		// separately by shareCallBack.
		new Api(shareCallBack, mApp).share(1);
	}

	/**
	 * Clears old rows first, so repeated calls replace the list instead of stacking duplicates. It
	 * then adds one food_item3 row per product, in list order; an empty list leaves the layout
	 * empty.
	 */
	public void setFoods(ArrayList<BeautyView.Product> products) {
		productLayout.removeAllViews();
		for (int i = 0; i < products.size(); i++) {

			View item;
			item = inflater.inflate(R.layout.food_item3, null);

			ImageView imageView = (ImageView) item.findViewById(R.id.iv_picture);
			TextView nameText = (TextView) item.findViewById(R.id.tv_name);
			TextView priceText = (TextView) item.findViewById(R.id.tv_price);
			LinearLayout productItem = (LinearLayout) item.findViewById(R.id.ll_foods_list);
			// The picture loads asynchronously at 160 by 120, with beauty_default shown as the
			// placeholder.
			AsyncImageUtils.setImagePicasso(mContext, imageView,
					products.get(i).picture, R.drawable.beauty_default, 160, 120);
			nameText.setText(products.get(i).title);
			// The price is shown as ￥ followed by the value formatted by Validate.setmoneyString.
			priceText.setText( "￥" + Validate.setmoneyString(products.get(i).price));

			// The listener gets the whole list plus index i, so a tap on row i can look up
			// products.get(i).
			productItem.setOnClickListener(new ProductItemClickListener(this,
					products, i));

			productLayout.addView(item);
		}
	}
}
