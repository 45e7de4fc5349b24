/*
 * Shows a food shop's detail page. ensureUi hides the scroll area and its content, shows a loading
 * layout, reads the stored phone number and the shop id, then requests shop info with infoCallBack
 * and share data with shareCallBack. setFoods fills a container with one row per product: a
 * picture loaded through Picasso and a title-plus-price label. Each row gets a listener that holds
 * the product list and its index. Most views and data are public, so code outside the class can
 * fill them. A sign-in broadcast receiver is registered in onCreate and removed in onDestroy.
 */
package com.zj360.app.fun;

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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FunType;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FunShareCallBack;
import unnamed.FunHidePanelClickListener;
import unnamed.FunHidePanelSigninClickListener;
import unnamed.FunFinishClickListener;
import unnamed.FunCallPhoneConfirmClickListener;
import unnamed.FunMapNavClickListener;
import unnamed.FunOpenAllShopsClickListener;
import unnamed.FunSelectShopClickListener;
import unnamed.FunPhotoListClickListener;
import unnamed.FunReplyListClickListener;
import unnamed.FunCollectToggleClickListener;
import unnamed.FunCollectCallBack;
import unnamed.FunShareClickListener;
import unnamed.FunProductItemClickListener;
import unnamed.FunCancelCollectCallBack;
import unnamed.FunDetailCallBack;
import unnamed.FunSigninReceiver;
import unnamed.FunEmptyClickListener;
import unnamed.FunHideInfoClickListener;
import unnamed.FunCallPhoneClickListener;
import unnamed.FunEmptyClickListenerTwo;

/**
 * 美食
 */
public class FunView2Activity extends FLActivity {
	BannerLayout_160 bannerLayout;
	ImageButton leftButton, backButton;
	public ImageButton rightButton;
	/**
	 * Public image views, open to code outside the class.
	 */
	public ImageView photoView, iconView, logoView, cardView;
	TextView nameText, titleText;
	public TextView descText;
	public LinearLayout scrollContent;
	LinearLayout foodsContainer;
	Button firstButton, secondButton;
	public LinearLayout orderLayout;
	public TextView countText;
	public TextView tagText, hoursText, distanceText;
	public LinearLayout detailLayout;
	public TextView priceText;
	Button thirdButton, fourthButton;
	LinearLayout mapLayout;
	Button fifthButton, sixthButton;
	LinearLayout photoLayout, infoLayout;

	TextView addressText, phoneText, timeText;
	public TextView titleView, subtitleView, shopNameText, ratingText;
	public Button actionButton;
	public ScrollView scrollView;
	LinearLayout contentLayout;

	/**
	 * Assigned in onCreate before anything else; setFoods inflates every row with it.
	 */
	private LayoutInflater inflater;
	BroadcastReceiver receiver;
	String id;
	/**
	 * Public shop data; this class does not assign it.
	 */
	public FunType funType;
	public String localPhone;

	/**
	 * Public and not assigned in this class.
	 */
	public ShareType shareData;

	CallBack shareCallBack = new FunShareCallBack(this);
	public CallBack collectCallBack = new FunCollectCallBack(this);
	public CallBack cancelCollectCallBack = new FunCancelCollectCallBack(this);
	CallBack infoCallBack = new FunDetailCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_casual_view);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		// linkUiVar must come first because bindListener and ensureUi use the views it assigns.
		ensureUi();
		// 接收登录广播
		receiver = new FunSigninReceiver(this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("zj360.user.signin");
		// Pairs with unregisterReceiver in onDestroy.
		registerReceiver(receiver, mFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	public void linkUiVar() {
		bannerLayout = (BannerLayout_160) findViewById(2131099708);
		leftButton = (ImageButton) this.findViewById(2131099706);
		rightButton = (ImageButton) this.findViewById(2131099707);
		actionButton = (Button) this.findViewById(2131099729);
		backButton = (ImageButton) this.findViewById(2131099660);
		shopNameText = (TextView) this.findViewById(2131099712);
		ratingText = (TextView) this.findViewById(2131099727);
		descText = (TextView) this.findViewById(2131099723);
		distanceText = (TextView) this.findViewById(2131099716);
		hoursText = (TextView) this.findViewById(2131099718);
		tagText = (TextView) this.findViewById(2131099725);
		titleView = (TextView) this.findViewById(2131099714);
		subtitleView = (TextView) this.findViewById(2131099663);
		addressText = (TextView) this.findViewById(2131099720);
		phoneText = (TextView) this.findViewById(2131099721);
		timeText = (TextView) this.findViewById(2131099722);
		scrollView = (ScrollView) this.findViewById(2131099662);
		photoView = (ImageView) this.findViewById(2131099710);
		logoView = (ImageView) this.findViewById(2131099711);
		cardView = (ImageView) findViewById(2131099713);
		iconView = (ImageView) this.findViewById(2131099709);
		titleText = (TextView) this.findViewById(2131099731);
		priceText = (TextView) this.findViewById(2131099732);
		firstButton = (Button) this.findViewById(2131099745);
		secondButton = (Button) this.findViewById(2131099746);
		orderLayout = (LinearLayout) this.findViewById(2131099762);
		fifthButton = (Button) this.findViewById(2131099735);
		sixthButton = (Button) this.findViewById(2131099674);
		detailLayout = (LinearLayout) this.findViewById(2131099672);
		photoLayout = (LinearLayout) findViewById(2131099717);
		infoLayout = (LinearLayout) findViewById(2131099719);
		countText = (TextView) this.findViewById(2131099728);
		contentLayout = (LinearLayout) this.findViewById(2131099715);
		scrollContent = (LinearLayout) this.findViewById(2131099726);
		thirdButton = (Button) this.findViewById(2131099733);
		fourthButton = (Button) this.findViewById(2131099734);
		mapLayout = (LinearLayout) findViewById(2131099730);
		foodsContainer = (LinearLayout) findViewById(2131099761);
		nameText = (TextView) findViewById(2131099759);
	}

	@Override
	public void bindListener() {
		// Every listener is built with this activity. The view each one is attached to is fixed
		// only here, so renaming or swapping view fields changes which click runs which listener.
		orderLayout.setOnClickListener(new FunEmptyClickListener(this));
		firstButton.setOnClickListener(new FunHideInfoClickListener(this));
		secondButton.setOnClickListener(new FunCallPhoneClickListener(this));
		detailLayout.setOnClickListener(new FunEmptyClickListenerTwo(this));
		fifthButton.setOnClickListener(new FunHidePanelClickListener(this));
		sixthButton.setOnClickListener(new FunHidePanelSigninClickListener(this));
		backButton.setOnClickListener(new FunFinishClickListener(this));
		distanceText.setOnClickListener(new FunCallPhoneConfirmClickListener(this));
		photoLayout.setOnClickListener(new FunMapNavClickListener(this));
		nameText.setOnClickListener(new FunOpenAllShopsClickListener(this));
		actionButton.setOnClickListener(new FunSelectShopClickListener(this));
		logoView.setOnClickListener(new FunPhotoListClickListener(this));
		addressText.setOnClickListener(new FunReplyListClickListener(this));
		rightButton.setOnClickListener(new FunCollectToggleClickListener(this));
		leftButton.setOnClickListener(new FunShareClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Both containers stay hidden while the loading layout shows; this class does not show
		// them again.
		scrollView.setVisibility(View.GONE);
		scrollContent.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// Stored phone number, kept in a public field.
		localPhone = mApp.getPreference("local.zj360.phone");
		id = getIntent().getStringExtra("id");

		// Sends the id extra with 1 as the second argument; the share request below passes 1 too.
		new Api(infoCallBack, mApp).getShopInfo(id, 1);
		new Api(shareCallBack, mApp).share(1);
	}

	/**
	 * 显示分享界面
	 */
	public static void shareInfo(FunView2Activity detailInfoPage,
			String s_name, String s_desc, String s_url, String s_picUrl) {
		// 初始化分享参数
		detailInfoPage.showShare(false, null, s_name, s_desc, s_url, s_picUrl);
	}

	/**
	 * 美食列表
	 */
	public void setFoods(ArrayList<FunType.Product> foodList) {
		// Clearing first lets each call replace the previous rows instead of appending to them.
		foodsContainer.removeAllViews();
		// An empty list leaves the container empty.
		for (int i = 0; i < foodList.size(); i++) {

			// A null parent means the row root's XML layout attributes are ignored; addView then
			// applies defaults.
			View bewlayout = inflater.inflate(R.layout.list_item_photo, null);
			ImageView icon = (ImageView) bewlayout
					.findViewById(2131100074);
			TextView nameTextView = (TextView) bewlayout
					.findViewById(2131100508);
			RelativeLayout flag_b = (RelativeLayout) bewlayout
					.findViewById(2131099691);

			// Loads the product picture with the given placeholder drawable and a 160 by 120 size.
			AsyncImageUtils.setImagePicasso(mContext, icon,
					foodList.get(i).picture, 2130837641, 160, 120);
			// The label reads "<title>  ￥:<price>", where the price text comes from
			// Validate.setmoneyString.
			nameTextView.setText(foodList.get(i).title + "  ￥:"
					+ Validate.setmoneyString(foodList.get(i).price));
			// The listener is given the whole list and index i, so the click looks up its product
			// in this same list.
			flag_b.setOnClickListener(new FunProductItemClickListener(this, foodList,
					i));
			foodsContainer.addView(bewlayout);
		}
	}

}
