/*
 * Shows one shop's detail page. onCreate sets the layout, then runs linkUiVar, bindListener and
 * ensureUi in that order, because the listeners and the request need the looked-up views. ensureUi
 * hides the content, shows a loading overlay and requests the shop's details using the intent's
 * id. The reply goes to shopInfoCallBack, which holds this activity; the public fields let outside
 * code reach the views.
 */
package com.zj360.app.food;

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

import unnamed.ShopDetailCallBack2;
import unnamed.FoodViewNoOpClick;
import unnamed.HideTipsClick;
import unnamed.CallPhoneClick;
import unnamed.FinishClick;
import unnamed.PhoneDialogClick;
import unnamed.FoodViewMapClickListener;

/**
 * 商家详细信息页面
 * 
 */
public class FoodViewActivity extends FLActivity {
	public TextView nameText, discountText, categoryText, tagText, summaryText,
			phoneText, stockText;
	TextView dateText;
	ImageButton backButton;
	Button callButton, navigateButton;
	public ScrollView scrollView;
	public ImageView photoView;
	public String shopId;
	/**
	 * Created at field initialisation with this activity; it receives the reply to the request
	 * made in getloc.
	 */
	public CallBack shopInfoCallBack=new ShopDetailCallBack2(this);
	public LinearLayout bookLayout;
	LinearLayout photoLayout;
	public BeautyView beautyView;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_beauty_view2);
		linkUiVar();
		bindListener();
		ensureUi();
		
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(2131099660);
		nameText = (TextView) findViewById(2131099712);
		summaryText = (TextView) findViewById(2131099727);
		discountText = (TextView) findViewById(2131099723);
		categoryText = (TextView) findViewById(2131099716);
		stockText = (TextView) findViewById(2131099737);
		tagText = (TextView) findViewById(2131099736);
		scrollView = (ScrollView) findViewById(2131099662);
		photoView = (ImageView) findViewById(2131099709);
		dateText=(TextView)findViewById(2131099731);
		phoneText=(TextView)findViewById(2131099732);
		callButton = (Button) findViewById(2131099733);
		navigateButton = (Button) findViewById(2131099734);
		bookLayout =(LinearLayout)findViewById(2131099730);
		photoLayout=(LinearLayout)findViewById(2131099717);
	}

	@Override
	public void bindListener() {
		// Each of the six clickable views gets its own listener object that holds this activity.
		bookLayout.setOnClickListener(new FoodViewNoOpClick(this));
		callButton.setOnClickListener(new HideTipsClick(this));
		navigateButton.setOnClickListener(new CallPhoneClick(this));
		backButton.setOnClickListener(new FinishClick(this));
		categoryText.setOnClickListener(new PhoneDialogClick(this));
		photoLayout.setOnClickListener(new FoodViewMapClickListener(this));
	}

	
	
	@Override
	public void ensureUi() {
		getloc();
	}

	/**
	 * 读取页面参数并请求商家详情
	 */
	public void getloc() {
		// The content is hidden and a loading overlay is shown before the request is sent.
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// The shop id comes from the intent's id extra and is passed with 301 to getShopInfo.
		shopId=this.getIntent().getStringExtra("id");
		new Api(shopInfoCallBack, mApp).getShopInfo(shopId,301);
	}
		

}
