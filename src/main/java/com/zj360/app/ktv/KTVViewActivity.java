/*
 * Displays a single shop's detail screen. onCreate binds the layout's views to fields and attaches
 * a click listener to six of them. It then starts loading: the content scroll view is hidden, a
 * loading layout is shown, and the shop is requested through Api.getShopInfo using the "id" extra.
 * The reply goes to apiCallBack, which is constructed with this activity, and the views and shopId
 * it may need are public fields.
 */
package com.zj360.app.ktv;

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

import unnamed.ShopDetailCallBack4;
import unnamed.NoOpShopClickListener;
import unnamed.HideCallPromptClickListener;
import unnamed.DialShopPhoneClickListener;
import unnamed.CloseActivityClickListener;
import unnamed.ConfirmCallClickListener;
import unnamed.NavigateClickListener;

public class KTVViewActivity extends FLActivity {
	ImageButton backButton;
	public TextView titleView, addressView, phoneView, shopNameView,
			descriptionView, nameView;
	public BeautyView beautyView;
	LinearLayout bookingLayout;
	public ScrollView contentScroll;
	public ImageView shopImage;
	public Button callButton;
	Button navigateButton;
	public TextView ratingView;
	public LinearLayout photoLayout;
	public String shopId;
	TextView priceView;
	/**
	 * Created when the activity is constructed, before onCreate runs, so it already exists when
	 * getloc hands it to Api.
	 */
	public CallBack apiCallBack = new ShopDetailCallBack4(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ktvview);
		// linkUiVar must run before bindListener and ensureUi, because both dereference the view
		// fields it fills; with the order swapped those fields would still be null.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.backButton);
		titleView = (TextView) findViewById(R.id.name_view);
		addressView = (TextView) findViewById(R.id.total_view);
		phoneView = (TextView) findViewById(R.id.phone_view);
		shopNameView = (TextView) findViewById(R.id.shop_name_view);
		descriptionView = (TextView) findViewById(R.id.description_view);
		nameView = (TextView) findViewById(R.id.name_textView);
		contentScroll = (ScrollView) findViewById(R.id.contentScroll);
		shopImage = (ImageView) findViewById(R.id.shop_image);
		bookingLayout = (LinearLayout) findViewById(R.id.layout_booking);
		priceView = (TextView) findViewById(R.id.price_view);
		ratingView = (TextView) findViewById(R.id.beauty_rating);
		callButton = (Button) findViewById(R.id.cancelBtn);
		navigateButton = (Button) findViewById(R.id.confirmBtn);
		photoLayout= (LinearLayout) findViewById(R.id.linearLayout_photo);
	}

	@Override
	public void bindListener() {
		// Every listener receives this activity; which action a view triggers is decided by the
		// listener class, not by the view's field name.
		photoLayout.setOnClickListener(new NoOpShopClickListener(this));
		callButton.setOnClickListener(new HideCallPromptClickListener(this));
		navigateButton.setOnClickListener(new DialShopPhoneClickListener(this));
		backButton.setOnClickListener(new CloseActivityClickListener(this));
		shopNameView.setOnClickListener(new ConfirmCallClickListener(this));
		bookingLayout.setOnClickListener(new NavigateClickListener(this));
	}

	@Override
	public void ensureUi() {
		getloc();
	}

	public void getloc() {
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// shopId is read from the "id" extra when the request is made; with no extra it is null
		// and is passed to getShopInfo as is. The second argument is fixed at 1.
		shopId = getIntent().getStringExtra("id");
		Api api = new Api(apiCallBack, mApp);
		api.getShopInfo(shopId, 1);
	}
}
