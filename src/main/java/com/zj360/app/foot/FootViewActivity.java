/*
 * Shows a simpler shop page with no share, collect or sign-in handling. onCreate runs linkUiVar,
 * bindListener and ensureUi in order, and ensureUi only calls getloc. getloc hides the scroll
 * view, shows loading and requests shop info for the id extra. The reply goes to shopInfoCallBack,
 * which holds this activity and can reach its public fields.
 */
package com.zj360.app.foot;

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

import unnamed.FootViewShopInfoCallBack;
import unnamed.FootViewPlaceholderClickListener;
import unnamed.FootViewHideClickListener;
import unnamed.FootViewDialCallClickListener;
import unnamed.FootViewCloseClickListener;
import unnamed.FootViewCallConfirmClickListener;
import unnamed.FootViewMapClickListener;

public class FootViewActivity extends FLActivity
{
	public ImageView shopImage;
	public TextView nameText;
	public TextView priceText;
	public TextView ratingText;
	public TextView callText;
	public TextView distanceText;
	public TextView addressText; 
	public ScrollView scrollView;
	public BeautyView beautyView;
	LinearLayout mapLayout;
	ImageButton closeButton;
	public LinearLayout bottomLayout;
	Button leftButton;
	Button rightButton;
	TextView loadingText;
	public TextView loadingHint;
	public String shopId;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.footview);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() 
	{
		closeButton = (ImageButton)findViewById(R.id.close);
		nameText = (TextView)findViewById(R.id.ShopView_nameText);
		priceText = (TextView)findViewById(R.id.FunView_priceText);
		ratingText = (TextView)findViewById(R.id.ShopView_ratingText);
		callText = (TextView)findViewById(R.id.ShopView_callText);
		distanceText = (TextView)findViewById(R.id.FootView_distanceText);
		addressText = (TextView)findViewById(R.id.FootView_addressText);
		scrollView = (ScrollView)findViewById(R.id.FunCardsView_scrollView);
		shopImage = (ImageView)findViewById(R.id.FunView_image);
		loadingText = (TextView)findViewById(R.id.FunView_loadingText); 
		loadingHint = (TextView)findViewById(R.id.FunView_loadingHintText);
		leftButton = (Button)findViewById(R.id.button_left);
		rightButton = (Button)findViewById(R.id.button_right);
		bottomLayout = (LinearLayout)findViewById(R.id.FunView_buyLayout);
		mapLayout = (LinearLayout)findViewById(R.id.ShopView_mapLayout);
	}

	@Override
	public void bindListener() 
	{
		// Every listener gets this activity, so it can reach the public views and shopId.
		bottomLayout.setOnClickListener(new FootViewPlaceholderClickListener(this));
		leftButton.setOnClickListener(new FootViewHideClickListener(this));
		rightButton.setOnClickListener(new FootViewDialCallClickListener(this));
		closeButton.setOnClickListener(new FootViewCloseClickListener(this));
		callText.setOnClickListener(new FootViewCallConfirmClickListener(this));
		mapLayout.setOnClickListener(new FootViewMapClickListener(this));
	}

	@Override
	public void ensureUi() 
	{
		getloc();	
	}
	
	/**
	 * Declared below the lifecycle methods, but as a field initializer it is still created before
	 * onCreate, and so before getloc uses it.
	 */
	public CallBack shopInfoCallBack = new FootViewShopInfoCallBack(this);
	
	/**
	 * Can be called again to reload: it hides the content, shows loading and issues a fresh
	 * request with the current intent's id.
	 */
	public void getloc()
	{
	    scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// A missing id extra gives null, which is passed to the request as is. The second
		// argument, 1, matches the FootView2Activity call.
		shopId = getIntent().getStringExtra("id");
		new Api(shopInfoCallBack, mApp).getShopInfo(shopId,1);
	}
}
