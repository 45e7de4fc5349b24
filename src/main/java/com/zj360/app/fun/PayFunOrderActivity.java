/*
 * Runs the payment screen for one order: it reads the order number, shop name, quantity and total
 * from the launching intent, shows the same formatted total on every payment option, preselects
 * payType 4 and requests the user's info through Api. onCreate must call linkUiVar, bindListener
 * and ensureUi in that order, because each step uses the views the one before it filled in. A
 * broadcast receiver registered in onCreate and removed in onDestroy listens for the wechat
 * success, wechat failure and PAY_PWD actions. The shared payState field is read in onResume, and
 * onActivityResult reads the pay_result extra; either can end the screen and open the order list
 * when entryFlag is 0.
 */
package com.zj360.app.fun;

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
import com.zj360.app.order.OrderFunListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.PayFunOrderBalanceCallBack;
import unnamed.PayFunOrderCloseDialogClickListener;
import unnamed.PayFunOrderPwdConfirmClickListener;
import unnamed.PayFunOrderSubmitClickListener;
import unnamed.PayFunOrderSelectTypeTwoClickListener;
import unnamed.PayFunOrderSelectTypeTwoAltClickListener;
import unnamed.PayFunOrderSelectTypeOneClickListener;
import unnamed.PayFunOrderSelectTypeOneAltClickListener;
import unnamed.PayFunOrderSelectTypeThreeClickListener;
import unnamed.PayFunOrderSelectTypeThreeAltClickListener;
import unnamed.PayFunOrderSelectTypeFourClickListener;
import unnamed.PayFunOrderWechatPayCallBack;
import unnamed.PayFunOrderSelectTypeFourAltClickListener;
import unnamed.PayFunOrderAlipayCallBack;
import unnamed.PayFunOrderUnionPayCallBack;
import unnamed.PayFunOrderPwdCallBack;
import unnamed.PayFunOrderPaySuccessCallBack;
import unnamed.PayFunOrderResultReceiver;
import unnamed.PayFunOrderCloseClickListener;
import unnamed.PayFunOrderEmptyClickListener;

public class PayFunOrderActivity extends FLActivity {
	ImageButton backButton;
	LinearLayout firstPayLayout, secondPayLayout, thirdPayLayout;
	BroadcastReceiver payResultReceiver;
	Button pwdCancelButton, pwdConfirmButton;
	public int payType;
	public String orderSn;
	public OrderIsPay orderIsPay;

	TextView selectedPriceText = null;
	Button selectedPayButton = null;

	/**
	 * 0 makes onResume return without doing anything; 1, 2 and 3 are the only values that make it
	 * broadcast and finish.
	 */
	public int payState = 0;
	public String password = "";

	/**
	 * Each callback is built with this activity when the instance is constructed, so all of them
	 * exist before onCreate and can be handed to Api at once; ensureUi uses userInfoCallBack.
	 */
	public CallBack userInfoCallBack = new PayFunOrderBalanceCallBack(this);
	public CallBack walletPayCallBack = new PayFunOrderWechatPayCallBack(this);
	public CallBack alipayCallBack = new PayFunOrderAlipayCallBack(this);
	public CallBack wechatPayCallBack = new PayFunOrderUnionPayCallBack(this);
	public CallBack balancePayCallBack = new PayFunOrderPwdCallBack(this);
	public CallBack cardPayCallBack = new PayFunOrderPaySuccessCallBack(this);

	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	public Button defaultPayButton;
	String shopName;
	public String totalMoney;
	LinearLayout couponLayout;
	public UserResponse userInfo;
	public TextView titleText, defaultPriceText;

	private TextView shopNameText, quantityText;

	public int entryFlag = 0;// 0：支付成功后跳到订单列表

	/**
	 * These static accessors pass private buttons and price views to helper classes that hold only
	 * a reference to this activity.
	 */
	public static Button getSubmitButton(PayFunOrderActivity activity) {
		return activity.submitButton;
	}

	public static Button getFirstPayButton(PayFunOrderActivity activity) {
		return activity.thirdPayButton;
	}

	public static Button getThirdPayButton(PayFunOrderActivity activity) {
		return activity.fourthPayButton;
	}

	public static Button getSecondPayButton(PayFunOrderActivity activity) {
		return activity.secondPayButton;
	}

	public static Button getFourthPayButton(PayFunOrderActivity activity) {
		return activity.fourthPayButton;
	}

	public static TextView getSecondPriceText(PayFunOrderActivity activity) {
		return activity.secondPriceText;
	}

	public static TextView getThirdPriceText(PayFunOrderActivity activity) {
		return activity.thirdPriceText;
	}


	public static TextView getFirstPriceText(PayFunOrderActivity activity) {
		return activity.firstPriceText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fun_order_pay);

		linkUiVar();
		bindListener();
		ensureUi();

		// The receiver must stay registered for the activity's whole life, because onDestroy
		// unregisters it without any check and would throw if it had not been registered.
		payResultReceiver = new PayFunOrderResultReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");// 微信支付成功
		filter.addAction("order.wechat.fail");// 微信支付失败
		filter.addAction("com.zj360.PAY_PWD");
		registerReceiver(payResultReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate, so no receiver outlives the activity.
		unregisterReceiver(payResultReceiver);
	}

	private TextView amountText;
	private Button submitButton;
	private Button secondPayButton;
	private Button thirdPayButton;
	private Button fourthPayButton;
	private TextView firstPriceText;
	private TextView secondPriceText;
	private TextView thirdPriceText;
	private TextView firstPriceTextView;
	private TextView secondPriceTextView;

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_image);
		backButton.setOnClickListener(new PayFunOrderCloseClickListener(this));
		submitButton = (Button) findViewById(R.id.bank_button1);
		secondPayButton = (Button) findViewById(R.id.fun_order_pay_second_button);
		thirdPayButton = (Button) findViewById(R.id.fun_order_pay_third_button);
		fourthPayButton = (Button) findViewById(R.id.fun_order_pay_four_button);
		firstPriceText = (TextView) findViewById(R.id.fun_order_pay_first_price);
		secondPriceText = (TextView) findViewById(R.id.fun_order_pay_second_price);
		thirdPriceText = (TextView) findViewById(R.id.fun_order_pay_third_price);
		firstPayLayout = (LinearLayout) findViewById(R.id.fun_order_pay_first);
		secondPayLayout = (LinearLayout) findViewById(R.id.fun_order_pay);
		thirdPayLayout = (LinearLayout) findViewById(R.id.fun_order_pay_third);
		amountText = (TextView) findViewById(R.id.number_price);
		firstPriceTextView = (TextView) findViewById(R.id.bank_price);
		secondPriceTextView = (TextView) findViewById(R.id.fun_order_detail_price);
		shopNameText = (TextView) findViewById(R.id.shop_name);
		quantityText = (TextView) findViewById(R.id.goods_num);
		couponLayout = (LinearLayout) findViewById(R.id.fun_order_pay_coupon);
		passwordLayout = (LinearLayout) findViewById(R.id.fun_order_pay_password_layout);
		passwordEdit = (EditText) findViewById(R.id.fun_order_pay_password);
		pwdCancelButton = (Button) findViewById(R.id.popup_wallet_button);
		pwdConfirmButton = (Button) findViewById(R.id.popup_alipay_button);
		titleText = (TextView) findViewById(R.id.img_num_txt);
		defaultPriceText = (TextView) findViewById(R.id.fun_order_pay_default_price);
		defaultPayButton = (Button) findViewById(R.id.fun_order_pay_default_button);
	}

	@Override
	public void bindListener() {
		// The password layout gets its own listener, so taps on the overlay go to that listener
		// and not to the views behind it.
		passwordLayout.setOnClickListener(new PayFunOrderEmptyClickListener(this));
		pwdCancelButton.setOnClickListener(new PayFunOrderCloseDialogClickListener(this));
		pwdConfirmButton.setOnClickListener(new PayFunOrderPwdConfirmClickListener(this));
		submitButton.setOnClickListener(new PayFunOrderSubmitClickListener(this));
		// Each payment option is wired twice, once on its row layout and once on its button, so
		// tapping either part of the row reaches the matching select listener.
		firstPayLayout.setOnClickListener(new PayFunOrderSelectTypeTwoClickListener(this));
		thirdPayButton.setOnClickListener(new PayFunOrderSelectTypeTwoAltClickListener(this));
		secondPayLayout.setOnClickListener(new PayFunOrderSelectTypeOneClickListener(this));
		secondPayButton.setOnClickListener(new PayFunOrderSelectTypeOneAltClickListener(this));
		thirdPayLayout.setOnClickListener(new PayFunOrderSelectTypeThreeClickListener(this));
		fourthPayButton.setOnClickListener(new PayFunOrderSelectTypeThreeAltClickListener(this));
		// couponLayout and defaultPayButton form the fourth row pair, which matches the default
		// selection that ensureUi makes with defaultPayButton and defaultPriceText.
		couponLayout.setOnClickListener(new PayFunOrderSelectTypeFourClickListener(this));
		defaultPayButton.setOnClickListener(new PayFunOrderSelectTypeFourAltClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		String quantityString = intent.getStringExtra("num");
		totalMoney = intent.getStringExtra("total_money");
		String logString = orderSn + "      " + shopName + "      "
				+ totalMoney;

		// The total is formatted once, and every price label below gets the same string with a ￥
		// prefix, so all options show the same amount.
		String moneyString = Validate.setmoneyString(totalMoney);

		shopNameText.setText(shopName);
		// Concatenating with "" makes a missing num extra show as the text "null" rather than
		// throwing.
		quantityText.setText(quantityString + "");
		firstPriceTextView.setText("￥" + moneyString);
		secondPriceTextView.setText("￥" + moneyString);
		secondPriceText.setText("￥" + moneyString);
		thirdPriceText.setText("￥" + moneyString);
		firstPriceText.setText("￥" + moneyString);

		// Defaults to 0 when the launcher passed no flag, so payment success then opens the order
		// list.
		entryFlag = intent.getIntExtra("flag", 0);

		defaultPriceText.setText("￥" + moneyString);
		// Sets payType 4 and the matching default button and label together, so the shown
		// selection and payType agree before the user changes anything.
		payType = 4;
		selectPay(defaultPayButton, defaultPriceText);

		Api api = new Api(userInfoCallBack, mApp);
		// The user-info request runs after the views are filled, so its callback can update views
		// that already hold the order data.
		api.getUserInfo();
	}

	/**
	 * 选择支付类型
	 */
	public void selectPay(Button button, TextView priceText) {
		// On the first call nothing is selected yet, so only the new pair is shown; after that the
		// old price label is hidden and its button is deselected before the new pair becomes
		// current.
		if (selectedPriceText != null) {
			selectedPriceText.setVisibility(View.GONE);
			selectedPayButton.setSelected(false);
		}
		// Both fields are always replaced together, so a non-null selectedPriceText means
		// selectedPayButton is non-null as well.
		selectedPriceText = priceText;
		selectedPayButton = button;

		selectedPriceText.setVisibility(View.VISIBLE);
		selectedPayButton.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// States 1 and 3 ask order screens to refresh and then close this one.
		if (payState == 1 || payState == 3) {
			sendBroadcast("order.update.refresh");
		} else if (payState == 2) {
			sendBroadcast("order.wechat.success");

			if (entryFlag == 0) {
				startActivity(new Intent(mContext, OrderFunListActivity.class));
			}
		} else {
			// Any other state, including the starting 0, leaves the activity open.
			return;
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are not checked: any result that carries data is handled as a
		// payment result and closes the screen.
		if (data != null) {
			String msg = "";
			// A missing extra becomes "", so the equalsIgnoreCase checks never run on null; an
			// unknown or empty value leaves msg empty, but the message is still shown and the
			// screen still finishes.
			String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";// 获取支付控件返回结果
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}
			showMessage(msg);

			// Only the success text contains 成功, so the order list opens only after a successful
			// payment when entryFlag is 0.
			if (entryFlag == 0 && msg.contains("成功")) {
				startActivity(new Intent(mContext, OrderFunListActivity.class));
			}
			finish();
		}
	}
}
