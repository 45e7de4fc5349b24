/*
 * Runs the checkout screen for a film order: ensureUi reads the order number, shop name, total and
 * ticket count from the launching intent, shows the formatted total on every payment option,
 * preselects the card option and asks the Api for the user's info. Clicks and server replies are
 * handled by listener and callback objects that are each given this activity, which is why many
 * fields are public and the private views have static getters. A receiver registered in onCreate
 * and removed in onDestroy listens for three payment actions. When the screen returns, payStatus
 * or an activity result decides whether to broadcast, open the order list and finish.
 */
package com.zj360.app.film;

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
import com.zj360.app.order.OrderFilmListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.PayFilmOrderBalanceCallback;
import unnamed.PayFilmOrderHidePwdClickListener;
import unnamed.PayFilmOrderPwdSubmitClickListener;
import unnamed.PayFilmOrderPayClickListener;
import unnamed.PayFilmOrderSelectType2ClickListener;
import unnamed.PayFilmOrderSelectType2ClickListener2;
import unnamed.PayFilmOrderSelectType1ClickListener;
import unnamed.PayFilmOrderSelectType1ClickListener2;
import unnamed.PayFilmOrderSelectType3ClickListener;
import unnamed.PayFilmOrderSelectType3ClickListener2;
import unnamed.PayFilmOrderSelectType4ClickListener;
import unnamed.PayFilmOrderWxPayCallback;
import unnamed.PayFilmOrderSelectType4ClickListener2;
import unnamed.PayFilmOrderAlipayCallback;
import unnamed.PayFilmOrderUnionPayCallback;
import unnamed.PayFilmOrderPwdCallback;
import unnamed.PayFilmOrderSuccessCallback;
import unnamed.PayFilmOrderPayReceiver;
import unnamed.PayFilmOrderCloseClickListener;
import unnamed.PayFilmOrderNoopClickListener;

/**
 * 订单支付
 */
public class PayFilmOrderActivity extends FLActivity {

	private TextView totalPriceText;
	private TextView ticketCountText;
	private TextView orderAmountText;
	private TextView balanceAmountText,wechatAmountText,alipayAmountText,unionPayAmountText;
	private TextView shopNameText;
	private Button wechatButton, unionPayButton, alipayButton, balancePayButton;
	ImageButton backButton;
	LinearLayout wechatOption,alipayOption,unionPayOption,balanceOption;

	/**
	 * Filled from the intent in ensureUi; public so the listener and callback objects that hold
	 * this activity can read them.
	 */
	public String orderSn, totalMoney;
	String shopName;
	public UserResponse userInfo;
	/**
	 * ensureUi sets 4 at the same time as it highlights the card-pay button, so 4 goes with that
	 * option.
	 */
	public int payMode;
	/**
	 * Read in onResume: 2 finishes after a success broadcast, 1 or 3 finish after a refresh
	 * broadcast, and any other value, including the initial 0, leaves the screen open.
	 */
	public int payStatus = 0;
	public String payPassword="";
	
	/**
	 * The highlighted option pair; both stay null until the first selectPay call and are then
	 * always replaced together.
	 */
	TextView selectedPayText = null;
	Button selectedPayButton = null;
	public OrderIsPay payState;
	
	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	Button cancelButton, confirmButton;
	public TextView titleText,payAmountText;
	public Button cardPayButton;
	
	public int sourceFlag = 0;  // 0: 支付后打开订单列表
	
	BroadcastReceiver payResultReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_order_pay);
		// Views must be looked up before listeners are attached and before ensureUi writes to
		// them, so these three calls keep this order.
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is given this activity and only gets the two order actions and the password
		// action added to the filter below.
		payResultReceiver = new PayFilmOrderPayReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");
		intentFilter.addAction("order.wechat.fail");
		intentFilter.addAction("com.zj360.PAY_PWD");
		// From API 33 a registration flag can be passed; RECEIVER_NOT_EXPORTED keeps broadcasts
		// from other apps out of this receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(payResultReceiver, intentFilter);
		}
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the destroyed activity would stay
		// registered as a receiver.
		unregisterReceiver(payResultReceiver);
	}

	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		backButton.setOnClickListener(new PayFilmOrderCloseClickListener(this));
		wechatButton = (Button) findViewById(R.id.submitButton);
		unionPayButton = (Button) findViewById(R.id.union_pay_button);
		alipayButton = (Button) findViewById(R.id.alipay_pay_button);
		balancePayButton = (Button) findViewById(R.id.balance_pay_button);
		balanceAmountText = (TextView) findViewById(R.id.balance_value_tv);
		wechatAmountText = (TextView) findViewById(R.id.wechat_pay_tv);
		alipayAmountText = (TextView) findViewById(R.id.alipay_pay_tv);
		wechatOption =  (LinearLayout) findViewById(R.id.wechat_pay_option);
		alipayOption =  (LinearLayout) findViewById(R.id.alipay_pay_option);
		unionPayOption =  (LinearLayout) findViewById(R.id.union_pay_option);
		unionPayAmountText = (TextView) findViewById(R.id.union_pay_tv);
		totalPriceText = (TextView) findViewById(R.id.total_tv);
		orderAmountText = (TextView) findViewById(R.id.price);
		shopNameText = (TextView) findViewById(R.id.title);
		ticketCountText = (TextView) findViewById(R.id.tickets_total_number_tv);
		balanceOption = (LinearLayout) findViewById(R.id.balance_option);
		passwordLayout = (LinearLayout) findViewById(R.id.password_layout);
		passwordEdit = (EditText) findViewById(R.id.password_edit);
		cancelButton = (Button) findViewById(R.id.pwdCancelButton);
		confirmButton = (Button) findViewById(R.id.pwdConfirmButton);
		titleText = (TextView) findViewById(R.id.title_text);
		payAmountText = (TextView) findViewById(R.id.union_pay_money);
		cardPayButton = (Button) findViewById(R.id.card_pay_button);
	}

	
	
	
	@Override
	public void bindListener() {
		// Each listener is constructed with this activity so it can reach its public fields and
		// the static getters below.
		passwordLayout.setOnClickListener(new PayFilmOrderNoopClickListener(this));
		cancelButton.setOnClickListener(new PayFilmOrderHidePwdClickListener(this));
		confirmButton.setOnClickListener(new PayFilmOrderPwdSubmitClickListener(this));
		wechatButton.setOnClickListener(new PayFilmOrderPayClickListener(this));
		wechatOption.setOnClickListener(new PayFilmOrderSelectType2ClickListener(this));
		alipayButton.setOnClickListener(new PayFilmOrderSelectType2ClickListener2(this));
		alipayOption.setOnClickListener(new PayFilmOrderSelectType1ClickListener(this));
		unionPayButton.setOnClickListener(new PayFilmOrderSelectType1ClickListener2(this));
		unionPayOption.setOnClickListener(new PayFilmOrderSelectType3ClickListener(this));
		balancePayButton.setOnClickListener(new PayFilmOrderSelectType3ClickListener2(this));
		balanceOption.setOnClickListener(new PayFilmOrderSelectType4ClickListener(this));
		cardPayButton.setOnClickListener(new PayFilmOrderSelectType4ClickListener2(this));
	}
	
	/**
	 * These static getters give code outside the class access to the private buttons and amount
	 * texts.
	 */
	public static Button getWechatButton(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.wechatButton;
	}
	
	public static Button getAlipayButton(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.alipayButton;
	}
	
	public static Button getUnionPayButton(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.unionPayButton;
	}
	
	public static Button getBalancePayButton(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.balancePayButton;
	}
	
	public static TextView getWechatAmountText(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.wechatAmountText;
	}
	
	public static TextView getAlipayAmountText(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.alipayAmountText;
	}
	
	public static TextView getBalanceAmountText(PayFilmOrderActivity payOrderActivity) {
		return payOrderActivity.balanceAmountText;
	}
	
	
	/**
	 * Field initializers run when the object is built, before onCreate, so these callbacks already
	 * exist when ensureUi hands userInfoCallBack to the Api.
	 */
	public CallBack userInfoCallBack = new PayFilmOrderBalanceCallback(this);

	public CallBack payCallBack = new PayFilmOrderWxPayCallback(this);
	
	public CallBack orderCallBack = new PayFilmOrderAlipayCallback(this);
	
	public CallBack balanceCallBack = new PayFilmOrderUnionPayCallback(this);
	
	public CallBack unionPayCallBack = new PayFilmOrderPwdCallback(this);
	
	public CallBack alipayCallBack = new PayFilmOrderSuccessCallback(this);

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		totalMoney =intent.getStringExtra("total_money");
		String orderSummary=orderSn+"      "+shopName+"      "+totalMoney;
		// The total is formatted once and the same string, with a ￥ prefix, is written to every
		// amount text.
		String money = Validate.setmoneyString(totalMoney);
		String num=intent.getStringExtra("num");
		ticketCountText.setText(num+"");
		shopNameText.setText(shopName);
		totalPriceText.setText("￥"+money);
		orderAmountText.setText("￥"+money);
		wechatAmountText.setText("￥"+money);
		alipayAmountText.setText("￥"+money);
		balanceAmountText.setText("￥"+money);
		// A missing "flag" extra gives 0, which opens the order list after a successful payment.
		sourceFlag = intent.getIntExtra("flag", 0);
		payAmountText.setText("￥"+money);
		// The card option is the default: payMode 4 plus its button and amount text highlighted.
		payMode= 4;
		selectPay(cardPayButton, payAmountText);

		// 获取余额
		 Api api = new Api(userInfoCallBack, mApp);
		 // The reply arrives later through userInfoCallBack; the screen is already drawn with the
		 // intent values meanwhile.
		 api.getUserInfo();
	}

	public void selectPay(Button payButton, TextView payText){
		// Clears the old pair before taking the new one; on the first call nothing is selected
		// yet, so this step is skipped.
		if (selectedPayText != null) {
			// 失去选择
			selectedPayText.setVisibility(View.GONE);
			selectedPayButton.setSelected(false);
		}

		// 增加选择
		selectedPayText = payText;
		selectedPayButton = payButton;
		selectedPayText.setVisibility(View.VISIBLE);
		selectedPayButton.setSelected(true);
	}

	protected void onResume() {
		super.onResume();
		// Example: payStatus 2 with sourceFlag 0 broadcasts success, opens the order list and
		// finishes; with sourceFlag 1 it only broadcasts and finishes.
		if (payStatus == 2) {
			sendBroadcast("order.wechat.success");
			if(sourceFlag==0){
				Intent aIntent = new Intent(mContext, OrderFilmListActivity.class);
				startActivity(aIntent);
			}
		} else if(payStatus == 1 || payStatus == 3){
			sendBroadcast("order.update.refresh");
		} else {
			// Returning here skips finish, so a status of 0 keeps the payment screen.
			return;
		}
		finish();
	}
	
		
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // With no result intent nothing happens and the screen stays open.
	    if (data != null) {
	    	// 支付页面返回处理
	    	String msg = "";
	    	// 获取交易结果代码
	    	
	    	String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
	    	 
	    	if (str.equalsIgnoreCase("success")) {
	    	    msg = "支付成功！";
	    	} else if (str.equalsIgnoreCase("fail")) {
	    	    msg = "支付失败！";
	    	} else if (str.equalsIgnoreCase("cancel")) {
	    	    msg = "用户取消了支付";
	    	}
	    	// showMessage is called even when msg is still empty.
	    	showMessage(msg);
			if(sourceFlag==0){
				// Only the "success" branch sets a message containing 成功, so "fail" and "cancel"
				// never open the order list.
				if(msg.contains("成功")){
					Intent aIntent = new Intent(mContext, OrderFilmListActivity.class);
					startActivity(aIntent);
				}
			}
	    	// Any non-null result closes this screen, whatever its outcome.
	    	finish();
	    }
	}
}
