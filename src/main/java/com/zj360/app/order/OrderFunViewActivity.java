/*
 * Shows the detail of one leisure order, named by the "sn" extra, and loads it through
 * Api.enjoyOrderInfo into massageCallBack. It reuses the order_foot_view ids inside
 * activity_order_fun_view. setShops and appendOrderTimes turn the loaded OrderFoodView into item
 * rows and a time history, and appendOrderTimes needs orderFood to be set first. A receiver for
 * four order and payment actions spans onCreate to onDestroy, onResume rebroadcasts based on
 * state, and onActivityResult reloads the order after a successful payment.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.zj360.app.type.OrderFoodView.Menu;
import com.zj360.app.type.OrderFoodView.Time;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderFunViewLoadCallBack;
import unnamed.OrderFunViewDismissClickListener;
import unnamed.OrderFunViewCallClickListener;
import unnamed.OrderFunViewCloseClickListener;
import unnamed.OrderFunViewActionClickListener;
import unnamed.OrderFunViewWxPayCallBack;
import unnamed.OrderFunViewAlipayCallBack;
import unnamed.OrderFunViewUnionPayCallBack;
import unnamed.OrderFunViewRefundCallBack;
import unnamed.OrderFunViewReceiver;
import unnamed.OrderFunViewMapClickListener;
import unnamed.OrderFunViewPhoneClickListener;
import unnamed.OrderFunViewEmptyClickListener;

/**
 * 订单休闲娱乐详情界面
 * 
 */
public class OrderFunViewActivity extends FLActivity {

	ImageButton backButton;

	public ScrollView contentScroll;
	LinearLayout orderInfoLayout;
	public LinearLayout payInfoLayout;

	public TextView orderNoText, shopNameText, 	titleText,addressText,phoneText,itemNameText;

	public TextView priceText, totalText, timeText;
	LinearLayout shopListLayout;

	public TextView actionText,remarkText,statusText,refundText;
	
	public Button contactButton;
	Button payButton,
	cancelButton,primaryButton,secondaryButton;
	
	public LinearLayout actionLayout;
	/**
	 * Filled from the "sn" extra by ensureUi and reused by onActivityResult to reload the same
	 * order.
	 */
	public String orderSn;
	public OrderIsPay payStatus;
	public OrderFoodView orderFood;
	

	private LayoutInflater inflater;
	
	/**
	 * onResume reads state: 1 or 3 broadcasts "order.update.refresh", 2 broadcasts
	 * "order.wechat.success", and 0 sends nothing. totalNum only grows through setShops.
	 */
	public int state = 0, pendingCount = 0,totalNum=0;
	BroadcastReceiver resultReceiver;

	/**
	 * Created at field initialisation, before onCreate, with this activity; massageCallBack
	 * handles both the first load and the post-payment reload.
	 */
	public CallBack massageCallBack = new OrderFunViewLoadCallBack(this);
	CallBack wechatPayCallBack = new OrderFunViewWxPayCallBack(this);
	CallBack alipayCallBack = new OrderFunViewAlipayCallBack(this);
	CallBack unionPayCallBack = new OrderFunViewUnionPayCallBack(this);
	public CallBack refundCallBack = new OrderFunViewRefundCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_fun_view);
		// The inflater is used by setShops to build the item rows.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// linkUiVar must come first because bindListener and ensureUi dereference the view fields
		// it assigns.
		linkUiVar();
		bindListener();
		ensureUi();
		resultReceiver = new OrderFunViewReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");
		intentFilter.addAction("order.wechat.fail");
		intentFilter.addAction("order.success");
		intentFilter.addAction("zj360.order.update");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// API 33 and later requires an export flag; RECEIVER_NOT_EXPORTED keeps out broadcasts
			// sent by other apps.
			registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(resultReceiver, intentFilter);
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Releases the receiver from onCreate, which would otherwise stay registered and keep this
		// activity reachable.
		unregisterReceiver(resultReceiver);
	};

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.header_backBt);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		orderNoText = (TextView) findViewById(R.id.order_foot_view_orderno);
		shopNameText = (TextView) findViewById(R.id.order_foot_view_shop_name);

		titleText = (TextView) findViewById(R.id.order_foot_view_info_head);
		priceText = (TextView) findViewById(R.id.order_head_price);
		payInfoLayout = (LinearLayout) findViewById(R.id.order_pay_info);
		addressText = (TextView) findViewById(R.id.order_foot_view_address);
		phoneText = (TextView) findViewById(R.id.order_foot_view_phone);
		shopListLayout = (LinearLayout) findViewById(R.id.shop_item_list);
		itemNameText= (TextView) findViewById(R.id.shop_item_name);
		totalText = (TextView) findViewById(R.id.order_food_view_total);
		timeText = (TextView) findViewById(R.id.order_food_view_time);
		contactButton =(Button) findViewById(R.id.order_foot_view_contact);

		orderInfoLayout = (LinearLayout) findViewById(R.id.order_info_layout);
		// Looked up within orderInfoLayout and actionLayout, so these ids only need to be unique
		// inside those sub-layouts.
		remarkText = (TextView) orderInfoLayout.findViewById(R.id.order_info_text);
		statusText = (TextView) orderInfoLayout.findViewById(R.id.order_status_button);
		refundText = (TextView) orderInfoLayout.findViewById(R.id.order_refund_button);
		payButton = (Button) orderInfoLayout.findViewById(R.id.order_pay_button);
		cancelButton = (Button) orderInfoLayout.findViewById(R.id.order_cancel_button);
		actionLayout = (LinearLayout) findViewById(R.id.order_foot_info_action_loading);
		actionText = (TextView) actionLayout.findViewById(R.id.tips_text);
		primaryButton = (Button) actionLayout.findViewById(R.id.button_primary);
		secondaryButton = (Button) actionLayout.findViewById(R.id.button_secondary);

	}

	@Override
	public void bindListener() {
		// Every listener receives this activity, and each button must have been found by linkUiVar
		// or this throws on null.
		payButton.setOnClickListener(new OrderFunViewMapClickListener(this));
		cancelButton.setOnClickListener(new OrderFunViewPhoneClickListener(this));
		actionLayout.setOnClickListener(new OrderFunViewEmptyClickListener(this));
		secondaryButton.setOnClickListener(new OrderFunViewDismissClickListener(this));
		primaryButton.setOnClickListener(new OrderFunViewCallClickListener(this));
		backButton.setOnClickListener(new OrderFunViewCloseClickListener(this));
		contactButton.setOnClickListener(new OrderFunViewActionClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Hides the content behind a loading layout and requests the leisure order. A null "sn"
		// extra is passed on as null.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		orderSn = getIntent().getStringExtra("sn");
		Api api = new Api(massageCallBack, mApp);
		api.enjoyOrderInfo(orderSn);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (state == 1 || state == 3) {
			sendBroadcast("order.update.refresh");
		} else if (state == 2) {
			sendBroadcast("order.wechat.success");
		}
	}

	/**
	 * Clears the old rows, then inflates one row per Menu with a 160 by 120 image and the line
	 * "￥<price>  X  <num>". For num "3", the row shows "X  3" and totalNum grows by 3, and an
	 * empty list adds nothing.
	 */
	public void setShops(ArrayList<Menu> arrayList) {
		shopListLayout.removeAllViews();
		for (int i = 0; i < arrayList.size(); i++) {
			View v = inflater.inflate(R.layout.shop_item_info, null);
			ImageView picture = (ImageView) v.findViewById(R.id.shop_item_picture);
			TextView itemName = (TextView) v.findViewById(R.id.shop_item_name);
			TextView itemPrice = (TextView) v.findViewById(R.id.shop_item_price);
			AsyncImageUtils.setImagePicasso(mContext, picture, arrayList.get(i).picture, R.drawable.thumber, 160, 120);
			itemName.setText(arrayList.get(i).name);
			itemPrice.setText("￥" + Validate.setmoneyString(arrayList.get(i).price) + "  X  " + arrayList.get(i).num);
			totalNum +=MsStringUtils.str2int(arrayList.get(i).num);
			shopListLayout.addView(v);
		}

	}
	
	/**
	 * Starts from the submission line and appends one line per known status type. For example,
	 * types "3" and "7" add a consumption time and a refund-request time, each formatted by
	 * Validate.timeToString2.
	 */
	public static void appendOrderTimes(OrderFunViewActivity activity,
			ArrayList<Time> orderStatus) {
		activity.timeText.setText("提交时间："+activity.orderFood.created_at);
		String ordertime="提交时间："+activity.orderFood.created_at;
		for (int i = 0; i < orderStatus.size(); i++) {
			// type must be non-null. "2" and "6" both give a confirmation line, and "4" and
			// unknown types are skipped.
			if (orderStatus.get(i).type.equals("2")) {
				ordertime+="\n确认时间："+ Validate.timeToString2(orderStatus.get(i).time);
			} else if (orderStatus.get(i).type.equals("3")) {
				ordertime+="\n消费时间："+ Validate.timeToString2(orderStatus.get(i).time);
			} else if (orderStatus.get(i).type.equals("4")) {
			} else if (orderStatus.get(i).type.equals("5")) {
				ordertime+="\n取消时间："+ Validate.timeToString2(orderStatus.get(i).time);
			} else if (orderStatus.get(i).type.equals("6")) {
				ordertime+="\n确认时间："+ Validate.timeToString2(orderStatus.get(i).time);
			} else if (orderStatus.get(i).type.equals("7")) {
				ordertime+="\n申请退款时间："+ Validate.timeToString2(orderStatus.get(i).time);
			}
		}
		// The final text replaces the one-line value set at the start of the method.
		activity.timeText.setText(ordertime);
	}

	/**
	 * Translates "pay_result" into a message regardless of the codes. A missing extra reads as "",
	 * and an unrecognised value leaves the message empty.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data)  {
		if (data != null) {
			String payResult = "";
			String msg = "";
			payResult =data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (payResult.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (payResult.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (payResult.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}
			showMessage(msg);
			// Only the success message contains "成功", so failure and cancel show a message without
			// reloading.
			if(msg.contains("成功")){
				showLoadingLayout("努力加载中...");
				Api api = new Api(massageCallBack, mApp);
				api.enjoyOrderInfo(orderSn);
			}
		}
	}


}
