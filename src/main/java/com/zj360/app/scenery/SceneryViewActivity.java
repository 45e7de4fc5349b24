/*
 * Shows a basic scenery detail page. onCreate inflates the layout, binds views and listeners, then
 * getloc hides the scroll view behind a loading indicator and requests shop info for the intent's
 * "id" extra. The reply is handled by the public callback field, which is created with this
 * activity and works through its public views and beautyView. The click listeners, also given this
 * activity, are attached to the bottom panel, both panel buttons, the back button, the ticket view
 * and the photo layout.
 */
package com.zj360.app.scenery;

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

import unnamed.SceneryInfoCallBack;
import unnamed.SceneryEmptyClickListener;
import unnamed.SceneryHideCallPanelListener;
import unnamed.SceneryCallPhoneListener;
import unnamed.SceneryFinishListener;
import unnamed.SceneryCallConfirmListener;
import unnamed.SceneryMapNavListener;

public class SceneryViewActivity extends FLActivity {

	public String shopId;
	ImageButton backButton;
	public ScrollView scrollView;
	public ImageView picture;
	public TextView titleView;
	public TextView addressView;
	public TextView distanceView;
	public TextView ticketView;
	public TextView hoursView;
	public TextView phoneView;
	public TextView labelView;
	public TextView priceView;
	Button callButton;
	Button cancelButton;
	public LinearLayout bottomLayout;
	LinearLayout photoLayout;
	public BeautyView beautyView;
	/**
	 * Public and created at field initialization, so it already holds this activity when getloc
	 * passes it to the Api.
	 */
	public CallBack callback = new SceneryInfoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scenery_view_layout);
		// setContentView must come first so findViewById can find views, and linkUiVar must
		// precede bindListener, which dereferences the fields it sets.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		this.backButton = (ImageButton) findViewById(R.id.activity_titie_back);
		this.titleView = (TextView) findViewById(R.id.titleView);
		// The view id, not the field name, decides the view: addressView is R.id.ratingView and
		// hoursView is openTimeView.
		this.addressView = (TextView) findViewById(R.id.ratingView);
		this.distanceView = (TextView) findViewById(R.id.distanceView);
		this.ticketView = (TextView) findViewById(R.id.ticketView);
		this.hoursView = (TextView) findViewById(R.id.openTimeView);
		this.phoneView = (TextView) findViewById(R.id.telView);
		this.scrollView = (ScrollView) findViewById(R.id.scrollView);
		this.picture = (ImageView) findViewById(R.id.picture4);
		this.photoLayout = (LinearLayout) findViewById(R.id.photoLayout);
		this.labelView = (TextView) findViewById(R.id.nameLabel);
		this.priceView = (TextView) findViewById(R.id.priceLabel);
		// cancelButton and callButton get separate listeners below, and bottomLayout gets its own
		// handler as well.
		this.cancelButton = (Button) findViewById(R.id.cancelButton);
		this.callButton = (Button) findViewById(R.id.callButton);
		this.bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
	}

	@Override
	public void bindListener() {
		// Listeners go by field, so the ticket view opens the call confirmation and the photo
		// layout opens map navigation, as their class names indicate.
		this.bottomLayout
				.setOnClickListener(new SceneryEmptyClickListener(this));
		this.cancelButton.setOnClickListener(new SceneryHideCallPanelListener(this));
		this.callButton.setOnClickListener(new SceneryCallPhoneListener(this));
		this.backButton.setOnClickListener(new SceneryFinishListener(this));
		this.ticketView.setOnClickListener(new SceneryCallConfirmListener(this));
		this.photoLayout.setOnClickListener(new SceneryMapNavListener(this));
	}

	@Override
	public void ensureUi() {
		// All loading is done in getloc, which is public, so calling it again repeats the hide,
		// loading and request steps.
		getloc();
	}

	public void getloc() {
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// A missing "id" extra gives null here, and that null is passed to getShopInfo.
		shopId = getIntent().getStringExtra("id");
		Api detail = new Api(callback, mApp);
		// The second argument, 1, matches what SceneryView2Activity passes for the same call.
		detail.getShopInfo(shopId, 1);
	}

}
