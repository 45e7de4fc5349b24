/*
 * Pay screen for one order. ensureUi reads the order number, shop name, price, count, total and
 * flag from the starting Intent and shows the amounts, each with a ￥ prefix. It then preselects
 * one payment option through selectPay and requests user info with userInfoCallBack. Each payment
 * row and button has its own listener. Results come back three ways: a receiver registered in
 * onCreate, payState read in onResume, and the "pay_result" extra in onActivityResult. The fields
 * are public, and the static getters expose private views, so the listener and callback objects
 * built with this activity can reach them.
 */
package com.zj360.app.scenery;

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
import com.zj360.app.order.OrderSenceyListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.UserInfoCallBack2;
import unnamed.HidePayPwdClickListener;
import unnamed.ValidatePayPwdClickListener4;
import unnamed.PayClickListener2;
import unnamed.SelectPayModeTwoListener;
import unnamed.SelectPayModeTwoAltListener;
import unnamed.SelectPayModeOneListener;
import unnamed.SelectPayModeOneAltListener;
import unnamed.SelectPayModeThreeListener;
import unnamed.SelectPayModeThreeAltListener;
import unnamed.SelectPayModeFourListener;
import unnamed.WechatPayCallBack2;
import unnamed.SelectPayModeFourAltListener;
import unnamed.AlipayCallBack5;
import unnamed.UnionPayCallBack5;
import unnamed.ValidatePayPwdCallBack;
import unnamed.PaySuccessCallBack3;
import unnamed.PayResultReceiver5;
import unnamed.PayBackClickListener;
import unnamed.EmptyClickListener6;

/**
 * 
 * 支付订单页面
 * 
 */

public class PayOrderActivity extends FLActivity {
	public UserResponse userInfo;
	ImageButton backButton;
	LinearLayout option1Layout;
	LinearLayout option2Layout;
	LinearLayout option3Layout;
	LinearLayout option5Layout;
	
	private TextView shopNameText;
	
	private TextView option3Text;
	private TextView option2Text;
	private TextView option1Text;
	private TextView option4Text;
	private TextView priceText;
	private TextView numText;

	String shopName;
 public LinearLayout payOptionLayout;
	private Button option4Button;
	private Button option1Button;
	private Button option3Button;
	private Button option2Button;
	 private TextView totalHintText;
	 String price;
	String num;
	/**
	 * Starts empty rather than null.
	 */
	public String payPassword = "";
	public String orderSn;
	/**
	 * Read only in onResume. A value of 1 or 3 broadcasts a refresh and finishes; 2 broadcasts
	 * success and finishes; any other value, including this initial 0, keeps the screen open.
	 */
	public int payState = 0;
	Button rechargeButton;
	public EditText payPasswordEdit;
	Button cancelButton;
	public int payType;
	public Button selectedPayButton;
	TextView selectedPayText = null;
	Button selectedPayOption = null;
	public TextView balanceText;
	public OrderIsPay orderPayInfo;
	/**
	 * Taken from the "flag" extra, defaulting to 0. Only when it is 0 does a successful payment
	 * open OrderSenceyListActivity before this screen finishes.
	 */
	public int flag = 0;
   BroadcastReceiver payReceiver;
   public String totalMoney;
   public TextView payAmountText;
	/**
	 * Each callback is created with this activity. Only userInfoCallBack is used inside this
	 * class, in ensureUi; the others are public fields.
	 */
	public CallBack userInfoCallBack = new UserInfoCallBack2(this);
	public CallBack prepayCallBack = new WechatPayCallBack2(this);
	public CallBack statusCallBack = new AlipayCallBack5(this);
	public CallBack resultCallBack = new UnionPayCallBack5(this);

	public CallBack checkCallBack = new ValidatePayPwdCallBack(this);

	public CallBack balanceCallBack = new PaySuccessCallBack3(this);

	// Accessors used by the listeners and callbacks
	public static Button getOption1Button(PayOrderActivity activity) {
		// These getters return whatever linkUiVar stored, so they give null before onCreate has
		// run it.
		return activity.option1Button;
	}

	public static Button getOption3Button(PayOrderActivity activity) {
		return activity.option3Button;
	}

	public static Button getOption2Button(PayOrderActivity activity) {
		return activity.option2Button;
	}

	public static Button getOption4Button(PayOrderActivity activity) {
		return activity.option4Button;
	}

	public static TextView getOption2Text(PayOrderActivity activity) {
		return activity.option2Text;
	}

	public static TextView getOption1Text(PayOrderActivity activity) {
		return activity.option1Text;
	}

	public static TextView getOption4Text(PayOrderActivity activity) {
		return activity.option4Text;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_order_act);

		linkUiVar();
		bindListener();
		ensureUi();
		 // 注册广播用来处理回调结果
		payReceiver = new PayResultReceiver5(PayOrderActivity.this);
		   // Listens for the two WeChat order actions and the pay-password action. Registration
		   // happens once per onCreate and is balanced by the single unregisterReceiver in
		   // onDestroy.
		   IntentFilter filter = new IntentFilter();
		   filter.addAction("order.wechat.success");
		   filter.addAction("order.wechat.fail");
		   filter.addAction("com.zj360.PAY_PWD");
		   registerReceiver(payReceiver, filter);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must pair with the registerReceiver in onCreate; dropping it leaves the receiver bound
		// to a destroyed activity.
		unregisterReceiver(payReceiver);
	}

	
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new PayBackClickListener(PayOrderActivity.this));
		// Field names do not follow the layout ids (option1Text is txt_first_use_one,
		// option4Button is rdbtn_first_pay_one). Check the layout before changing a pairing.
		option1Button = (Button) findViewById(R.id.rdbtn_first_pay);
		option2Button = (Button) findViewById(R.id.rdbtn_pay_two);
		option3Button = (Button) findViewById(R.id.rdbtn_pay_three);
		option3Text = (TextView) findViewById(R.id.txt_scenic_name);
		priceText = (TextView) findViewById(R.id.txt_order_name_one);
		totalHintText = (TextView)findViewById(R.id.txt_scenic_price);
		shopNameText = (TextView)findViewById(R.id.txt_order_head);

		numText = (TextView) findViewById(R.id.txt_scenic_name_one);
		option4Button = (Button) findViewById(R.id.rdbtn_first_pay_one);
		option4Text = (TextView) findViewById(R.id.txt_first_use);
		option2Text = (TextView) findViewById(R.id.txt_use);
		option1Text = (TextView) findViewById(R.id.txt_first_use_one);
		option1Layout = ((LinearLayout) findViewById(R.id.linear_pay_one));
		option2Layout = ((LinearLayout) findViewById(R.id.layout_first_paymethod));
		option3Layout = ((LinearLayout) findViewById(R.id.layout_first_use));
		option3Text = (TextView) findViewById(R.id.txt_scenic_name);
	    option5Layout = (LinearLayout)findViewById(R.id.linear_pay);
	    payOptionLayout = (LinearLayout) findViewById(R.id.dialog_password);
	    payPasswordEdit = (EditText) findViewById(R.id.dialog_pass_input_edit);
	    rechargeButton = (Button) findViewById(R.id.dialog_pass_ok_btn);
	    cancelButton = (Button) findViewById(R.id.dialog_pass_cencal_btn);
	    balanceText = (TextView) findViewById(R.id.txt_walletbalance);
        payAmountText = (TextView) findViewById(R.id.txt_pay_total);
        selectedPayButton = ((Button) findViewById(R.id.checkbox_select));
	}

	@Override
	public void bindListener() {
		// The payment listeners come in pairs sharing a name stem, one on a row layout and one on
		// a button. The pairs are option1Layout with option3Button, option2Layout with
		// option2Button, option3Layout with option4Button, and option5Layout with
		// selectedPayButton.
		payOptionLayout.setOnClickListener(new EmptyClickListener6(PayOrderActivity.this));
		rechargeButton.setOnClickListener(new HidePayPwdClickListener(PayOrderActivity.this));
		cancelButton.setOnClickListener(new ValidatePayPwdClickListener4(PayOrderActivity.this));
		
		option1Button.setOnClickListener(new PayClickListener2(PayOrderActivity.this));
		option1Layout.setOnClickListener(new SelectPayModeTwoListener(PayOrderActivity.this));
		option3Button.setOnClickListener(new SelectPayModeTwoAltListener(PayOrderActivity.this));
		option2Layout.setOnClickListener(new SelectPayModeOneListener(PayOrderActivity.this));
		option2Button.setOnClickListener(new SelectPayModeOneAltListener(PayOrderActivity.this));
		option3Layout.setOnClickListener(new SelectPayModeThreeListener(PayOrderActivity.this));
		option4Button.setOnClickListener(new SelectPayModeThreeAltListener(PayOrderActivity.this));
		option5Layout.setOnClickListener(new SelectPayModeFourListener(PayOrderActivity.this));
		selectedPayButton.setOnClickListener(new SelectPayModeFourAltListener(PayOrderActivity.this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// A missing extra stays null, and the concatenations below then show it as "￥null".
		orderSn = intent.getStringExtra("order_sn");
		shopName = intent.getStringExtra("s_name");
		price = intent.getStringExtra("price");
		num = intent.getStringExtra("num");
		totalMoney = intent.getStringExtra("total_money");
		StringBuilder sb = new StringBuilder();
		sb.append(orderSn);
		sb.append("      ");
		sb.append(shopName);
		sb.append("      ");
		sb.append(totalMoney);

		String mix = sb.toString();
		String money = totalMoney;
		shopNameText.setText(shopName);
		numText.setText(num);
		priceText.setText("￥" + price);
		totalHintText.setText("￥" + money);
		
		option2Text.setText("￥" + money);
		option1Text.setText("￥" + money);
		option4Text.setText("￥" + money);
		flag = intent.getIntExtra("flag", 0);
		payAmountText.setText("￥" + money);
		// payType starts at 4. The option shown by selectedPayButton with payAmountText is marked
		// chosen, so the screen opens with that option selected before user info is requested.
		payType = 4;
		selectPay(selectedPayButton, payAmountText);
		Api api = new Api(userInfoCallBack, mApp);
		api.getUserInfo();
	}
	   /**
	    * Keeps exactly one payment option marked. It hides the previous text and deselects the
	    * previous button, then shows t and selects b. Both fields are always set together, so a
	    * non-null selectedPayText means selectedPayOption is set too. Example: the first call,
	    * from ensureUi, finds null and only selects; a later call with option2Button and
	    * option2Text hides payAmountText and deselects selectedPayButton.
	    */
	   public void selectPay(Button b, TextView t) {
			if (selectedPayText != null) {
				selectedPayText.setVisibility(View.GONE);
				selectedPayOption.setSelected(false);
			}
			
			selectedPayText = t;
			selectedPayOption = b;
			selectedPayText.setVisibility(View.VISIBLE);
			selectedPayOption.setSelected(true);
		}
	   
		@Override
		protected void onResume() {
			super.onResume();
			// Runs on every return to the screen, including the first. For 1 or 3 it sends
			// order.update.refresh. For 2 it sends order.wechat.success and, when flag is 0, opens
			// the order list. Both branches reach finish(); the default branch returns before it.
			switch (payState) {
			case 1:
			case 3:
				sendBroadcast("order.update.refresh");
				break;
			case 2:
				sendBroadcast("order.wechat.success");
				if (flag == 0)
					startActivity(new Intent(mContext,
							OrderSenceyListActivity.class));
				break;
			default:
				return;
			}
			finish();
		}
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// A null Intent returns at once, without a message and without finishing.
			if (data == null) {
				return;
			}
			String resultText = "";
			// Matching ignores case, so "SUCCESS" also shows the success text. Any other value
			// leaves resultText empty, and showMessage still gets called with "".
			String code = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (code.equalsIgnoreCase("success")) {
				resultText = "支付成功！";
			} else if (code.equalsIgnoreCase("fail")) {
				resultText = "支付失败！";
			} else if (code.equalsIgnoreCase("cancel")) {
				resultText = "用户取消了支付";
			}
			showMessage(resultText);
			// Only the success text contains 成功. So with flag 0 only a successful payment opens
			// the order list, and every non-null result finishes the screen.
			if (this.flag == 0 && resultText.contains("成功"))
				startActivity(new Intent(mContext,
						OrderSenceyListActivity.class));
			finish();
		}
}
