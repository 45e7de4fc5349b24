/*
 * Shows the food-order payment screen: onCreate binds the views, attaches listeners and fills
 * every amount label from the launching Intent, then registers a receiver for payment-result
 * broadcasts. The payable amount is the order total plus any positive service fee, and the balance
 * option starts selected. A user-info request goes out with userInfoCallBack. Listener and
 * callback classes get this activity and reach its private views through the static getters. The
 * payStatus field is read in onResume, and a non-null result Intent in onActivityResult, to decide
 * whether to broadcast, open the order list and finish.
 */
package com.zj360.app.food;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFoodListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.PayFoodUserBalanceCallBack;
import unnamed.PayFoodEmptyClickListener;
import unnamed.PayFoodHidePanelClickListener;
import unnamed.PayFoodPwdConfirmClickListener;
import unnamed.PayFoodSubmitClickListener;
import unnamed.PayFoodSelectAlipayTextClickListener;
import unnamed.PayFoodSelectAlipayClickListener;
import unnamed.PayFoodSelectWechatTextClickListener;
import unnamed.PayFoodSelectWechatClickListener;
import unnamed.PayFoodSelectBankTextClickListener;
import unnamed.PayFoodSelectBankClickListener;
import unnamed.PayFoodWechatPayCallBack;
import unnamed.PayFoodSelectBalanceTextClickListener;
import unnamed.PayFoodSelectBalanceClickListener;
import unnamed.PayFoodAlipayCallBack;
import unnamed.PayFoodUnionPayCallBack;
import unnamed.PayFoodPwdValidateCallBack;
import unnamed.PayFoodPaySuccessCallBack;
import unnamed.PayFoodPayResultReceiver;
import unnamed.PayFoodBackClickListener;
import unnamed.PayFoodShowPanelClickListener;

/**
 * 点餐支付页面
 * 
 */
public class PayFoodOrderActivity extends FLActivity {

	private TextView headerText;

	private TextView shopNameText;

	public TextView tipText;

	private TextView subtotalText;

	private TextView totalMoneyText;

	private TextView payMoneyText;

	private TextView foodNumText;

	ImageButton backButton;

	LinearLayout walletLayout;

	LinearLayout wechatLayout;

	LinearLayout bankLayout;

	private Button walletButton;

	private Button wechatButton;

	private Button alipayButton;

	private Button bankButton;

	private TextView amountText;

	private TextView balanceText;

	public TextView balanceCheckText;

	/**
	 * Copies of Intent extras read once in ensureUi; any of them is null when the caller did not
	 * supply it.
	 */
	String foodNum;
	public String orderSn;
	String shopName;
	String serviceFee;

	public String totalMoney;
	public int payType;
	public OrderIsPay orderPayStatus;
	Button confirmButton;
	public String payPassword = "";
	public UserResponse userResponse;
	/**
	 * Read in onResume: 1 or 3 broadcasts a refresh and closes, 2 broadcasts success and may open
	 * the order list, and any other value (including the initial 0) keeps the screen open.
	 */
	public int payStatus = 0;
	
	/**
	 * The currently marked payment option; selectPay always sets both fields together, so
	 * selectedPayButton is non-null whenever selectedPayText is.
	 */
	TextView selectedPayText = null;
	Button selectedPayButton = null;
	/**
	 * Taken from the "flag" extra (default 0); only 0 makes a finished payment open
	 * OrderFoodListActivity before this screen closes.
	 */
	public int intentFlag = 0;
	public int takeoutMode = 0;
	/**
	 * Created and registered in onCreate and unregistered in onDestroy; the two calls must stay
	 * paired or the unregister throws.
	 */
	BroadcastReceiver payReceiver;
	public LinearLayout overlayLayout;
	public LinearLayout inputLayout;
	public EditText inputEdit;
	LinearLayout balanceLayout;
	public Button balanceButton;

	Button dialogConfirmButton;
	Button dialogCancelButton;

	/**
	 * Each callback is constructed with this activity; only userInfoCallBack is used in this
	 * class, for the getUserInfo request in ensureUi.
	 */
	public CallBack userInfoCallBack = new PayFoodUserBalanceCallBack(this);
	public CallBack orderCallBack = new PayFoodWechatPayCallBack(this);
	public CallBack payCallBack = new PayFoodAlipayCallBack(this);
	public CallBack walletCallBack = new PayFoodUnionPayCallBack(this);
	public CallBack payResultCallBack = new PayFoodPwdValidateCallBack(this);
	public CallBack refreshCallBack = new PayFoodPaySuccessCallBack(this);

	/**
	 * Static accessors let the listener and callback classes in the other package read views that
	 * stay private here.
	 */
	public static Button getWalletButton(PayFoodOrderActivity a) {
		return a.walletButton;
	}

	public static Button getWechatButton(PayFoodOrderActivity a) {
		return a.wechatButton;
	}

	public static Button getAlipayButton(PayFoodOrderActivity a) {
		return a.alipayButton;
	}

	public static Button getBankButton(PayFoodOrderActivity a) {
		return a.bankButton;
	}

	public static TextView getBalanceText(PayFoodOrderActivity a) {
		return a.balanceText;
	}

	public static TextView getAmountText(PayFoodOrderActivity a) {
		return a.amountText;
	}

	public static TextView getSubtotalText(PayFoodOrderActivity a) {
		return a.subtotalText;
	}

	/**
	 * The order matters: linkUiVar must fill the view fields before bindListener and ensureUi
	 * dereference them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_pay_food);
		linkUiVar();
		bindListener();
		ensureUi();
		/**
		 * 注册支付结果广播接收
		 */
		payReceiver = new PayFoodPayResultReceiver(this);
		// The receiver listens for two order-result actions and one pay-password action; it lives
		// from here until onDestroy.
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");

		registerReceiver(payReceiver, filter);
	}

	/**
	 * Unregisters the receiver registered in onCreate so it does not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payReceiver);
	}

	/**
	 * Looks up every view by id; any view the layout lacks stays null and fails later in
	 * bindListener or ensureUi.
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(2131099660);
		walletButton = (Button) findViewById(2131099670);
		wechatButton = (Button) findViewById(2131100124);
		alipayButton = (Button) findViewById(2131100127);
		bankButton = (Button) findViewById(2131100130);
		subtotalText = (TextView) findViewById(2131100131);
		amountText = (TextView) findViewById(2131100128);
		balanceText = (TextView) findViewById(2131100125);
		wechatLayout = (LinearLayout) findViewById(2131100126);
		walletLayout = (LinearLayout) findViewById(2131100123);
		bankLayout = (LinearLayout) findViewById(2131100129);
		headerText = (TextView) findViewById(2131100048);
		totalMoneyText = (TextView) findViewById(2131099783);
		payMoneyText = (TextView) findViewById(2131099969);
		shopNameText = (TextView) findViewById(2131099712);
		foodNumText = (TextView) findViewById(2131100108);
		balanceLayout = (LinearLayout) findViewById(2131100120);
		inputLayout = (LinearLayout) findViewById(2131100132);
		inputEdit = (EditText) findViewById(2131100133);
		dialogConfirmButton = (Button) findViewById(2131099733);
		dialogCancelButton = (Button) findViewById(2131099734);
		tipText = (TextView) findViewById(2131099727);
		balanceCheckText = (TextView) findViewById(2131100122);
		balanceButton = (Button) findViewById(2131100121);
		confirmButton = (Button) findViewById(2131100134);
		overlayLayout = (LinearLayout) findViewById(2131099975);
	}

	/**
	 * Every listener is given this activity so it can call selectPay or read the public fields.
	 */
	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new PayFoodBackClickListener(this));
		backButton.setOnClickListener(new PayFoodShowPanelClickListener(this));
		inputLayout.setOnClickListener(new PayFoodEmptyClickListener(this));
		dialogConfirmButton
				.setOnClickListener(new PayFoodHidePanelClickListener(this));
		dialogCancelButton
				.setOnClickListener(new PayFoodPwdConfirmClickListener(this));

		walletButton.setOnClickListener(new PayFoodSubmitClickListener(this));
		wechatLayout
				.setOnClickListener(new PayFoodSelectAlipayTextClickListener(this));

		alipayButton
				.setOnClickListener(new PayFoodSelectAlipayClickListener(this));

		walletLayout
				.setOnClickListener(new PayFoodSelectWechatTextClickListener(this));
		wechatButton
				.setOnClickListener(new PayFoodSelectWechatClickListener(this));

		bankLayout
				.setOnClickListener(new PayFoodSelectBankTextClickListener(this));
		bankButton
				.setOnClickListener(new PayFoodSelectBankClickListener(this));
		balanceLayout
				.setOnClickListener(new PayFoodSelectBalanceTextClickListener(this));
		balanceButton
				.setOnClickListener(new PayFoodSelectBalanceClickListener(this));

	}

	/**
	 * Reads the order extras, shows the amount due in every price label, preselects the balance
	 * option and asks for the user's info.
	 */
	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn"); // 订单号
		shopName = intent.getStringExtra("s_name");
		totalMoney = intent.getStringExtra("total_money"); // 消费总金额
		serviceFee = intent.getStringExtra("service");
		foodNum = intent.getStringExtra("num");
		String msg = orderSn + "      " + shopName + "      " + totalMoney;

		// 如果商户设定了服务费，那么实际支付应该为服务费与消费金额的总和
		String realMoney = totalMoney;
		// Adds the service fee only when it is present and parses above 0. Example: total "20" and
		// service "5" give d = 25.0, shown as "￥25.0". With a null, zero or negative fee, the
		// total string is shown unchanged.
		if (serviceFee != null) {
			if (MsStringUtils.str2double(serviceFee) > 0) {
				double d = MsStringUtils.str2double(serviceFee)
						+ MsStringUtils.str2double(totalMoney);
				realMoney = d + "";
			}
		}
		foodNumText.setText(foodNum + "");
		shopNameText.setText(shopName);
		totalMoneyText.setText("￥" + realMoney);
		payMoneyText.setText("￥" + realMoney);
		amountText.setText("￥" + realMoney);
		balanceText.setText("￥" + realMoney);
		subtotalText.setText("￥" + realMoney);
		// Both extras default to 0 when the caller omits them.
		takeoutMode = intent.getIntExtra("takeout", 0); // 外卖支付
		intentFlag = intent.getIntExtra("flag", 0); // 从哪跳过来
		balanceCheckText.setText("￥" + realMoney);
		// This initial payType is set together with the balance row being marked in the next line,
		// so the two must change together.
		payType = 4;
		selectPay(balanceButton, balanceCheckText);
		// 查询用户信息
		Api api = new Api(userInfoCallBack, mApp);
		// The reply goes to userInfoCallBack; the screen is already filled, so nothing here waits
		// for it.
		api.getUserInfo();
	}

	/**
	 * 选择哪种支付方式
	 * 
	 * @param button
	 */
	public void selectPay(Button button, TextView checked) {
		// Keeps exactly one option marked: it hides the old check text and deselects the old
		// button before marking the new pair. On the first call nothing is marked yet, so the
		// clearing step is skipped.
		if (selectedPayText != null) {
			selectedPayText.setVisibility(View.GONE);
			selectedPayButton.setSelected(false);
		}
		selectedPayText = checked;
		selectedPayButton = button;
		selectedPayText.setVisibility(View.VISIBLE);
		selectedPayButton.setSelected(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		// Acts on a payStatus that has already been set: 1 or 3 sends a refresh broadcast and
		// finishes, and 2 sends a success broadcast, opens the order list when intentFlag is 0,
		// then finishes.
		super.onResume();
		if (payStatus == 1 || payStatus == 3) {
			sendBroadcast("order.update.refresh");
			finish();
		} else if (payStatus == 2) {
			sendBroadcast("order.wechat.success");
			if (intentFlag == 0) {
				Intent intent = new Intent(mContext, OrderFoodListActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent is ignored and the screen stays open. Otherwise "pay_result" maps to
		// success, fail or cancel text, and any other value leaves the message empty. The screen
		// always finishes, and the order list opens only on success with intentFlag 0.
		if (data != null) {
			// 支付结果的处理
			String resultText = "";
			String result = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (result.equalsIgnoreCase("success")) {
				resultText = "支付成功！";
			} else if (result.equalsIgnoreCase("fail")) {
				resultText = "支付失败！";
			} else if (result.equalsIgnoreCase("cancel")) {
				resultText = "用户取消了支付";
			}
			showMessage(resultText);// 提示信息
			if (intentFlag == 0) {
				if (resultText.contains("成功")) {
					Intent intent = new Intent(mContext, OrderFoodListActivity.class);
					startActivity(intent);
				}
			}
			finish();
		}
	}

	// 按下返回键，显示对话框
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and only shows the overlay, so the key never closes this screen
		// directly; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			overlayLayout.setVisibility(View.VISIBLE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
