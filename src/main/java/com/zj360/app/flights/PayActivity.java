/*
 * Payment-method screen for an order: ensureUi fills the order summary and all three amount labels
 * from the launching intent, then preselects the first method with payType 1. The method listeners
 * change the selection through the static button and amount accessors. Confirming, and the outcome
 * of each payment, are handled by listener, callback and receiver objects given this activity,
 * which exposes orderSn, payType, resultCode and orderIsPay to them as public fields. onResume
 * closes the screen once resultCode is 1, 2 or 3.
 */
package com.zj360.app.flights;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

import unnamed.PayInfoCallBack;
import unnamed.PayMethodFirstListener;
import unnamed.PayMethodThirdListener;
import unnamed.PayMethodThirdAltListener;
import unnamed.AlipayCallBack2;
import unnamed.UnionPayCallBack2;
import unnamed.PayResultReceiver2;
import unnamed.ClosePayListener;
import unnamed.PayConfirmListener;
import unnamed.PayMethodSecondListener;
import unnamed.PayMethodSecondAltListener;
import unnamed.PayMethodFirstAltListener;

/**
 * 选择支付方式 的界面
 *
 */
public class PayActivity extends FLActivity {

	private TextView addressText;
	private TextView timeText;
	private TextView seatNumText;
	private TextView seatNoText;
	private TextView moneyText;

	/**
	 * Set to 1 in ensureUi, which matches the first button starting out selected.
	 */
	public int payType;

	private Button firstPayButton;
	private Button secondPayButton;
	private Button thirdPayButton;

	private TextView firstAmountText;
	private TextView secondAmountText;
	private TextView thirdAmountText;
	LinearLayout payOptionPanel2;
	LinearLayout payOptionPanel;
	LinearLayout payOptionPanel3;
	BroadcastReceiver receiver;
	private String address;
	private String seatNum;
	private String time;
	private String seatNo;
	private String money;
	private Button backButton;
	public String orderSn;
	private int orderType;
	/**
	 * Checked on every onResume: 0 keeps the screen open, 1 and 3 broadcast an order refresh and
	 * finish, and 2 broadcasts the WeChat success action and finishes.
	 */
	public int resultCode = 0;
	public CallBack payCallBack = new PayInfoCallBack(this);
	public CallBack refundCallBack = new AlipayCallBack2(this);
	public CallBack queryCallBack = new UnionPayCallBack2(this);
	public OrderIsPay orderIsPay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered after the views and order data are set, and unregistered in onDestroy.
		receiver=new PayResultReceiver2(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
	@Override
	public void linkUiVar() {
		ImageView closeImage = (ImageView) findViewById(R.id.top_close_image);
		closeImage.setOnClickListener(new ClosePayListener(this));

		backButton = (Button) findViewById(R.id.top_search_button);
		addressText = (TextView) findViewById(R.id.flights_pay_address_text);
		timeText = (TextView) findViewById(R.id.flights_pay_time_text);
		seatNumText = (TextView) findViewById(R.id.num_text);
		seatNoText = (TextView) findViewById(R.id.flights_pay_seat_no_text);
		moneyText = (TextView) findViewById(R.id.top_rush_money_text);

		firstPayButton = (Button) findViewById(R.id.apply_commit_third_button);
		secondPayButton = (Button) findViewById(R.id.apply_commit_zhifubao_button);
		thirdPayButton = (Button) findViewById(R.id.apply_commit_weixin_button);

		firstAmountText = (TextView) findViewById(R.id.apply_commit_third_text);
		secondAmountText = (TextView) findViewById(R.id.flights_pay_amount_text2);
		thirdAmountText = (TextView) findViewById(R.id.flights_pay_amount_text3);

		payOptionPanel = (LinearLayout) findViewById(R.id.flights_pay_option_panel);
		payOptionPanel2 = (LinearLayout) findViewById(R.id.apply_commit_third_panel);
		payOptionPanel3 = (LinearLayout) findViewById(R.id.flights_pay_option_panel3);
	}

	@Override
	public void bindListener() {

		backButton.setOnClickListener(new PayConfirmListener(this));

		// Each payment method has two click targets, its panel and its button, and each target
		// gets its own listener object.
		payOptionPanel.setOnClickListener(new PayMethodSecondListener(this));
		secondPayButton
				.setOnClickListener(new PayMethodSecondAltListener(this));
		payOptionPanel2
				.setOnClickListener(new PayMethodFirstAltListener(this));
		firstPayButton.setOnClickListener(new PayMethodFirstListener(this));
		payOptionPanel3.setOnClickListener(new PayMethodThirdListener(this));
		thirdPayButton.setOnClickListener(new PayMethodThirdAltListener(this));
	}

	@Override
	public void ensureUi() {
		Intent it = getIntent();
		address = it.getStringExtra("adr");
		seatNum = it.getStringExtra("num");
		time = it.getStringExtra("Time");
		seatNo = it.getStringExtra("zuo");
		money = it.getStringExtra("money");
		orderSn = it.getStringExtra("order_sn");
		// orderType is 0 when the "type" extra is absent.
		orderType = it.getIntExtra("type", 0);
		addressText.setText(address);
		timeText.setText(time);
		seatNumText.setText(seatNum);
		seatNoText.setText(seatNo);
		// The same money text, with a yuan sign in front, fills the total and all three amount
		// labels.
		moneyText.setText("￥" + money);
		secondAmountText.setText("￥" + money);
		thirdAmountText.setText("￥" + money);
		firstAmountText.setText("￥" + money);

		// Starting state: the first method is selected and only the third amount label is visible.
		firstPayButton.setSelected(true);
		secondPayButton.setSelected(false);
		thirdPayButton.setSelected(false);
		secondAmountText.setVisibility(View.GONE);
		thirdAmountText.setVisibility(View.VISIBLE);

		firstAmountText.setVisibility(View.GONE);
		payType = 1;
	}

	public static Button getSecondPayButton(PayActivity aty) {
		return aty.secondPayButton;
	}

	public static Button getFirstPayButton(PayActivity aty) {
		return aty.firstPayButton;
	}

	public static Button getThirdPayButton(PayActivity aty) {
		return aty.thirdPayButton;
	}

	public static TextView getSecondAmountText(PayActivity aty) {
		return aty.secondAmountText;
	}

	public static TextView getThirdAmountText(PayActivity aty) {
		return aty.thirdAmountText;
	}

	public static TextView getFirstAmountText(PayActivity aty) {
		return aty.firstAmountText;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs every time the activity comes back to the foreground. A resultCode set
		// while another screen was on top therefore closes this screen as soon as it is shown
		// again.
		if (resultCode == 1 || resultCode == 3) {
			sendBroadcast("order.update.refresh");
			finish();
		} else if (resultCode == 2) {
			sendBroadcast("order.wechat.success");
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			String resultText = "";
			String code;
			code = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (code.equalsIgnoreCase("success"))// 支付成功
			{
				resultText = "支付成功！";
			} else if (code.equalsIgnoreCase("fail")) {
				resultText = "支付失败！";
			} else if (code.equalsIgnoreCase("cancel")) {
				resultText = "用户取消了支付";
			}
			this.showMessage(resultText);
			finish();

		}

	}

}
