/*
 * Pays for an order. It reads the order number, shop name, price, count and total from the
 * starting intent, fills the price fields, selects the default payment row and asks the Api for
 * user info. Clicks on the payment rows and buttons go to separate listener classes built with
 * this activity, which reach its private views through the static getters. A broadcast receiver is
 * registered in onCreate and removed in onDestroy. When the screen returns to the front, payState
 * decides whether it broadcasts and closes. onActivityResult turns a returned pay_result into a
 * message before closing.
 */
package com.zj360.app.flower;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFlowerListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.PayOrderBalanceCallBack2;
import unnamed.PayOrderDismissClickListener;
import unnamed.PayOrderConfirmClickListener;
import unnamed.PayOrderSubmitClickListener;
import unnamed.PayOrderSelectChannelTwoListener;
import unnamed.PayOrderSelectChannelTwoAltListener;
import unnamed.PayOrderSelectChannelOneListener;
import unnamed.PayOrderSelectChannelOneAltListener;
import unnamed.PayOrderSelectFirstListener;
import unnamed.PayOrderSelectSecondListener;
import unnamed.PayOrderSelectThirdListener;
import unnamed.PayOrderWxpayCallBack;
import unnamed.PayOrderSelectFourthListener;
import unnamed.PayOrderAlipayCallBack2;
import unnamed.PayOrderUnionpayCallBack;
import unnamed.PayOrderInfoCallBack;
import unnamed.PayOrderSuccessCallBack2;
import unnamed.PayOrderResultReceiver2;
import unnamed.PayOrderBackListener;
import unnamed.PayOrderNoopListener;

public class PayOrderActivity extends FLActivity {

	/**
	 * Its click listener is attached in linkUiVar, not in bindListener.
	 */
	ImageButton backButton;// 返回按钮

	public TextView titleText;
	private TextView shopNameText;// 店名
	private TextView priceText;// 价格
	private TextView orderNumText;// 数量
	private TextView totalText;// 总价

	// 微信支付视图
	LinearLayout wechatLayout;
	private Button wechatButton;
	Button wechatSelectButton;

	// 支付宝支付视图
	LinearLayout alipayLayout;
	private Button alipayButton;
	Button alipaySelectButton;

	// 银联支付视图
	LinearLayout unionPayLayout;
	private Button unionPayButton;

	private TextView totalPriceText;
	private TextView paidPriceText;
	private TextView payAmountText;
	public TextView totalAmountText;

	// 余额支付视图
	LinearLayout balanceLayout;
	public Button defaultPayButton;
	private TextView balanceText;

	// 输入密码视图
	public LinearLayout walletLayout;
	public EditText passwordEdit;

	private Button confirmButton;

	// 记录当前支付方式视图
	TextView selectedPayView = null;
	// 记录当前支付方式按钮
	Button selectedPayButton = null;

	/**
	 * ensureUi sets this to 4 at the same time as it selects defaultPayButton.
	 */
	public int payType;// 支付方式

	public OrderIsPay orderIsPay;

	public String orderSn;// 订单号
	public String totalMoney;// 总计

	/**
	 * Read from the int extra "flag", which defaults to 0. Only a value of 0 makes a finished
	 * payment open OrderFlowerListActivity before this screen closes.
	 */
	public int fromOrderList = 0;

	String shopName;
	String num;
	String price;

	/**
	 * onResume also handles states 1 and 3. Both broadcast a refresh and close without opening the
	 * order list.
	 */
	public int payState = 0;// 支付状态 0-初始状态 2-微信支付成功

	BroadcastReceiver payResultReceiver;

	/**
	 * These static getters hand the private views to other classes. They return whatever linkUiVar
	 * stored, so they give null before onCreate has run.
	 */
	public static Button getConfirmButton(PayOrderActivity activity) {
		return activity.confirmButton;
	}

	public static Button getWechatButton(PayOrderActivity activity) {
		return activity.wechatButton;
	}

	public static Button getAlipayButton(PayOrderActivity activity) {
		return activity.alipayButton;
	}

	public static Button getUnionPayButton(PayOrderActivity activity) {
		return activity.unionPayButton;
	}

	public static TextView getPayAmountText(PayOrderActivity activity) {
		return activity.payAmountText;
	}

	public static TextView getPaidPriceText(PayOrderActivity activity) {
		return activity.paidPriceText;
	}

	public static TextView getTotalPriceText(PayOrderActivity activity) {
		return activity.totalPriceText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_pay_order);

		// 绑定控件
		this.linkUiVar();
		// 绑定事件
		this.bindListener();
		// 确保UI
		this.ensureUi();

		// Registered after ensureUi, so the views and order fields are already filled before any
		// of these actions can reach the receiver.
		payResultReceiver = new PayOrderResultReceiver2(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");
		// The three-argument form with RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU) and
		// limits delivery to broadcasts from this app. Older versions use the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(payResultReceiver, filter);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate. Unregistering a receiver that was never
		// registered throws, so the two calls must stay matched.
		this.unregisterReceiver(payResultReceiver);
	}

	@Override
	public void linkUiVar() {

		backButton = (ImageButton) findViewById(R.id.nav_but_left);
		backButton.setOnClickListener(new PayOrderBackListener(this));

		confirmButton = (Button) findViewById(R.id.buy_alipay_btn);

		alipayButton = (Button) findViewById(R.id.payorder_alipay_button);
		wechatButton = (Button) findViewById(R.id.payorder_wechatpay_button);

		balanceText = (TextView) findViewById(R.id.payorder_mybalance);

		priceText = (TextView) findViewById(R.id.buyflower_price);
		totalText = (TextView) findViewById(R.id.buyflower_sum_price);

		shopNameText = (TextView) findViewById(R.id.title_text);
		orderNumText = (TextView) findViewById(R.id.payorder_ordernum);

		unionPayButton = (Button) findViewById(R.id.payorder_unionpay_button);

		totalPriceText = (TextView) findViewById(R.id.payorder_totalprice);

		paidPriceText = (TextView) findViewById(R.id.payorder_paidmoney);
		payAmountText = (TextView) findViewById(R.id.payorder_payamount);

		wechatLayout = (LinearLayout) findViewById(R.id.payorder_wechatpay_layout);
		alipayLayout = (LinearLayout) findViewById(R.id.payorder_alipay_layout);
		unionPayLayout = (LinearLayout) findViewById(R.id.payorder_unionpay_layout);

		balanceText = (TextView) findViewById(R.id.payorder_mybalance);
		balanceLayout = (LinearLayout) findViewById(R.id.payorder_balance_layout_2);
		walletLayout = (LinearLayout) findViewById(R.id.payorder_wallet_layout);

		passwordEdit = (EditText) findViewById(R.id.payorder_password_edittext);

		// If these ids are missing from activity_pay_order, the lookups return null and
		// bindListener fails when it sets their listeners.
		wechatSelectButton = (Button) findViewById(R.id.flowerview_call_button);
		alipaySelectButton = (Button) findViewById(R.id.flowerview_book_button);

		titleText = (TextView) findViewById(R.id.flowerview_sellingprice_text);
		totalAmountText = (TextView) findViewById(R.id.payorder_ticketprice);
		defaultPayButton = (Button) findViewById(R.id.payorder_defaultpay_button);

	}

	@Override
	public void bindListener() {
		walletLayout.setOnClickListener(new PayOrderNoopListener(this));

		wechatSelectButton.setOnClickListener(new PayOrderDismissClickListener(this));

		alipaySelectButton.setOnClickListener(new PayOrderConfirmClickListener(this));

		// 确定支付
		confirmButton.setOnClickListener(new PayOrderSubmitClickListener(this));

		// 切换到微信支付界面
		wechatLayout.setOnClickListener(new PayOrderSelectChannelOneListener(this));

		wechatButton.setOnClickListener(new PayOrderSelectChannelOneAltListener(this));
		alipayLayout.setOnClickListener(new PayOrderSelectChannelTwoListener(this));

		alipayButton.setOnClickListener(new PayOrderSelectChannelTwoAltListener(this));
		unionPayLayout.setOnClickListener(new PayOrderSelectFirstListener(this));

		unionPayButton.setOnClickListener(new PayOrderSelectSecondListener(this));
		balanceLayout.setOnClickListener(new PayOrderSelectThirdListener(this));

		defaultPayButton.setOnClickListener(new PayOrderSelectFourthListener(this));

	}

	@Override
	public void ensureUi() {
		Intent intent = this.getIntent();

		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		price = intent.getStringExtra("price");
		num = intent.getStringExtra("num");
		totalMoney = intent.getStringExtra("total_money");

		StringBuilder strb = new StringBuilder();
		strb.append(orderSn).append("      ").append(shopName).append("      ").append(totalMoney);
		// The same total appears in five fields: the sum, paid, pay amount, total price and ticket
		// price texts.
		String money = totalMoney;

		shopNameText.setText(shopName);
		orderNumText.setText(num);

		priceText.setText("￥" + price);
		totalText.setText("￥" + money);
		paidPriceText.setText("￥" + money);
		payAmountText.setText("￥" + money);
		totalPriceText.setText("￥" + money);

		this.fromOrderList = intent.getIntExtra("flag", 0);

		totalAmountText.setText("￥" + money);

		// Type 4 goes with defaultPayButton and shows totalAmountText. At this first selectPay
		// call nothing is selected yet, so nothing is hidden.
		payType = 4;
		selectPay(defaultPayButton, totalAmountText);

		// The user info request reports to the field wechatCallBack, which holds a
		// PayOrderBalanceCallBack2 built with this activity.
		Api api = new Api(this.wechatCallBack, mApp);
		api.getUserInfo();

	}

	/**
	 * Keeps one payment option selected at a time: the old view is hidden and its button
	 * deselected before the new pair is shown and selected. In this class the two selected fields
	 * are only assigned together, so testing one of them covers both. Both arguments must be
	 * non-null.
	 */
	public void selectPay(Button btn, TextView payView) {
		if (selectedPayView != null) {
			// 隐藏原来选中的支付方式
			selectedPayView.setVisibility(View.GONE);
			selectedPayButton.setSelected(false);
		}
		selectedPayView = payView;
		selectedPayButton = btn;
		selectedPayView.setVisibility(View.VISIBLE);// 显示新选择的支付方式
		selectedPayButton.setSelected(true);
	}

	public UserResponse userInfo;

	// 回调处理
	public CallBack wechatCallBack = new PayOrderBalanceCallBack2(this);

	/**
	 * Each CallBack field is built with this activity when the instance is created, before
	 * onCreate, so all of them exist before any Api call is made.
	 */
	public CallBack alipayCallBack = new PayOrderWxpayCallBack(this);

	public CallBack unionPayCallBack = new PayOrderAlipayCallBack2(this);

	public CallBack balanceCallBack = new PayOrderUnionpayCallBack(this);

	public CallBack passwordCallBack = new PayOrderInfoCallBack(this);

	public CallBack confirmCallBack = new PayOrderSuccessCallBack2(this);

	public String payResultMessage = "";

	@Override
	protected void onResume() {
		super.onResume();
		// State 1 or 3 broadcasts order.update.refresh and closes. State 2 broadcasts the wechat
		// success action and closes, first opening the order list if fromOrderList is 0. Any other
		// state, such as the starting 0, leaves the screen open.
		if (this.payState == 1 || this.payState == 3) {
			this.sendBroadcast("order.update.refresh");
			this.finish();
		} else if (this.payState == 2) {
			this.sendBroadcast("order.wechat.success");
			if (this.fromOrderList == 0) {
				Intent i = new Intent(mContext, OrderFlowerListActivity.class);
				startActivity(i);
			}
			this.finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A null result is ignored. A missing pay_result counts as empty text, and matching
		// ignores case, so "SUCCESS" gives the success message. An unrecognised value leaves msg
		// empty, and that empty message is still shown. For example, "success" with fromOrderList
		// 0 contains 成功, so OrderFlowerListActivity starts before finish; "fail" or "cancel" only
		// shows the message and closes.
		if (data != null) {
			String msg = "";
			String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}

			showMessage(msg);
			if (this.fromOrderList == 0 && msg.contains("成功")) {
				Intent i = new Intent(mContext, OrderFlowerListActivity.class);
				startActivity(i);
			}
			this.finish();

		}
	}
}
