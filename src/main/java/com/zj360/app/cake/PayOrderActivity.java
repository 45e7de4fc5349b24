/*
 * Shows an order's payment page and tracks the result. ensureUi fills the title, count, price and
 * total from intent extras, selects the balance option, and asks for user info. selectPay keeps
 * exactly one option highlighted by swapping a button's selected state and showing its amount
 * text. A receiver for the WeChat success and fail actions and "com.zj360.PAY_PWD" runs from
 * onCreate to onDestroy. The result is handled in two places: onResume reads payStatus, and
 * onActivityResult reads the "pay_result" extra. Both can finish the activity and, when fromFlag
 * is 0, open OrderCakeListActivity.
 */
package com.zj360.app.cake;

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
import com.zj360.app.order.OrderCakeListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.PayUserInfoCallBack;
import unnamed.HidePanelClickListener2;
import unnamed.ValidatePayPwdClickListener;
import unnamed.SubmitPayClickListener;
import unnamed.SelectPayType2ClickListener;
import unnamed.SelectPayType2AltClickListener;
import unnamed.SelectPayType1ClickListener;
import unnamed.SelectPayType1AltClickListener;
import unnamed.SelectPayType3ClickListener;
import unnamed.SelectPayType3AltClickListener;
import unnamed.SelectPayType4ClickListener;
import unnamed.WxPayCallBack;
import unnamed.SelectPayType4AltClickListener;
import unnamed.AlipayCallBack;
import unnamed.UnionPayCallBack;
import unnamed.PaySubmitCallBack;
import unnamed.PaySuccessCallBack;
import unnamed.PayResultReceiver;
import unnamed.BackClickListener;
import unnamed.NoOpClickListener;

public class PayOrderActivity extends FLActivity {
	ImageButton backButton;
	LinearLayout walletLayout, alipayLayout, unionpayLayout, balanceLayout;
	/**
	 * Read from the "order_sn" and "total_money" extras in ensureUi; totalMoney is shown unchanged
	 * in every amount text.
	 */
	public String orderSn, totalMoney;
	String shopName, price, num;
	private TextView numText, priceText, totalText, titleText,
			walletAmountText, alipayAmountText,
			unionAmountText, cardAmountText;
	public TextView balanceText, totalPayText;
	private Button walletButton, alipayButton, unionpayButton, cardButton;
	Button confirmButton, cancelButton;
	/**
	 * Found by order_create_btn_balance; it is the option selected by default in ensureUi.
	 */
	public Button selectedPayButton;
	public LinearLayout pwdLayout;
	public EditText pwdInput;
	/**
	 * This field and selectedButton are either both null or both set. They are null only until the
	 * first selectPay, and they hold the current option so it can be cleared next time.
	 */
	TextView selectedPayText = null;
	Button selectedButton = null;
	/**
	 * Read from the "flag" extra with default 0; only 0 leads to opening OrderCakeListActivity
	 * after success.
	 */
	public int fromFlag = 0;
	public int payType;
	/**
	 * onResume reads this: 1 or 3 sends an order refresh broadcast and finishes. 2 sends the
	 * WeChat success broadcast, opens the order list if fromFlag is 0, and finishes. Any other
	 * value, including the initial 0, keeps the page open.
	 */
	public int payStatus = 0;
	public OrderIsPay isPay;
	public String pwdText = "";
	public UserResponse userInfo;
	BroadcastReceiver payReceiver;
	public CallBack payCallBack = new PayUserInfoCallBack(this);
	public CallBack walletCallBack = new WxPayCallBack(this);
	public CallBack alipayCallBack = new AlipayCallBack(this);
	public CallBack unionCallBack = new UnionPayCallBack(this);
	public CallBack cardCallBack = new PaySubmitCallBack(this);
	public CallBack balanceCallBack = new PaySuccessCallBack(this);

	/**
	 * These static getters give other classes access to the private buttons and amount texts.
	 */
	public static Button getWalletButton(PayOrderActivity activity) {
		return activity.walletButton;
	}

	public static Button getUnionpayButton(PayOrderActivity activity) {
		return activity.unionpayButton;
	}

	public static Button getAlipayButton(PayOrderActivity activity) {
		return activity.alipayButton;
	}

	public static Button getCardButton(PayOrderActivity activity) {
		return activity.cardButton;
	}

	public static TextView getAlipayAmountText(PayOrderActivity activity) {
		return activity.alipayAmountText;
	}

	public static TextView getUnionAmountText(PayOrderActivity activity) {
		return activity.unionAmountText;
	}

	public static TextView getCardAmountText(PayOrderActivity activity) {
		return activity.cardAmountText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payorder2);

		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is created with this activity and listens for all three actions. The same
		// instance is unregistered in onDestroy.
		payReceiver = new PayResultReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");
		registerReceiver(payReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payReceiver);
	};

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.topbar_left_back_btn);
		// The back listener is bound here in linkUiVar rather than in bindListener.
		backButton.setOnClickListener(new BackClickListener(this));
		walletButton = (Button) findViewById(R.id.order_img_create_btn);
		alipayButton = (Button) findViewById(R.id.order_create_btn_alipay);
		unionpayButton = (Button) findViewById(R.id.order_create_btn_unionpay);
		walletAmountText = (TextView) findViewById(R.id.order_text_wallet);
		priceText = (TextView) findViewById(R.id.order_price_text1);
		totalText = (TextView) findViewById(R.id.order_price_text2);
		titleText = (TextView) findViewById(R.id.beauty_title_name);
		numText = (TextView) findViewById(R.id.order_text1);
		cardButton = (Button) findViewById(R.id.order_create_btn_card);
		cardAmountText = (TextView) findViewById(R.id.order_text_card);
		alipayAmountText = (TextView) findViewById(R.id.order_text_alipay);
		unionAmountText = (TextView) findViewById(R.id.order_text_unionpay);
		walletLayout = (LinearLayout) findViewById(R.id.order_layout_wallet);
		alipayLayout = (LinearLayout) findViewById(R.id.order_layout_alipay);
		unionpayLayout = (LinearLayout) findViewById(R.id.order_layout_unionpay);
		walletAmountText = (TextView) findViewById(R.id.order_text_wallet);
		balanceLayout = (LinearLayout) findViewById(R.id.order_layout_balance);
		pwdLayout = (LinearLayout) findViewById(R.id.pay_pwd_layout);
		pwdInput = (EditText) findViewById(R.id.display_input);
		confirmButton = (Button) findViewById(R.id.beauty_cart_button);
		cancelButton = (Button) findViewById(R.id.beauty_buy_button);
		balanceText = (TextView) findViewById(R.id.cake_title_sell);
		totalPayText = (TextView) findViewById(R.id.order_text_balance);
		selectedPayButton = (Button) findViewById(R.id.order_create_btn_balance);
	}

	@Override
	public void bindListener() {
		pwdLayout.setOnClickListener(new NoOpClickListener(this));
		confirmButton.setOnClickListener(new HidePanelClickListener2(this));
		cancelButton
				.setOnClickListener(new ValidatePayPwdClickListener(this));
		walletButton.setOnClickListener(new SubmitPayClickListener(this));
		walletLayout.setOnClickListener(new SelectPayType2ClickListener(this));
		unionpayButton
				.setOnClickListener(new SelectPayType2AltClickListener(this));
		alipayLayout.setOnClickListener(new SelectPayType1ClickListener(this));
		alipayButton
				.setOnClickListener(new SelectPayType1AltClickListener(this));
		unionpayLayout.setOnClickListener(new SelectPayType3ClickListener(this));
		cardButton.setOnClickListener(new SelectPayType3AltClickListener(this));
		balanceLayout.setOnClickListener(new SelectPayType4ClickListener(this));
		// Each payment option has both its layout and a button wired, with a separate listener for
		// each.
		selectedPayButton
				.setOnClickListener(new SelectPayType4AltClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		price = intent.getStringExtra("price");
		num = intent.getStringExtra("num");
		totalMoney = intent.getStringExtra("total_money");
		String msg = orderSn + "      " + shopName + "      " + totalMoney;
		// The same total string goes into the order total and all three method amount texts, each
		// with the yuan sign.
		String total = totalMoney;
		titleText.setText(shopName);
		numText.setText(num);
		priceText.setText("￥" + price);
		totalText.setText("￥" + total);
		alipayAmountText.setText("￥" + total);
		unionAmountText.setText("￥" + total);
		cardAmountText.setText("￥" + total);

		// Read after the text setup, so fromFlag is set before the user info request.
		fromFlag = intent.getIntExtra("flag", 0);

		totalPayText.setText("￥" + total);
		// The default is payType 4 with the balance button and totalPayText highlighted. Because
		// selectedPayText is still null, selectPay has nothing to clear.
		payType = 4;
		selectPay(selectedPayButton, totalPayText);
		// payCallBack is given this activity; the user info it asks for is returned there.
		new Api(payCallBack, mApp).getUserInfo();
	}

	/**
	 * Needs non-null arguments. Example: switching from balance to Alipay hides totalPayText,
	 * deselects the balance button, then shows the Alipay amount text and selects its button.
	 * Passing the current pair again hides it and then shows it again.
	 */
	public void selectPay(Button btn, TextView textView) {
		if (selectedPayText != null) {
			selectedPayText.setVisibility(View.GONE);
			selectedButton.setSelected(false);
		}
		selectedPayText = textView;
		selectedButton = btn;
		selectedPayText.setVisibility(View.VISIBLE);
		selectedButton.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs on first display, when payStatus is still 0, so the page stays open
		// then.
		if (payStatus == 1 || payStatus == 3) {
			sendBroadcast("order.update.refresh");
		} else if (payStatus == 2) {
			sendBroadcast("order.wechat.success");

			// The order list opens only when the screen was started without a flag or with flag 0;
			// the activity finishes either way.
			if (fromFlag == 0) {
				Intent intent = new Intent(mContext, OrderCakeListActivity.class);
				startActivity(intent);
			}
		} else {
			// no payment result yet, stay on this page
			return;
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are ignored; only a non-null data Intent is acted on.
		if (data != null) {
			int isSuccess = 0;
			String resultText = "";
			// A missing extra becomes "", so the equalsIgnoreCase calls below never run on null.
			String result = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			// Matching ignores case, so "SUCCESS" also counts. Both fail and cancel set isSuccess
			// to 1.
			if (result.equalsIgnoreCase("success")) {
				// 支付成功后
				isSuccess = 2;
				resultText = "支付成功！";
			} else if (result.equalsIgnoreCase("fail")) {// 支付失败！
				isSuccess = 1;
				resultText = "支付失败！";
			} else if (result.equalsIgnoreCase("cancel")) {// 用户取消支付操作！
				isSuccess = 1;
				resultText = "用户取消了支付";
			}
			// An unrecognized result leaves resultText empty and isSuccess 0, so an empty message
			// is shown and the activity still finishes.
			showMessage(resultText);
			if (fromFlag == 0) {
				if (isSuccess == 2) {// 只有支付成功后才跳
					Intent intent = new Intent(mContext, OrderCakeListActivity.class);
					startActivity(intent);
				}

			}
			// Finishes after any result, successful or not, whenever data was present.
			finish();
		}
	}
}
