/*
 * Pays for an order. ensureUi reads the order number, shop name, price, count and total from the
 * intent, shows the total in several amount views, preselects the fourth payment method and
 * requests the user's info through balanceCallBack. Clicks on the method rows and buttons, submit
 * and the password panel go to listener classes that each receive this activity; public fields and
 * static accessors let those classes and the payment callbacks read and change its state. Outcomes
 * arrive through broadcasts to payResultReceiver, through payStatus read in onResume, and through
 * the result Intent in onActivityResult; once onResume or onActivityResult acts on an outcome, the
 * activity calls finish().
 */
package com.zj360.app.beauty;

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
import com.zj360.app.order.OrderBeautyListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.PayOrderBalanceCallBack;
import unnamed.PayOrderDismissListener;
import unnamed.PayOrderPasswordSubmitListener;
import unnamed.PayOrderSubmitListener;
import unnamed.PayOrderSelectMethodTwoListener;
import unnamed.PayOrderSelectMethodTwoAltListener;
import unnamed.PayOrderSelectMethodOneListener;
import unnamed.PayOrderSelectMethodOneAltListener;
import unnamed.PayOrderSelectMethodThreeListener;
import unnamed.PayOrderSelectMethodThreeAltListener;
import unnamed.PayOrderSelectMethodFourListener;
import unnamed.PayOrderWeChatPayCallBack;
import unnamed.PayOrderSelectMethodFourAltListener;
import unnamed.PayOrderAlipayCallBack;
import unnamed.PayOrderUnionPayCallBack;
import unnamed.PayOrderPayResultCallBack;
import unnamed.PayOrderSuccessCallBack;
import unnamed.PayOrderResultReceiver;
import unnamed.PayOrderCloseListener;
import unnamed.PayOrderNoOpClickListener;

public class PayOrderActivity extends FLActivity {

	private TextView 	shopNameView, 
						priceView, 
						numView, 
						amountView, 
						totalView,
						balanceView, 
						payAmountView;
					
	private Button 		submitButton, 						
						methodOneAltButton, 
						methodTwoAltButton,
						methodThreeAltButton;
	ImageButton 			backButton;
	LinearLayout 		methodTwoLayout, 
						methodOneLayout, 
						methodThreeLayout;
	private TextView    payFeeView;
	BroadcastReceiver 	payResultReceiver;
	
	/**
	 * orderSn and totalMoney are filled from the intent in ensureUi and are public, so classes
	 * outside this one can read them.
	 */
	public String orderSn;
	public String totalMoney;
	/**
	 * payStatus starts at 0, which onResume ignores; 1 and 3 refresh and close, and 2 reports
	 * success and closes.
	 */
	public int 	 payStatus = 0;
	/**
	 * payMethod defaults to 1, but ensureUi sets it to 4 before any click can arrive.
	 */
	public int payMethod = 1;
	public String  payNote = "";
	
	String shopName, price, num;
	/**
	 * selectedView and selectedButton hold the current choice for selectPay; they are null only
	 * until the first selectPay call.
	 */
	TextView selectedView = null;
	Button selectedButton = null;
	/**
	 * flag comes from the intent's "flag" extra, defaulting to 0; only when it is 0 does a
	 * successful payment open OrderBeautyListActivity.
	 */
	public int 	   flag = 0;
	public UserResponse userResponse;
	public OrderIsPay orderPay;
	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	Button dismissButton, confirmButton;
	LinearLayout methodFourLayout;
	public Button methodFourAltButton;
	public TextView descView, methodFourView;
	public CallBack balanceCallBack = new PayOrderBalanceCallBack(this);
	public CallBack weChatCallBack = new PayOrderWeChatPayCallBack(this);
	public CallBack alipayCallBack = new PayOrderAlipayCallBack(this);
	public CallBack unionPayCallBack = new PayOrderUnionPayCallBack(this);
	
	
	public CallBack payResultCallBack = new PayOrderPayResultCallBack(this);
	
	public CallBack successCallBack = new PayOrderSuccessCallBack(this);

	// Accessors for listener and callback classes outside this package
	public static Button getSubmitButton(PayOrderActivity activity) {
		return activity.submitButton;
	}

	public static Button getMethodTwoAltButton(PayOrderActivity activity) {
		return activity.methodTwoAltButton;
	}

	public static Button getMethodOneAltButton(PayOrderActivity activity) {
		return activity.methodOneAltButton;
	}

	public static Button getMethodThreeAltButton(PayOrderActivity activity) {
		return activity.methodThreeAltButton;
	}

	public static TextView getBalanceView(PayOrderActivity activity) {
		return activity.balanceView;
	}

	public static TextView getPayAmountView(PayOrderActivity activity) {
		return activity.payAmountView;
	}

	public static TextView getTotalView(PayOrderActivity activity) {
		return activity.totalView;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_order_list);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver gets the three actions added below; onDestroy unregisters it, so each
		// registration in onCreate has exactly one matching removal.
		payResultReceiver = new PayOrderResultReceiver(this);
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
		backButton = (ImageButton) findViewById(R.id.btn_view_back);
		// The back listener is bound here rather than in bindListener; both run in onCreate before
		// the screen is shown, so the effect is the same.
		backButton.setOnClickListener(new PayOrderCloseListener(this));
		
		submitButton = (Button)findViewById(R.id.btn_apply);
		methodOneAltButton = (Button)findViewById(R.id.btn_pay_method_one_alt);
		methodTwoAltButton = (Button)findViewById(R.id.btn_pay_method_two_alt);
		payFeeView = (TextView)findViewById(R.id.tv_pay_fee);
		priceView = (TextView) findViewById(2131099783);
		amountView = (TextView) findViewById(R.id.tv_pay_amount);
		shopNameView = (TextView) findViewById(R.id.tv_name);
		numView = (TextView) findViewById(R.id.tv_num);
		methodThreeAltButton = (Button)findViewById(R.id.btn_pay_method_three_alt);
		totalView = (TextView) findViewById(R.id.tv_pay_total);
		balanceView = (TextView) findViewById(R.id.tv_account_balance);
		payAmountView = (TextView) findViewById(R.id.tv_pay_method_one);
		methodTwoLayout = (LinearLayout)findViewById(R.id.ll_method_two);
		methodOneLayout = (LinearLayout)findViewById(R.id.ll_method_one);
		methodThreeLayout = (LinearLayout)findViewById(R.id.ll_method_three);
		payFeeView = (TextView)findViewById(R.id.tv_pay_fee);
		methodFourLayout = (LinearLayout)findViewById(R.id.ll_method_four);
		
		passwordLayout = (LinearLayout)findViewById(R.id.ll_password_view);
		passwordEdit = (EditText)findViewById(R.id.et_password);
		dismissButton = (Button)findViewById(R.id.btn_left_0);
		confirmButton = (Button)findViewById(R.id.btn_right_0);
		
		descView = (TextView)findViewById(R.id.tv_price);
		methodFourView = (TextView)findViewById(R.id.tv_pay_method_four);
		methodFourAltButton = (Button)findViewById(R.id.btn_pay_method_four_alt);
		
	}

	@Override
	public void bindListener() {
		passwordLayout.setOnClickListener(new PayOrderNoOpClickListener(this));
		dismissButton.setOnClickListener(new PayOrderDismissListener(this));
		confirmButton.setOnClickListener(new PayOrderPasswordSubmitListener(this));
		
		submitButton.setOnClickListener(new PayOrderSubmitListener(this));
		methodTwoLayout.setOnClickListener(new PayOrderSelectMethodTwoListener(this));
		methodTwoAltButton.setOnClickListener(new PayOrderSelectMethodTwoAltListener(this));
		methodOneLayout.setOnClickListener(new PayOrderSelectMethodOneListener(this));
		methodOneAltButton.setOnClickListener(new PayOrderSelectMethodOneAltListener(this));
		methodThreeLayout.setOnClickListener(new PayOrderSelectMethodThreeListener(this));
		methodThreeAltButton.setOnClickListener(new PayOrderSelectMethodThreeAltListener(this));
		
		methodFourLayout.setOnClickListener(new PayOrderSelectMethodFourListener(this));
		methodFourAltButton.setOnClickListener(new PayOrderSelectMethodFourAltListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// A missing extra becomes null, and the concatenations below then display "￥null".
		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		price    = intent.getStringExtra("price");
		num      = intent.getStringExtra("num");
		totalMoney = intent.getStringExtra("total_money");
		
		new StringBuilder(String.valueOf(orderSn))
				.append("      ")
				.append(shopName)
				.append("      ")
				.append(totalMoney).toString();
		String money = totalMoney;
		
		shopNameView.setText(shopName);
		numView.setText(num);
		priceView.setText("￥" + price);
		// The same total goes into amountView, balanceView, payAmountView, totalView and
		// methodFourView, so every amount line starts out showing the full order total.
		amountView.setText("￥" + money);
		balanceView.setText("￥" + money);
		payAmountView.setText("￥" + money);
		totalView.setText("￥" + money);
		flag = intent.getIntExtra("flag", 0);
	    methodFourView.setText("￥" + money);
	    
		// Method four is the default choice: payMethod is 4 and its view and button are selected
		// before the user touches anything.
		payMethod = 4;
		selectPay(methodFourAltButton, methodFourView);
		
		// getUserInfo's reply goes to balanceCallBack, which can reach balanceView and the other
		// views through the static accessors.
		new Api(balanceCallBack, mApp).getUserInfo();
	}

	/**
	 * Keeps exactly one selection: hides the previous view and unselects its button, then shows
	 * and selects the new pair. Both arguments must be non-null. For example, after ensureUi
	 * selects method four, any call with another pair first hides methodFourView and unselects
	 * methodFourAltButton.
	 */
	public void selectPay(Button button, TextView view) {
		if (selectedView != null) {
			selectedView.setVisibility(View.GONE);
			selectedButton.setSelected(false);
		}
		selectedView = view;
		selectedButton = button;

		selectedView.setVisibility(View.VISIBLE);
		selectedButton.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// payStatus is checked on every resume, including the first one after onCreate, when it is
		// still 0 and nothing happens.
		switch (payStatus) {
		case 1:
		case 3:
			// Status 1 or 3 sends "order.update.refresh" before closing, so any receiver of that
			// action can reload its orders.
			sendBroadcast("order.update.refresh");
			finish();
			break;
		case 2:
			// payResultReceiver is still registered at this point, so it also receives this
			// "order.wechat.success" broadcast.
			sendBroadcast("order.wechat.success");
			if (flag==0) {
				startActivity(new Intent(mContext, OrderBeautyListActivity.class));
			}
			finish();
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Only a non-null result Intent is handled; a null one leaves the activity open.
	    if (data != null) {
	        String msg = "";
	        int status = 1;
	        /**
	         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
	         */
	        String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
	        // Matching ignores case, so "SUCCESS" also counts. Only success sets status 2; fail
	        // and cancel keep 1, and any other value keeps the default 1 with an empty message.
	        if (str.equalsIgnoreCase("success")) {
	        	status = 2;
	            msg = "支付成功！";
	        } else if (str.equalsIgnoreCase("fail")) {
	        	status = 1;
	            msg = "支付失败！";
	        } else if (str.equalsIgnoreCase("cancel")) {
	        	status = 1;
	            msg = "用户取消了支付";
	        }
	        showMessage(msg);
	        // The order list opens only when flag is 0 and the payment succeeded; the activity
	        // closes in every handled case.
	        if (flag==0) {
	        	if(status == 2) {
	    			startActivity(new Intent(mContext, OrderBeautyListActivity.class));
	    		}
	        }
	        finish();
	    }
	}
	
}
