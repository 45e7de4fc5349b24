/*
 * Shows an order's payment screen and tracks the outcome. ensureUi copies the order extras into
 * the price and total views, preselects the payButton option, and asks Api.getUserInfo for the
 * user, with the reply going to walletCallBack. The listener, callback and receiver objects are
 * all constructed with this activity and share its public fields, such as payState, payType,
 * orderSn, totalMoney and the callbacks. Results can arrive through the receiver registered in
 * onCreate, through onActivityResult with a pay_result extra, or through payState, which onResume
 * checks to broadcast, possibly open the KTV order list, and finish.
 */
package com.zj360.app.ktv;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zj360.app.order.OrderKTVListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.BalanceCallBack;
import unnamed.HidePayDialogClickListener;
import unnamed.ValidatePayPwdClickListener3;
import unnamed.PayClickListener;
import unnamed.PayMethodTwoClickListener2;
import unnamed.PayMethodTwoRepeatClickListener;
import unnamed.PayMethodOneClickListener2;
import unnamed.PayMethodOneRepeatClickListener;
import unnamed.PayMethodThreeClickListener2;
import unnamed.PayMethodThreeRepeatClickListener;
import unnamed.PayMethodFourClickListener2;
import unnamed.WxPayOrderCallBack;
import unnamed.PayMethodFourRepeatClickListener;
import unnamed.AlipayOrderCallBack;
import unnamed.PayOrderInfoCallback;
import unnamed.PayConfirmCallback;
import unnamed.PaySuccessCallback;
import unnamed.PayResultReceiver4;
import unnamed.CloseClickListener4;
import unnamed.NoOpClickListener7;

public class PayOrderActivity extends FLActivity {

	public OrderIsPay payStatus;
	/**
	 * A value of 0 leaves onResume inert. A value of 1 or 3 makes it broadcast a refresh and
	 * finish; 2 makes it broadcast wechat success and finish. Nothing in this class assigns it.
	 */
	public int payState = 0;
	public String payText = "";
	/**
	 * Set to 4 in ensureUi, together with the default selection of payButton.
	 */
	public int payType;

	// view使用
	BroadcastReceiver payResultReceiver;
	ImageButton backButton;
	private Button walletButton, wechatButton, alipayButton, unionButton;
	public Button selectedPayButton;
	LinearLayout wechatLayout, alipayLayout, unionLayout, couponLayout;
	private TextView priceView, numView, shopNameView, walletBalanceView, totalView, totalMoneyView;
	private TextView amountView, discountView;
	public TextView payAmountView,payTipView;
	Button cancelButton, confirmButton;
	public LinearLayout passwordLayout;
	public EditText passwordInput;
	// 标记
	TextView selectedPayView = null;
	Button selectedPayButtonTag = null;
	String price, num, shopName;
	public String totalMoney, orderSn;
	/**
	 * Read from the "flag" extra, defaulting to 0; only 0 leads to opening OrderKTVListActivity
	 * after a successful payment.
	 */
	public int flag = 0;

	// 回调
	public CallBack walletCallBack = new BalanceCallBack(PayOrderActivity.this);
	public CallBack orderCallBack = new WxPayOrderCallBack(PayOrderActivity.this);
	public CallBack couponCallBack = new AlipayOrderCallBack(PayOrderActivity.this);
	public CallBack balanceCallBack = new PayOrderInfoCallback(PayOrderActivity.this);
	public CallBack prepayCallBack = new PayConfirmCallback(PayOrderActivity.this);
	public CallBack payResultCallBack = new PaySuccessCallback(PayOrderActivity.this);
	public UserResponse userResponse;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after ensureUi has filled the views. It is paired with the unregisterReceiver
		// call in onDestroy, and removing either side would leave the registration unbalanced.
		payResultReceiver = new PayResultReceiver4(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");
		registerReceiver(payResultReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payResultReceiver);
	}

	@Override
	public void linkUiVar() {
		// The back listener is attached here rather than in bindListener. walletBalanceView is
		// looked up twice, and the second lookup yields the same view.
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new CloseClickListener4(this));
		walletButton = (Button) findViewById(R.id.submitbutton);
		wechatButton = (Button) findViewById(R.id.wechatButton);
		alipayButton = (Button) findViewById(R.id.alipayButton);
		walletBalanceView = (TextView) findViewById(R.id.wallet_balance_view);
		priceView = (TextView) findViewById(R.id.unit_price_view);
		totalMoneyView = (TextView) findViewById(R.id.total_money_view);
		shopNameView = (TextView) findViewById(R.id.name_view);
		numView = (TextView) findViewById(R.id.num_view);
		unionButton = (Button) findViewById(R.id.unionButton);
		totalView = (TextView) findViewById(R.id.union_price_view);
		amountView = (TextView) findViewById(R.id.amount_view);
		discountView = (TextView) findViewById(R.id.discount_view);
		wechatLayout = (LinearLayout) findViewById(R.id.wechatLayout);
		alipayLayout = (LinearLayout) findViewById(R.id.alipayLayout);
		unionLayout = (LinearLayout) findViewById(R.id.unionLayout);
		walletBalanceView = (TextView) findViewById(R.id.wallet_balance_view);
		couponLayout = (LinearLayout) findViewById(R.id.couponLayout);
		passwordLayout = (LinearLayout) findViewById(R.id.passwordPanel);
		passwordInput = (EditText) findViewById(R.id.passwordInput);
		cancelButton = (Button) findViewById(R.id.cancelBtn);
		confirmButton = (Button) findViewById(R.id.confirmBtn);
		payTipView = (TextView) findViewById(R.id.total_view);
		payAmountView = (TextView) findViewById(R.id.pay_amount_view);
		selectedPayButton = (Button) findViewById(R.id.payButton);		
	}

	@Override
	public void bindListener() {
		// Each payment option has a layout and a button, each with its own listener. The wiring
		// pairs wechatLayout with alipayButton's counterpart listener and alipayLayout with
		// wechatButton's; the listener classes decide the actual action.
		passwordLayout
				.setOnClickListener(new NoOpClickListener7(this));
		cancelButton
				.setOnClickListener(new HidePayDialogClickListener(this));
		confirmButton
				.setOnClickListener(new ValidatePayPwdClickListener3(this));
		walletButton.setOnClickListener(new PayClickListener(this));
		wechatLayout
				.setOnClickListener(new PayMethodTwoClickListener2(this));
		alipayButton
				.setOnClickListener(new PayMethodTwoRepeatClickListener(
						this));
		alipayLayout
				.setOnClickListener(new PayMethodOneClickListener2(this));
		wechatButton
				.setOnClickListener(new PayMethodOneRepeatClickListener(this));
		unionLayout
				.setOnClickListener(new PayMethodThreeClickListener2(this));
		unionButton
				.setOnClickListener(new PayMethodThreeRepeatClickListener(
						this));
		couponLayout
				.setOnClickListener(new PayMethodFourClickListener2(this));
		selectedPayButton
				.setOnClickListener(new PayMethodFourRepeatClickListener(
						this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// Amounts stay as the strings passed in, and a missing extra shows as "￥null" through
		// string concatenation. The amount, discount and total views all show totalMoney.
		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		price = intent.getStringExtra("price");
		num = intent.getStringExtra("num");
		totalMoney = intent.getStringExtra("total_money");
		String mssn = orderSn + "      " + shopName + "      " + totalMoney;
		mssn=totalMoney;
		
		shopNameView.setText(shopName);
		numView.setText(num);
		priceView.setText("￥" + price);
		totalMoneyView.setText("￥" + totalMoney);
		amountView.setText("￥" + totalMoney);
		discountView.setText("￥" + totalMoney);
		totalView.setText("￥" + totalMoney);
		
		flag = intent.getIntExtra("flag", 0);
		//设置支付金额
		payAmountView.setText("￥" + totalMoney);
		payType=4;
		// Must run after payAmountView is bound. It makes payButton selected and payAmountView
		// visible as the initial choice.
		selectPay( selectedPayButton, payAmountView);

		// Issued after every view has been filled.
		Api api = new Api(walletCallBack, mApp);
		api.getUserInfo();
	}

	/**
	 * These static accessors expose the private buttons and views to code that holds an activity
	 * instance.
	 */
	public static Button getWalletButton(PayOrderActivity activity){
		return activity.walletButton;
	}
	public static Button getWechatButton(PayOrderActivity activity){
		return activity.wechatButton;
	}
	public static Button getAlipayButton(PayOrderActivity activity){
		return activity.alipayButton;
	}
	public static Button getUnionButton(PayOrderActivity activity){
		return activity.unionButton;
	}
	
	public static TextView getAmountView(PayOrderActivity activity){
		return activity.amountView;
	}
	public static TextView getDiscountView(PayOrderActivity activity){
		return activity.discountView;
	}
	public static TextView getTotalView(PayOrderActivity activity){
		return activity.totalView;
	}

	/**
	 * Hides the previously selected view and unselects its button, then shows the new view and
	 * selects the new button. Passing the current pair again hides and then reshows it, leaving it
	 * visible and selected. Both arguments must be non-null.
	 */
	public void selectPay( Button button,
			TextView view) {
		if (selectedPayView != null) {
			selectedPayView.setVisibility(View.GONE);
			selectedPayButtonTag.setSelected(false);
		}

		selectedPayView = view;
		selectedPayButtonTag = button;

		selectedPayView.setVisibility(View.VISIBLE);
		selectedPayButtonTag.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any nonzero handled payState finishes the screen. For example, payState 2 with flag 0
		// broadcasts "order.wechat.success", opens OrderKTVListActivity, then finishes. The
		// receiver registered in onCreate listens for that same action and is still registered at
		// this point.
		if (payState == 1 || payState == 3) {
			sendBroadcast("order.update.refresh");
		} else if (payState == 2) {
			sendBroadcast("order.wechat.success");
			if (flag == 0) {
				Intent intent = new Intent(mContext, OrderKTVListActivity.class);
				startActivity(intent);
			}
		} else {
			// Any other state, including the initial 0, keeps the activity open.
			return;
		}
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data Intent is ignored, and the activity stays open.
		if (data != null) {
			// A missing pay_result becomes "" so the comparisons cannot throw. An unrecognised
			// value leaves msg empty, and showMessage receives an empty string.
			String payResult = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			String msg = "";
			if (payResult.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (payResult.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (payResult.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}
			showMessage(msg);
			if (flag == 0) {
				// Only the "success" case produces a message containing 成功, so with flag 0 the
				// order list opens only on success. finish runs for every non-null result.
				if (msg.contains("成功")) {
					Intent intent = new Intent(mContext, OrderKTVListActivity.class);
					startActivity(intent);
				}
			}
			finish();
		}
	}
	
	
	
	
	
}
