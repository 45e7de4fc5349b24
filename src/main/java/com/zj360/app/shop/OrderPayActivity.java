/*
 * Pays for one or more orders. The order ids, total price, coin balance and a launch flag are read
 * from the launching Intent, the total is shown on every payment row, and WeChat is selected as
 * the default. selectPay makes sure only one payment button is selected and only its price row is
 * visible. Payment outcomes come back three ways: the registered receiver, onActivityResult
 * parsing a "pay_result" extra, and a payStatus value that onResume reads to decide whether to
 * broadcast, finish or open the city order list. Static getters hand private controls to listener
 * classes in another package.
 */
package com.zj360.app.shop;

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
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.order.OrderCityListActivity;
import com.zj360.app.type.OrderPay;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderPayBalanceSelectListener;
import unnamed.OrderPayCallBack;
import unnamed.OrderPayCallBack2;
import unnamed.OrderPayCardPayListener;
import unnamed.OrderPayFinishListener;
import unnamed.OrderPayHideBalanceListener;
import unnamed.OrderPayNoOpListener;
import unnamed.OrderPayPasswordSubmitListener;
import unnamed.OrderPaySubmitListener;
import unnamed.OrderPayType4AltListener;
import unnamed.OrderPayType4Listener;
import unnamed.OrderPayWechatReceiver;
import unnamed.SelectPayModeOneListener2;
import unnamed.SelectPayModeThreeListener2;
import unnamed.SelectPayModeTwoAltListener2;
import unnamed.SelectPayModeTwoListener2;

public class OrderPayActivity extends FLActivity {

	public Button alipayButton;
	private Button unionPayButton;
	private Button cardPayButton;
	
	TextView totalPriceView;
	
	LinearLayout alipayLayout;
	private Button balancePayButton;
	public Button wechatButton;
	
	TextView balanceView;
	
	public TextView wechatPriceView;
	private TextView balancePriceView;
	private TextView cardPriceView;
	private TextView unionPriceView;
	LinearLayout walletLayout;
	LinearLayout bankLayout;
	LinearLayout cardLayout;
	ImageButton backButton;
	 
	/**
	 * Set in ensureUi from the "orders", "order_price" and "currency" extras.
	 */
	public String orderIds;
	
	public double orderPrice;
	public String currency;
	
	TextView selectedPriceView = null;
	Button selectedButton = null;
	/**
	 * Starts at 1 and is never changed within this class.
	 */
	public int payType = 1;
	
	/**
	 * Set outside this class; onResume treats 1 and 3 as refresh-and-close, 2 as success, and any
	 * other value as no action.
	 */
	public int payStatus = 0;
	BroadcastReceiver resultReceiver;
	/**
	 * Comes from the "flag" extra, default 0: with 0 a successful payment also opens the city
	 * order list, with 1 the screen only closes.
	 */
	public int launchFlag = 0;
	
	public LinearLayout passwordLayout;
	public EditText passwordInput;
	Button confirmButton;
	Button cancelButton;
	public String remark = "";
	
	public CallBack payCallBack = new OrderPayCallBack(this);
	public CallBack walletCallBack = new OrderPayCallBack2(this);
	public OrderPay orderPay;

	// 供外部监听器访问私有控件
	public static Button getUnionPayButton(OrderPayActivity activity) {
		return activity.unionPayButton;
	}

	public static Button getCardPayButton(OrderPayActivity activity) {
		return activity.cardPayButton;
	}

	public static Button getBalancePayButton(OrderPayActivity activity) {
		return activity.balancePayButton;
	}

	public static TextView getUnionPriceView(OrderPayActivity activity) {
		return activity.unionPriceView;
	}

	public static TextView getCardPriceView(OrderPayActivity activity) {
		return activity.cardPriceView;
	}

	public static TextView getBalancePriceView(OrderPayActivity activity) {
		return activity.balancePriceView;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_pay);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Listens for the two WeChat result actions until onDestroy unregisters the same instance.
		resultReceiver = new OrderPayWechatReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		this.registerReceiver(resultReceiver, filter);
	}
	
	@Override	
	protected void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(resultReceiver);
	}
	
    /**
     * 链接UI
     */
	@Override
	public void linkUiVar() {		
		backButton = (ImageButton) findViewById(R.id.backButton);
		// The back handler is attached here rather than in bindListener, so it is active as soon
		// as the views are linked.
		backButton.setOnClickListener(new OrderPayFinishListener(this));
		
		alipayButton = (Button) findViewById(R.id.payAlipayButton);
		unionPayButton = (Button) findViewById(R.id.payBankButton);
		cardPayButton = (Button) findViewById(R.id.payCardButton);
		
		totalPriceView = (TextView) findViewById(R.id.orderPayPriceTxt);
		
		wechatButton = (Button) findViewById(R.id.payWechatButton);
		balancePayButton = (Button) findViewById(R.id.payWalletButton);
		
		balanceView = (TextView) findViewById(R.id.payWalletTxt);
		wechatPriceView = (TextView) findViewById(R.id.payWechatPriceView);
		balancePriceView = (TextView) findViewById(R.id.payWalletPriceTxt);
		cardPriceView = (TextView) findViewById(R.id.payCardPriceView);
		unionPriceView = (TextView) findViewById(R.id.payBankPriceView);
		
		walletLayout = (LinearLayout) findViewById(R.id.walletPayLayout);
		bankLayout = (LinearLayout) findViewById(R.id.orderPayBankLayout);
		cardLayout = (LinearLayout) findViewById(R.id.orderPayCardLayout);
		alipayLayout = (LinearLayout) findViewById(R.id.orderPayAlipayLayout);
		
		passwordLayout = (LinearLayout) findViewById(R.id.tipsLayout);
		passwordInput = (EditText) findViewById(R.id.orderPayPasswordInput);
		confirmButton = (Button) findViewById(R.id.confirmButton);
		cancelButton = (Button) findViewById(R.id.cancelButton);
	}

	/**
	 * 绑定事件
	 */
	@Override
	public void bindListener() {
		passwordLayout.setOnClickListener(new OrderPayNoOpListener(this));
		confirmButton.setOnClickListener(new OrderPayHideBalanceListener(this));
		
		cancelButton.setOnClickListener(new OrderPayPasswordSubmitListener(this));
		alipayButton.setOnClickListener(new OrderPaySubmitListener(this));
		
		alipayLayout.setOnClickListener(new OrderPayBalanceSelectListener(this));
		
		wechatButton.setOnClickListener(new SelectPayModeOneListener2(this));
		bankLayout.setOnClickListener(new SelectPayModeTwoListener2(this));
		
		unionPayButton.setOnClickListener(new SelectPayModeTwoAltListener2(this));
		walletLayout.setOnClickListener(new SelectPayModeThreeListener2(this));
		
		cardPayButton.setOnClickListener(new OrderPayCardPayListener(this));
		
		cardLayout.setOnClickListener(new OrderPayType4Listener(this));
		
		balancePayButton.setOnClickListener(new OrderPayType4AltListener(this));

	}

	/**
	 * 确保UI  默认选择 微信支付
	 */
	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		orderIds = intent.getStringExtra("orders");
		// A missing price extra defaults to 0, so every price row would read as a formatted zero.
		orderPrice = intent.getDoubleExtra("order_price", 0);
		currency = intent.getStringExtra("currency");
		launchFlag = intent.getIntExtra("flag", 0);
		
		// The same total appears on the summary and on each option row; after selectPay only the
		// selected option's price row stays visible.
		totalPriceView.setText("￥" + MsStringUtils.formatDouble(orderPrice));
		
		wechatPriceView.setText("￥" + MsStringUtils.formatDouble(orderPrice));
		balancePriceView.setText("￥" + MsStringUtils.formatDouble(orderPrice));
		cardPriceView.setText("￥" +  MsStringUtils.formatDouble(orderPrice));
		unionPriceView.setText("￥" +  MsStringUtils.formatDouble(orderPrice));
		
		balanceView.setText("账户v币余额：￥" + MsStringUtils.formatDouble(MsStringUtils.str2double(currency)));
		// Selects WeChat as the default payment method; this is the first selectPay call, so
		// nothing is deselected.
		selectPay(wechatButton, wechatPriceView);
	}

	/**
	 * 选择支付方式
	 * @param btn
	 * @param priceView
	 */
	public void selectPay(Button btn, TextView priceView) {
		// Both selected fields are always assigned together, so checking one is enough; it is null
		// only before the first call.
		if (selectedPriceView != null) {
			selectedPriceView.setVisibility(View.GONE);
			selectedButton.setSelected(false);
		}
		
		selectedPriceView = priceView;
		selectedButton = btn;
		
		selectedPriceView.setVisibility(View.VISIBLE);
		selectedButton.setSelected(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Checked on every resume, so a status set while another screen was on top takes effect
		// when the user comes back.
		if (payStatus == 1 || payStatus == 3) {
			sendBroadcast("order.update.refresh");
			finish();
		} else if (payStatus == 2) {
			//支付成功
			sendBroadcast("order.wechat.success");
			// Flag 1 only closes the screen; any other flag first opens the city order list, then
			// closes.
			if (launchFlag == 1) {
				finish();
			} else {
				//支付成功,跳转到订单列表
				startActivity(new Intent(mContext, OrderCityListActivity.class));
				finish();
			}
		}
	}

	/**
	 * 处理支付结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// With no result data the screen stays open and no message is shown.
		if (data == null) return;   
        /*解析返回的结果**/   
        String result = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";   
        boolean successFlag = false;
        
        String callBackMsg = "";
        // Matching ignores case, so "SUCCESS" and "success" are treated the same.
        if(result.equalsIgnoreCase("success")){ 
        	successFlag = true;	// 支付成功
        	callBackMsg = "支付成功！";
        }else if(result.equalsIgnoreCase("fail")){   
        	callBackMsg = "支付失败！";
        }else if(result.equalsIgnoreCase("cancel")){   
        	callBackMsg = "用户取消了支付";
        }
        
		showMessage(callBackMsg);
		
		// Only a success with launch flag 0 opens the order list; fail, cancel and unknown results
		// just close the screen below.
		if (launchFlag == 0 && successFlag) {
			//支付成功,跳转到订单列表
			startActivity(new Intent(mContext, OrderCityListActivity.class));
		}
        // The screen closes after any non-null result, whatever its outcome.
        finish();
        
	}
	

}
