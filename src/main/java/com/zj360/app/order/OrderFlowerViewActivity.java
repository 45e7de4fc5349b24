/*
 * Shows one flower order's details, fetched by the sn intent extra. It uses the same load,
 * pay-result and onResume broadcast flow as the flight order screen, and adds shop item rows, a
 * refund panel and a bottom confirm panel. ensureUi starts the request with orderInfoCallBack. The
 * callback and listener objects built with this activity work through its public views and fields,
 * such as orderInfo, payResult, retryCount and pendingCount. setShops fills the item rows and
 * totals the ordered quantities, and the static updateTimeLabel turns the order's time entries
 * into a multi-line label.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FlowerCallConfirmClick;
import unnamed.FlowerCallPhoneClick;
import unnamed.FlowerMapNavClick;
import unnamed.FlowerNoopClick;
import unnamed.FlowerOrderActionClick;
import unnamed.FlowerOrderInfoCallBack;
import unnamed.FlowerOrderReceiver;
import unnamed.FlowerPayAlipayCallBack;
import unnamed.FlowerPayUnionCallBack;
import unnamed.FlowerPayWxCallBack;
import unnamed.FlowerRefundCallBack;
import unnamed.FlowerViewFinishClick;
import unnamed.FlowerViewHideDialogClick;

public class OrderFlowerViewActivity extends FLActivity{
	private LayoutInflater inflater;
	ImageButton backButton;
	public ScrollView contentScroll;
	
	public TextView orderSnText, payStatusText, totalText, priceText;
	
	public LinearLayout contactLayout;
	
	public TextView contactNameText, contactPhoneText;
	
	LinearLayout shopsLayout;
	
	public TextView shopNameText, remarkText, timeText;
	
	public Button shareButton;
	
	public String sn;
	
	public int retryCount = 0;
	
	/**
	 * Running total of item quantities; setShops adds to it.
	 */
	public int pendingCount = 0;
	
	/**
	 * 订单状态，onResume 时据此发送广播
	 */
	public int orderStatus = 0;	
	
	/**
	 * 订单信息
	 */
	public OrderFoodView orderInfo;
	
	public OrderIsPay payResult;
	
	BroadcastReceiver resultReceiver;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_food_view);
		// Kept for setShops, which inflates one row per menu entry.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered here for four actions and unregistered in onDestroy; keep both calls paired.
		resultReceiver  =  new FlowerOrderReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");//支付成功广播
		intentFilter.addAction("order.wechat.fail");//支付失败广播
		intentFilter.addAction("order.success");
		intentFilter.addAction("zj360.order.update");//更新广播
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
		
		// Some views are looked up by literal resource ids rather than R.id constants, so each
		// literal must match an id generated for activity_order_food_view.
		orderSnText = (TextView) findViewById(2131100049);
		payStatusText = (TextView) findViewById(R.id.order_pay_status);
		totalText = (TextView) findViewById(R.id.data_num_text);
		priceText = (TextView) findViewById(R.id.order_price);
		
		contactLayout = (LinearLayout) findViewById(R.id.contact_layout);
		contactNameText = (TextView) findViewById(2131100052);
		contactPhoneText = (TextView) findViewById(2131100053);
		
		shopsLayout = (LinearLayout) findViewById(R.id.shops_layout);
		shopNameText = (TextView) findViewById(R.id.shop_name);
		
		remarkText = (TextView) findViewById(2131100055);
		timeText = (TextView) findViewById(2131100056);
		
		shareButton = (Button) findViewById(R.id.title_ensure_btn);
		
		refundLayout = (LinearLayout) findViewById(R.id.refund_layout);
		
		// The refund views are searched inside refundLayout rather than the whole window, so ids
		// such as title_text resolve to that panel's own views. This means refundLayout must be
		// found before these lookups.
		refundTitleText = (TextView) refundLayout.findViewById(R.id.title_text);
		refundReasonText = (TextView) refundLayout.findViewById(R.id.order_theory);
		refundAmountText = (TextView) refundLayout.findViewById(R.id.refund_amount);
		
		refundCancelButton = (Button) refundLayout.findViewById(R.id.refund_cancel_btn);
		refundApplyButton = (Button) refundLayout.findViewById(R.id.refund_confirm_btn);
		
		confirmLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		
		// Likewise, the bottom tip text and both buttons are searched only inside confirmLayout.
		cancelStatusText = (TextView) confirmLayout.findViewById(R.id.bottom_tip_text);
		callButton = (Button) confirmLayout.findViewById(R.id.bottom_call_btn);
		confirmButton = (Button) confirmLayout.findViewById(R.id.bottom_confirm_btn);
	}

	/**
	 * bind the Listener
	 */
	@Override
	public void bindListener() {
		refundCancelButton.setOnClickListener(new FlowerMapNavClick(this));
		refundApplyButton.setOnClickListener(new FlowerCallConfirmClick(this));
		// confirmLayout gets its own click listener besides its buttons, which makes it clickable,
		// so taps on the panel background are consumed there.
		confirmLayout.setOnClickListener(new FlowerNoopClick(this));
		confirmButton.setOnClickListener(new FlowerViewHideDialogClick(this));
		callButton.setOnClickListener(new FlowerCallPhoneClick(this));
		backButton.setOnClickListener(new FlowerViewFinishClick(this));
		shareButton.setOnClickListener(new FlowerOrderActionClick(this));
	}

	/**
	 * Custom Ui
	 */
	@Override
	public void ensureUi() {
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("\u52aa\u529b\u52a0\u8f7d\u4e2d...");
		
		sn = getIntent().getStringExtra("sn");
		new Api(orderInfoCallBack,mApp).flowerOrderInfo(sn);
	}
	/**
	 * Field initializers, so every callback exists before onCreate calls ensureUi and passes
	 * orderInfoCallBack to Api.
	 */
	CallBack wechatPayCallBack = new FlowerPayWxCallBack(this);
	CallBack alipayCallBack = new FlowerPayAlipayCallBack(this);
	CallBack unionPayCallBack = new FlowerPayUnionCallBack(this);
	public CallBack refundCallBack = new FlowerRefundCallBack(this);
	/**
	 * 订单信息回调
	 */
	public CallBack orderInfoCallBack = new FlowerOrderInfoCallBack(this);
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are ignored. A missing pay_result becomes an empty string,
		// and an unmatched value leaves msg empty but still shown.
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
			// again and the order re-requested with the same sn, so orderInfoCallBack redraws the
			// screen.
			if(msg.contains("\u6210\u529f")){
				showLoadingLayout("\u52aa\u529b\u52a0\u8f7d\u4e2d...");
				new Api(orderInfoCallBack,mApp).flowerOrderInfo(sn);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// orderStatus starts at 0, which sends nothing. A value of 1 or 3 sends
		// order.update.refresh and 2 sends order.wechat.success, repeated on every resume while
		// the value holds.
		if(orderStatus==1 || orderStatus==3){
			sendBroadcast("order.update.refresh");
		}else if(orderStatus==2){
			sendBroadcast("order.wechat.success");
		}
	}
	
	/**
	 * Replaces the item rows with one row per menu entry, loading each picture through Picasso at
	 * 160 by 120 with a placeholder. pendingCount is added to but not reset here, so each call
	 * adds its quantity sum to the current value. For example, entries with num "2" and "3" add 5.
	 * An empty list adds no rows and leaves the count unchanged.
	 */
	public void setShops(ArrayList<OrderFoodView.Menu> data){
		shopsLayout.removeAllViews();
		for(int i=0;i<data.size();i++){
			View convertView = inflater.inflate(R.layout.shop_view_item, null);
			ImageView picImageView = (ImageView) convertView.findViewById(R.id.shop_pic);
			TextView shopNameText = (TextView) convertView.findViewById(R.id.shop_name);
			TextView shopInfoText = (TextView) convertView.findViewById(R.id.shop_info);
			
			AsyncImageUtils.setImagePicasso(mContext, picImageView, data.get(i).picture, R.drawable.item_loading_default, 160, 120);
			
			shopNameText.setText(data.get(i).name);
			shopInfoText.setText("\uffe5"+Validate.setmoneyString(data.get(i).price)+"  X  "+data.get(i).num);
			pendingCount = pendingCount + MsStringUtils.str2int(data.get(i).num);
			
			shopsLayout.addView(convertView);
		}
	}
	
	public TextView refundReasonText;
	public TextView refundAmountText;
	Button refundApplyButton;
	Button refundCancelButton;
	
	public TextView refundTitleText;
	public LinearLayout confirmLayout;
	public TextView cancelStatusText;
	Button callButton;
	Button confirmButton;
	
	LinearLayout refundLayout;
	
	/**
	 * Static helper that needs activity.orderInfo to be set already, because the first line uses
	 * its created_at. After that line, it appends one line per time entry, in list order, for
	 * types 2, 3, 5, 6 and 7, where types 2 and 6 share the same label. Type 4 and any other value
	 * add nothing. For example, entries of type 2 then 3 give a three-line label.
	 */
	public static void updateTimeLabel(OrderFlowerViewActivity activity, ArrayList<OrderFoodView.Time> timeList){
		// This text is replaced by the final setText after the loop, so what shows is the built
		// content.
		activity.timeText.setText("\u63d0\u4ea4\u65f6\u95f4\uff1a"+activity.orderInfo.created_at);
		String content = "\u63d0\u4ea4\u65f6\u95f4\uff1a"+activity.orderInfo.created_at;
		for(int i=0;i<timeList.size();i++){
			if(timeList.get(i).type.equals("2")){
				content = content + "\n\u786e\u8ba4\u65f6\u95f4\uff1a"+Validate.timeToString2(timeList.get(i).time);
			}else if(timeList.get(i).type.equals("3")){
				content = content + "\n\u9001\u8fbe\u65f6\u95f4\uff1a"+Validate.timeToString2(timeList.get(i).time);
			}else if(timeList.get(i).type.equals("4")){
				// type 4 adds no line
			}else if(timeList.get(i).type.equals("5")){
				content = content + "\n\u53d6\u6d88\u65f6\u95f4\uff1a"+Validate.timeToString2(timeList.get(i).time);
			}else if(timeList.get(i).type.equals("6")){
				content = content + "\n\u786e\u8ba4\u65f6\u95f4\uff1a"+Validate.timeToString2(timeList.get(i).time);
			}else if(timeList.get(i).type.equals("7")){
				content = content + "\n\u7533\u8bf7\u9000\u6b3e\u65f6\u95f4\uff1a"+Validate.timeToString2(timeList.get(i).time);
			}
		}
		activity.timeText.setText(content);
	}
}
