/*
 * Shows the payment screen for a points order passed in the launching intent as an OrderPointType,
 * lets the user pick a payment option, and closes once a payment outcome arrives. onCreate runs
 * linkUiVar, bindListener and ensureUi in that order, because the later two use the views the
 * first one finds, and then registers a broadcast receiver that onDestroy removes. ensureUi fills
 * the price views and starts a user-info request through userInfoCallBack. The listener and
 * callback objects are each built with a reference to this activity and reach its private views
 * through the static accessors. A result arrives either through payState, checked in onResume, or
 * through a pay_result extra in onActivityResult, and either path can send update broadcasts and
 * finish the screen.
 */
package com.zj360.app.point;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.OrderPointType;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.UserInfoCallback;
import unnamed.NoOpClickListener9;
import unnamed.HideLayoutClickListener;
import unnamed.ValidatePayPwdListener;
import unnamed.SubmitPayClickListener2;
import unnamed.SelectPayMode3Listener;
import unnamed.SelectPayMode3AltListener;
import unnamed.SelectPayMode2Listener;
import unnamed.SelectPayMode2AltListener;
import unnamed.Order4SelectPayMode4Listener;
import unnamed.Order4SelectPayMode4AltListener;
import unnamed.Order4WxPayCallback;
import unnamed.Order4SelectPayMode1Listener;
import unnamed.Order4SelectPayMode1AltListener;
import unnamed.Order4AlipayCallback;
import unnamed.Order4UnionPayCallback;
import unnamed.PayOrder4PayInfoCallBack;
import unnamed.PayOrder4PaySuccessCallBack;
import unnamed.PayOrder4Receiver;
import unnamed.PayOrder4BackListener;
import unnamed.PayOrder4AddressListener;

public class PayOrder4Activity extends FLActivity {

	public String orderSn;
	/**
	 * Payment outcome read by onResume: 1 or 3 finishes with a refresh broadcast, 2 finishes with
	 * the WeChat success and order update broadcasts, and the initial 0 or any other value keeps
	 * the screen open. Nothing in this class changes it after the initial value.
	 */
	public int payState = 0;
	/**
	 * ensureUi sets this to 1 before making the first selection, so the initial 2 lasts only until
	 * the screen is filled.
	 */
	public int payType = 2;
	/**
	 * ensureUi sets this to 2; onResume and onActivityResult start OrderShopListActivity only when
	 * it is not 2.
	 */
	public int sourceType = 0;
	 
	
	
	public String extraMessage = "";
	 
	
	/**
	 * The current payment pair, kept by selectPay so it can undo the previous choice; both fields
	 * are null until the first call and are always assigned together.
	 */
	TextView selectedTextView = null;
	Button selectedButton = null;
	
	/**
	 * Written only through the static setPayMethod.
	 */
	private String payMethod = "";
	
	
	/**
	 * Display form of the order price, built in ensureUi from orderPoint.pay_price and shown
	 * everywhere with a ￥ prefix.
	 */
	public String payPrice = "0";
	
	 public ScrollView scrollView;
	 LinearLayout addressLayout;
	 ImageButton backButton;
	 private Button firstPayButton;
	 private Button secondPayButton;
	 private Button thirdPayButton;
	 private Button fourthPayButton;
	 private TextView totalPriceText2;
	 private TextView goodsPriceText;
	 private TextView couponPriceText;
	 TextView totalPriceText;
	 TextView payPriceText;
	 TextView courierPriceText;
	 
	 TextView integralText;
	 LinearLayout goodsLayout;
	 LayoutInflater inflater;
	 public TextView priceText;
	 String integralValue = "0";
	 String extraInfo = "";
	 
	 LinearLayout couponLayout;
		LinearLayout integralLayout;
		LinearLayout shippingLayout;
		
		public LinearLayout paymentLayout;
		public EditText integralEdit;
		public TextView integralHintText;
		Button confirmButton;
		Button cancelButton;
		public OrderIsPay isPay;
		public Button selectedPayButton;
		public TextView discountText;
	public TextView selectedPayText;
	public TextView amountText;
	EditText remarkEdit;
	
	public TextView payTitleText;
	
	public TextView balanceText;
	LinearLayout balanceLayout;
	
	/**
	 * Order data from the orderPointType intent extra; ensureUi dereferences it at once, so the
	 * extra must be present.
	 */
	public OrderPointType orderPoint;
	
	public UserResponse userInfo;
	
	public CallBack userInfoCallBack;
	
	public CallBack balanceCallBack;
	
	public CallBack wechatCallBack;
	
	public CallBack alipayCallBack;
	
	public CallBack unionPayCallBack;
	
	BroadcastReceiver payReceiver;
	
	public CallBack payCallBack;
	
	
	
	/**
	 * The callbacks are created here, where this is available, so they already exist when ensureUi
	 * sends its first request during onCreate.
	 */
	public PayOrder4Activity()
	{
		
		userInfoCallBack = new UserInfoCallback(this);
		balanceCallBack = new Order4WxPayCallback(this);
		wechatCallBack = new Order4AlipayCallback(this);
		alipayCallBack = new Order4UnionPayCallback(this);
		unionPayCallBack = new PayOrder4PayInfoCallBack(this);
		payCallBack = new PayOrder4PaySuccessCallBack(this);
	
	}

	/**
	 * Static accessor that lets helper classes holding this activity reach the private button; the
	 * static accessors below do the same for the other private buttons and price views.
	 */
	public static Button getFirstPayButton(PayOrder4Activity activity)
	{
		return activity.firstPayButton;
	}

	public static Button getThirdPayButton(PayOrder4Activity activity)
	{
		return activity.thirdPayButton;
	}

	public static Button getSecondPayButton(PayOrder4Activity activity)
	{
		return activity.secondPayButton;
	}

	public static Button getFourthPayButton(PayOrder4Activity activity)
	{
		return activity.fourthPayButton;
	}

	public static TextView getGoodsPriceText(PayOrder4Activity activity)
	{
		return activity.goodsPriceText;
	}

	public static TextView getTotalPriceText2(PayOrder4Activity activity)
	{
		return activity.totalPriceText2;
	}

	public static TextView getCouponPriceText(PayOrder4Activity activity)
	{
		return activity.couponPriceText;
	}

	/**
	 * Static setter for the private payMethod field, used the same way as the accessors above.
	 */
	public static void setPayMethod(PayOrder4Activity activity, String payMethod)
	{
		activity.payMethod = payMethod;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		this.setContentView(R.layout.pay_order4_page);
		inflater = (LayoutInflater) mActivity.getBaseContext()  
	            .getSystemService(Context.LAYOUT_INFLATER_SERVICE); 		
		// Order matters: bindListener and ensureUi dereference the views that linkUiVar looks up,
		// so running them first would throw NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
		
		IntentFilter filter = null;
		
		// The receiver handles the WeChat success and fail, pay-password and cart-address actions
		// for the whole life of the screen.
		payReceiver = new PayOrder4Receiver(this);
		filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");
		filter.addAction("com.zj360.cart.address");
		registerReceiver(payReceiver, filter);	
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterReceiver(payReceiver);
	}

	 
	@Override
	public void linkUiVar()
	{
		scrollView = (ScrollView) findViewById(R.id.scroll);
		balanceLayout = (LinearLayout) findViewById(R.id.pay_order4_balance_layout);
		remarkEdit = (EditText) findViewById(R.id.edit);
		amountText = (TextView) findViewById(2131099676);
		payTitleText = (TextView) findViewById(R.id.pay_order4_title);
		balanceText = (TextView) findViewById(R.id.pay_order4_balance_textview);
		backButton = (ImageButton) findViewById(R.id.order_info_back_button);
		backButton.setOnClickListener(new PayOrder4BackListener(this));
		firstPayButton = (Button) findViewById(R.id.my_point_coupon_button);
		secondPayButton = (Button) findViewById(R.id.integral_button);
		thirdPayButton = (Button) findViewById(R.id.coupon_button);
		integralHintText = (TextView) findViewById(R.id.pay_order4_integral_hint);
		fourthPayButton = (Button) findViewById(R.id.shipping_button);
		couponPriceText = (TextView) findViewById(R.id.check_bonus_text);
		goodsPriceText = (TextView) findViewById(R.id.check_bonus_text1);
		totalPriceText2 = (TextView) findViewById(R.id.spec_textview);
		couponLayout = (LinearLayout) findViewById(R.id.coupon_layout);
		integralLayout = (LinearLayout) findViewById(R.id.integral_layout);
		shippingLayout = (LinearLayout) findViewById(R.id.shipping_layout);
		addressLayout = (LinearLayout) findViewById(R.id.my_point_address_layout);
		paymentLayout = (LinearLayout) findViewById(R.id.payment_layout);
		integralEdit = (EditText) findViewById(R.id.integral_edit);
		
		confirmButton = (Button) findViewById(R.id.confirm_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		discountText = (TextView) findViewById(R.id.discount_textview);
		selectedPayText = (TextView) findViewById(R.id.selected_pay_textview);
		
		selectedPayButton = (Button) findViewById(R.id.selected_pay_button);
		goodsLayout = (LinearLayout) findViewById(R.id.order_goods_list);
		priceText = (TextView) findViewById(2131100149);
		integralText = (TextView) findViewById(2131100150);
		payPriceText = (TextView) findViewById(R.id.product_pay_price);
		courierPriceText = (TextView) findViewById(R.id.textView1);
		totalPriceText = (TextView) findViewById(R.id.pay_price);
	
	 
	}
	
	@Override
	public void bindListener()
	{
		// A row and the button inside it get separate listener objects, so a tap on either one is
		// handled.
		balanceLayout.setOnClickListener(new PayOrder4AddressListener(this));
		paymentLayout.setOnClickListener(new NoOpClickListener9(this));
		confirmButton.setOnClickListener(new HideLayoutClickListener(this));
		cancelButton.setOnClickListener(new ValidatePayPwdListener(this));
		firstPayButton.setOnClickListener(new SubmitPayClickListener2(this));
		couponLayout.setOnClickListener(new SelectPayMode3Listener(this));
		thirdPayButton.setOnClickListener(new SelectPayMode3AltListener(this));
		integralLayout.setOnClickListener(new SelectPayMode2Listener(this));
		secondPayButton.setOnClickListener(new SelectPayMode2AltListener(this));
		shippingLayout.setOnClickListener(new Order4SelectPayMode4Listener(this));
		fourthPayButton.setOnClickListener(new Order4SelectPayMode4AltListener(this));
		addressLayout.setOnClickListener(new Order4SelectPayMode1Listener(this));
		selectedPayButton.setOnClickListener(new Order4SelectPayMode1AltListener(this));
	 
	}
	
	@Override
	public void ensureUi()
	{
		Intent intent = this.getIntent();
		orderSn = intent.getStringExtra("order_sn");		 
		 
		orderPoint = (OrderPointType) intent.getSerializableExtra("orderPointType");
		 
	 	// No null check: a missing orderPointType extra throws NullPointerException on this line.
	 	integralValue = orderPoint.pay_integral;
	 	
		// The price string is parsed to a number and turned back into a string, then passed
		// through the two Validate formatters before display.
		payPrice = MsStringUtils.str2double(orderPoint.pay_price)+"";
		payPrice = Validate.formateRate(payPrice + "");
		payPrice = Validate.subZeroAndDot(payPrice + "");
		
		// Every price view filled here uses the same payPrice string, so they always agree.
		goodsPriceText.setText("￥"+payPrice);
		totalPriceText2.setText("￥"+payPrice);
		couponPriceText.setText("￥"+payPrice);
		selectedPayText.setText("￥"+payPrice);
		
		integralText.setText(""+integralValue);
		
		// The courier price is shown as received, without the formatting applied to payPrice.
		courierPriceText.setText("￥"+orderPoint.courier_price);
		
		payPriceText.setText("￥"+payPrice);
		totalPriceText.setText("￥"+payPrice);
	 	
		// sourceType 2 keeps onResume and onActivityResult from opening the order list. payType 1
		// and the selectPay call preselect the default payment option.
		sourceType = 2;
		payType = 1;
		selectPay( selectedPayButton , selectedPayText);
		
		// The content stays hidden behind the loading layout while the user-info request runs; its
		// answer goes to userInfoCallBack.
		scrollView.setVisibility(View.GONE);
		this.showLoadingLayout("努力加载中...");
		new Api(userInfoCallBack, mApp).getUserInfo();
		
		
 
	}
	
	 
	
	/**
	 * Keeps a single selection by hiding the previous pair's text and deselecting its button, then
	 * showing and selecting the new pair. On the first call nothing is cleared because
	 * selectedTextView is null. Both arguments must be non-null.
	 */
	public void selectPay(Button button, TextView textView)
	{
		if(selectedTextView!=null)
		{
			selectedTextView.setVisibility(View.GONE);
			selectedButton.setSelected(false);
		}
		selectedTextView = textView;
		selectedButton = button;
		selectedTextView.setVisibility(View.VISIBLE);
		selectedButton.setSelected(true);
	}
 
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, including after an external payment app, so a
		// payState already set to a finishing value closes the screen here.
		if(payState==1||payState==3)
		{
			sendBroadcast("order.update.refresh");
			if(sourceType!=2)
			{
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				startActivity(intent);
			}
			this.finish();
 
			 
		}else{
			if(payState==2)
			{
				sendBroadcast("order.wechat.success");
				sendBroadcast("zj360.order.update");
				if(sourceType!=2)
				{
					Intent intent = new Intent(mContext, OrderShopListActivity.class);
					
					startActivity(intent);
				}
				this.finish();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		
	 
		
		// requestCode and resultCode are ignored; only the pay_result extra decides, and without
		// it the screen stays open.
		if (intent == null || intent.getStringExtra("pay_result") == null) {
			//nothing
		}else {
			String result = "";
			String str = intent.getExtras().getString("pay_result");
			// Matching ignores case. A value other than success, fail or cancel leaves result
			// empty, but the screen still shows that message, broadcasts and finishes.
			if(str.equalsIgnoreCase("success"))
			{
				result = "支付成功！";
			}else
			if(str.equalsIgnoreCase("fail"))
			{
				result = "支付失败！";
			}else
			if(str.equalsIgnoreCase("cancel"))
			{
				result = "用户取消了支付";
			}
			this.showMessage(result);
  
			if(sourceType!=2)
			{
				Intent intent0 = new Intent(mContext, OrderShopListActivity.class);
				
				startActivity(intent0);
		 
			}
			// The order update broadcast is sent whatever the outcome was.
			sendBroadcast("zj360.order.update");
			this.finish();
		}
	}
}
