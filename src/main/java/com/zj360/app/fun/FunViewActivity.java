/*
 * Shows one shop's details without a broadcast receiver. onCreate finds the views, binds the
 * listeners and calls ensureUi. ensureUi only delegates to getloc, which hides the scroll view,
 * shows a loading layout, reads the shop id from the intent and requests shop info with 1 as the
 * second argument. Several views and beautyView are public, so code outside the class can fill
 * them.
 */
package com.zj360.app.fun;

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

import unnamed.BeautyViewLoadCallBack2;
import unnamed.FunViewEmptyClickListener;
import unnamed.FunViewHideDialogClickListener;
import unnamed.FunViewCallPhoneClickListener;
import unnamed.FunViewFinishClickListener;
import unnamed.FunViewDialPhoneClickListener;
import unnamed.FunViewMapNavClickListener;

public class FunViewActivity extends FLActivity {
	ImageButton backButton;
	public TextView nameText, addressText, phoneText, timeText, actionText,
			infoText;
	/**
	 * Public and not assigned in this class.
	 */
	public BeautyView beautyView;
	public ScrollView scrollView;
	public ImageView shopImage;
	TextView titleText;
	public TextView descText;
	Button firstButton, secondButton;
	public LinearLayout mainLayout;
	LinearLayout actionLayout;

	String id;
	/**
	 * Built at field initialization with a reference to this activity.
	 */
	CallBack shopCallBack = new BeautyViewLoadCallBack2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beauty_view2);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(2131099660);
		nameText = (TextView) this.findViewById(2131099712);
		addressText = (TextView) this.findViewById(2131099727);
		phoneText = (TextView) this.findViewById(2131099723);
		actionText = (TextView) this.findViewById(2131099716);
		infoText = (TextView) this.findViewById(2131099737);
		timeText = (TextView) this.findViewById(2131099736);
		scrollView = (ScrollView) this.findViewById(2131099662);
		shopImage = (ImageView) this.findViewById(2131099709);
		titleText = (TextView) this.findViewById(2131099731);
		descText = (TextView) this.findViewById(2131099732);
		firstButton = (Button) this.findViewById(2131099733);
		secondButton = (Button) this.findViewById(2131099734);
		mainLayout = (LinearLayout) this.findViewById(2131099730);
		actionLayout = (LinearLayout) findViewById(2131099717);
	}

	@Override
	public void bindListener() {
		mainLayout.setOnClickListener(new FunViewEmptyClickListener(this));
		firstButton.setOnClickListener(new FunViewHideDialogClickListener(this));
		secondButton.setOnClickListener(new FunViewCallPhoneClickListener(this));
		backButton.setOnClickListener(new FunViewFinishClickListener(this));
		actionText.setOnClickListener(new FunViewDialPhoneClickListener(this));
		actionLayout.setOnClickListener(new FunViewMapNavClickListener(this));
	}

	@Override
	public void ensureUi() {
		// All loading happens in getloc, which is public, so calling it again reruns the hide,
		// load and request steps.
		getloc();
	}

	public void getloc() {
		// The content stays hidden while the loading layout shows; this class never shows it
		// again.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Intent intent = getIntent();
		id = intent.getStringExtra("id");

		// If the intent carried no id extra, the id sent here is null.
		new Api(shopCallBack, mApp).getShopInfo(id, 1);
	}

}
