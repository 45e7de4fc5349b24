/*
 * Shows one flight order's details, fetched by the order_sn intent extra. ensureUi hides the
 * content, shows a loading layout and asks Api for the order, passing orderInfoCallBack. The
 * callback and listener objects built with this activity use its public views and fields, such as
 * orderInfo, payResult and orderStatus. Payment results arrive either through onActivityResult,
 * which may reload the order, or through the registered receiver. onResume sends a broadcast
 * chosen by orderStatus.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderFligntList;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.Persontype;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FlightOrderCallBack;
import unnamed.FlightOrderReceiver;
import unnamed.FlightsCancelOrderClick;
import unnamed.FlightsHideViewClick;
import unnamed.FlightsNoopClick;
import unnamed.OrderFlightsViewAlipayCallBack;
import unnamed.OrderFlightsViewBackListener;
import unnamed.OrderFlightsViewCancelCallBack;
import unnamed.OrderFlightsViewPayListener;
import unnamed.OrderFlightsViewShowListener;
import unnamed.OrderFlightsViewUnionPayCallBack;
import unnamed.OrderFlightsViewWxPayCallBack;

public class OrderFligthsViewActivity extends FLActivity{
	private LayoutInflater inflater;
	ImageButton backButton;
	public ScrollView contentScroll;
	
	public TextView orderSnText, payStatusText, createTimeText, priceText;
	
	TextView contactNameText;
	public TextView contactPhoneText, contactAddressText, remarkText;
	
	public TextView totalText;
	
	Button cancelOrderButton, payOrderButton;
	
	LinearLayout personsLayout;
	public LinearLayout detailLayout;
	
	Button refundButton,callButton;
	
	public LinearLayout retryLayout;
	
	public String orderSn;
	
	/**
	 * 订单状态，onResume 时据此发送广播
	 */
	public int orderStatus = 0;	
	
	/**
	 * 订单信息
	 */
	public OrderFligntList orderInfo;
	
	public OrderIsPay payResult;
	
	BroadcastReceiver resultReceiver;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_fligths_view);
		// Kept for setPersons, which inflates one row per passenger.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Paired with unregisterReceiver in onDestroy; removing either side leaks the receiver or
		// makes the unregister call throw.
		resultReceiver  =  new FlightOrderReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");//支付成功广播
		intentFilter.addAction("order.success");
		registerReceiver(resultReceiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(resultReceiver);
	}
	/**
	 * link UI
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.title_back_btn);
		
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		
		orderSnText = (TextView) findViewById(R.id.order_sn);
		payStatusText = (TextView) findViewById(R.id.order_status);
		createTimeText = (TextView) findViewById(R.id.order_ts);
		priceText = (TextView) findViewById(R.id.order_price);
		
		contactNameText = (TextView) findViewById(R.id.contact_name);
		contactPhoneText = (TextView) findViewById(R.id.contact_phone);
		contactAddressText = (TextView) findViewById(R.id.contact_address);
		remarkText = (TextView) findViewById(R.id.order_remark);
		
		totalText = (TextView) findViewById(R.id.order_total);
		cancelOrderButton = (Button) findViewById(R.id.order_delete_btn);
		payOrderButton = (Button) findViewById(R.id.order_pay_btn);
		
		personsLayout = (LinearLayout) findViewById(R.id.persons_layout);
		detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
		
		refundButton = (Button) findViewById(R.id.bottom_confirm_btn);
		callButton = (Button) findViewById(R.id.bottom_call_btn);
		
		retryLayout  = (LinearLayout) findViewById(R.id.empty_layout);
	}

	/**
	 * bind the Listener
	 */
	@Override
	public void bindListener() {
		retryLayout.setOnClickListener(new FlightsNoopClick(this));
		refundButton.setOnClickListener(new FlightsHideViewClick(this));
		callButton.setOnClickListener(new FlightsCancelOrderClick(this));
		backButton.setOnClickListener(new OrderFlightsViewBackListener(this));
		cancelOrderButton.setOnClickListener(new OrderFlightsViewPayListener(this));
		payOrderButton.setOnClickListener(new OrderFlightsViewShowListener(this));
	}

	/**
	 * Custom Ui
	 */
	@Override
	public void ensureUi() {
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("\u52aa\u529b\u52a0\u8f7d\u4e2d...");
		
		orderSn = getIntent().getStringExtra("order_sn");
		new Api(orderInfoCallBack,mApp).flightsorderInfo(orderSn);
	}
	/**
	 * These callbacks are field initializers, so they are created when the activity object is
	 * constructed, before onCreate. That is why ensureUi can hand orderInfoCallBack to Api without
	 * it being null.
	 */
	public CallBack wechatPayCallBack = new OrderFlightsViewWxPayCallBack(this);
	public CallBack alipayCallBack = new OrderFlightsViewAlipayCallBack(this);
	public CallBack unionPayCallBack = new OrderFlightsViewUnionPayCallBack(this);
	public CallBack cancelCallBack = new OrderFlightsViewCancelCallBack(this);
	/**
	 * 订单信息回调
	 */
	public CallBack orderInfoCallBack = new FlightOrderCallBack(this);
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			String msg = "";
			String result = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (result.equalsIgnoreCase("success")) {
				msg = "\u652f\u4ed8\u6210\u529f\uff01";
			} else if (result.equalsIgnoreCase("fail")) {
				msg = "\u652f\u4ed8\u5931\u8d25\uff01";
			} else if (result.equalsIgnoreCase("cancel")) {
				msg = "\u7528\u6237\u53d6\u6d88\u4e86\u652f\u4ed8";
			}
			showMessage(msg);
			
			// Only when the chosen message contains the tested text is the loading layout shown
			// again and the order re-requested with the same orderSn. orderInfoCallBack then
			// redraws the screen with the new state.
			if(msg.contains("\u6210\u529f")){
				showLoadingLayout("\u52aa\u529b\u52a0\u8f7d\u4e2d...");
				new Api(orderInfoCallBack,mApp).flightsorderInfo(orderSn);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// orderStatus starts at 0, which sends nothing. A value of 1 or 3 sends
		// order.update.refresh and 2 sends order.wechat.success, through the inherited
		// sendBroadcast(String). The broadcast is repeated on every resume while the value holds.
		if(orderStatus==1 || orderStatus==3){
			sendBroadcast("order.update.refresh");
		}else if(orderStatus==2){
			sendBroadcast("order.wechat.success");
		}
	}
	
	/**
	 * Replaces the passenger rows with one row per entry in data. orderInfo, including
	 * info_detail, must be set before the call, because each row reads the cabin name and the
	 * total price from it. Each row shows the order price split evenly: a price of 300 with two
	 * passengers gives 150 per row before Validate formats it. An empty list adds no rows, so the
	 * division never runs.
	 */
	public void setPersons(ArrayList<Persontype> data){
		personsLayout.removeAllViews();
		for(int i=0;i<data.size();i++){
			View convertView = inflater.inflate(R.layout.item_persons_layout, null);
			TextView nameText = (TextView) convertView.findViewById(R.id.item_person_name);
			TextView cabinText = (TextView) convertView.findViewById(R.id.item_cabin_name);
			TextView perPriceText = (TextView) convertView.findViewById(R.id.order_price);
			
			nameText.setText(data.get(i).pname + "  " );
			cabinText.setText(data.get(i).idno + "  " + orderInfo.info_detail.cabinname);
			perPriceText.setText("\uffe5"+Validate.subZeroAndDot(Validate.formateRate(MsStringUtils.str2double(orderInfo.price)/data.size()+"")));
			
			personsLayout.addView(convertView);
		}
	}
}
