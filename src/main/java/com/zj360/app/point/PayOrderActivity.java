/*
 * Shows the payment screen for a single product and closes when a payment outcome arrives. The
 * product's name, price, count, points, courier price and spec each come as a separate extra in
 * the launching intent. onCreate runs linkUiVar, bindListener and ensureUi in that order, because
 * the later steps use the views the first one finds. It then registers a receiver for the WeChat
 * success and fail actions, which onDestroy removes. The listener and callback objects are built
 * with this activity and reach its private views through the static accessors. A result arrives
 * either through payState, checked in onResume, or through a pay_result extra in onActivityResult.
 */
package com.zj360.app.point;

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
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.PayOrderUserInfoCallBack;
import unnamed.PayOrderHidePanelListener;
import unnamed.PayOrderValidatePwdListener;
import unnamed.PayOrderSubmitListener2;
import unnamed.PayOrderSelectType3AListener;
import unnamed.PayOrderSelectType3BListener;
import unnamed.PayOrderSelectType2AListener;
import unnamed.PayOrderSelectType2BListener;
import unnamed.PayOrderSelectType4AListener;
import unnamed.PayOrderSelectType4BListener;
import unnamed.PayOrderSelectType1AListener;
import unnamed.PayOrderWxPayCallBack;
import unnamed.PayOrderSelectType1BListener;
import unnamed.PayOrderAlipayCallBack3;
import unnamed.PayOrderUnionPayCallBack2;
import unnamed.PayOrderSubmitCallBack;
import unnamed.PayOrderPaySuccessAltCallBack;
import unnamed.PayOrderWxResultReceiver;
import unnamed.PayOrderFinishListener;
import unnamed.PayOrderEmptyListener;

public class PayOrderActivity extends FLActivity {

	/**
	 * Raw price extra, shown unchanged in goodsPriceText.
	 */
	String priceString;
	/**
	 * Item count from the num extra, 0 when the extra is absent.
	 */
	int numValue;
	
	public String orderSn;
	public String payPriceString;
	/**
	 * Read in onResume: 1 or 3 and 2 each finish the screen with different broadcasts, while 0 and
	 * other values keep it open. This class never writes it after the initial value.
	 */
	public int payState = 0;
	public int payType = 2;
	/**
	 * Taken from the type extra in ensureUi; when it is 2, finishing does not start the order
	 * list.
	 */
	public int sourceType = 0;
	
	
	public String extraMessage = "";
	
	public UserResponse userInfo;
	
	/**
	 * The current payment pair, kept by selectPay so it can undo the previous choice; both fields
	 * are null until the first call and are always set together.
	 */
	TextView selectedTextView = null;
	Button selectedButton = null;
	
	 LinearLayout addressLayout;
	 ImageButton backButton;
	 private Button firstPayButton;
	 private Button secondPayButton;
	 private Button thirdPayButton;
	 private Button fourthPayButton;
	 private TextView totalPriceText2;
	 private TextView specTextView;
	 private TextView goodsPriceText;
	 private TextView couponPriceText;
	 private TextView totalPriceText;
	private TextView numText;
	 private TextView priceText;
	 
	 private TextView specText;
	 private TextView integralText;
	 private TextView detailText;
	 TextView courierPriceText;
	 
	 LinearLayout couponLayout;
		LinearLayout integralLayout;
		LinearLayout shippingLayout;
		
		public LinearLayout paymentLayout;
		public EditText integralEdit;
	 
		Button confirmButton;
		Button cancelButton;
		public OrderIsPay isPay;
		public Button selectedPayButton;
		public TextView discountText;
	public TextView selectedPayText;
	
	CallBack userInfoCallBack;
	
	public CallBack payCallBack;
	public CallBack balanceCallBack;
	public CallBack wechatCallBack;
	public CallBack alipayCallBack;
	public CallBack unionPayCallBack;
	
	BroadcastReceiver payReceiver;
	
	
	/**
	 * The callbacks are created here so they exist before ensureUi sends the user-info request
	 * during onCreate.
	 */
	public PayOrderActivity()
	{
		userInfoCallBack = new PayOrderUserInfoCallBack(this);
		payCallBack = new PayOrderWxPayCallBack(this);
		balanceCallBack = new PayOrderAlipayCallBack3(this);
		wechatCallBack = new PayOrderUnionPayCallBack2(this);
		alipayCallBack = new PayOrderSubmitCallBack(this);
		unionPayCallBack = new PayOrderPaySuccessAltCallBack(this);
	
	}

	/**
	 * Static accessor that lets helper classes holding this activity reach the private button; the
	 * static accessors below serve the other private buttons and text views.
	 */
	public static Button getFirstPayButton(PayOrderActivity activity)
	{
		return activity.firstPayButton;
	}

	public static Button getThirdPayButton(PayOrderActivity activity)
	{
		return activity.thirdPayButton;
	}

	public static Button getSecondPayButton(PayOrderActivity activity)
	{
		return activity.secondPayButton;
	}

	public static Button getFourthPayButton(PayOrderActivity activity)
	{
		return activity.fourthPayButton;
	}

	public static TextView getSpecTextView(PayOrderActivity activity)
	{
		return activity.specTextView;
	}

	public static TextView getTotalPriceText2(PayOrderActivity activity)
	{
		return activity.totalPriceText2;
	}

	public static TextView getCouponPriceText(PayOrderActivity activity)
	{
		return activity.couponPriceText;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		 
		this.setContentView(R.layout.pay_order_page);
		// Order matters: bindListener and ensureUi use the views that linkUiVar finds.
		linkUiVar();
		bindListener();
		ensureUi();
		
		// The receiver handles only the two WeChat result actions and is unregistered in
		// onDestroy; the two calls must stay paired, or unregistering throws
		// IllegalArgumentException.
		payReceiver = new PayOrderWxResultReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		registerReceiver(payReceiver, filter);	
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(payReceiver);
	}

	 
	@Override
	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.order_info_back_button);
		backButton.setOnClickListener(new PayOrderFinishListener(this));
		firstPayButton = (Button) findViewById(R.id.my_point_coupon_button);
		secondPayButton = (Button) findViewById(R.id.integral_button);
		thirdPayButton = (Button) findViewById(R.id.coupon_button);
 
		courierPriceText = (TextView) findViewById(R.id.textView4);
		specText = (TextView) findViewById(2131100048);
		goodsPriceText = (TextView) findViewById(R.id.order_all_price);
		totalPriceText = (TextView) findViewById(R.id.pay_price);
		priceText = (TextView) findViewById(R.id.product_name);
		numText = (TextView) findViewById(2131100108);
		fourthPayButton = (Button) findViewById(R.id.shipping_button);
		couponPriceText = (TextView) findViewById(R.id.check_bonus_text);
		specTextView = (TextView) findViewById(R.id.check_bonus_text1);
		totalPriceText2 = (TextView) findViewById(R.id.spec_textview);
		couponLayout = (LinearLayout) findViewById(R.id.coupon_layout);
		integralLayout = (LinearLayout) findViewById(R.id.integral_layout);
		shippingLayout = (LinearLayout) findViewById(R.id.shipping_layout);
		specText = (TextView) findViewById(2131100048);
		integralText = (TextView) findViewById(R.id.product_integral_text);
	 
		detailText = (TextView) findViewById(R.id.product_spec_detail);
		addressLayout = (LinearLayout) findViewById(R.id.my_point_address_layout);
		paymentLayout = (LinearLayout) findViewById(R.id.payment_layout);
		integralEdit = (EditText) findViewById(R.id.integral_edit);
		
		confirmButton = (Button) findViewById(R.id.confirm_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		discountText = (TextView) findViewById(R.id.discount_textview);
		selectedPayText = (TextView) findViewById(R.id.selected_pay_textview);
		
		selectedPayButton = (Button) findViewById(R.id.selected_pay_button);
		
	}
	
	@Override
	public void bindListener()
	{
		// A row and the button inside it get separate listeners, so a tap on either one is
		// handled.
		paymentLayout.setOnClickListener(new PayOrderEmptyListener(this));
		confirmButton.setOnClickListener(new PayOrderHidePanelListener(this));
		cancelButton.setOnClickListener(new PayOrderValidatePwdListener(this));
		firstPayButton.setOnClickListener(new PayOrderSubmitListener2(this));
		couponLayout.setOnClickListener(new PayOrderSelectType3AListener(this));
		thirdPayButton.setOnClickListener(new PayOrderSelectType3BListener(this));
		integralLayout.setOnClickListener(new PayOrderSelectType2AListener(this));
		secondPayButton.setOnClickListener(new PayOrderSelectType2BListener(this));
		shippingLayout.setOnClickListener(new PayOrderSelectType4AListener(this));
		fourthPayButton.setOnClickListener(new PayOrderSelectType4BListener(this));
		addressLayout.setOnClickListener(new PayOrderSelectType1AListener(this));
		selectedPayButton.setOnClickListener(new PayOrderSelectType1BListener(this));
		 
	}
	
	@Override
	public void ensureUi()
	{
		Intent intent = this.getIntent();
		orderSn = intent.getStringExtra("order_sn");
		String payPrice = intent.getStringExtra("pay_price");
		numValue = intent.getIntExtra("num",0);
		 
		String name = intent.getStringExtra("name");
		priceString = intent.getStringExtra("price");
		
		String integralVale = intent.getStringExtra("point");
		String courierPrice = intent.getStringExtra("courier_price");
		// Defaults to 0 when the extra is missing, which lets onResume and onActivityResult open
		// the order list.
		sourceType = intent.getIntExtra("type", 0);
		 
		String specDetail = intent.getStringExtra("spec_detail");
		
		// A null or empty spec falls back to two spaces, so the detail row always gets non-empty
		// text.
		if(specDetail!=null&&specDetail.length()>0)
		{
			detailText.setText(specDetail);
		}else{
			detailText.setText("  ");
		}
		
		 
		// Missing string extras are not defaulted, and string concatenation turns a null into the
		// word null; for example, "￥" plus a null price shows as ￥null.
		priceText.setText(name);
		numText.setText(numValue+"");
		goodsPriceText.setText(""+priceString);
		integralText.setText(""+integralVale);
		// pay_price is shown as received, without reformatting, in every price view below.
		totalPriceText.setText("￥"+payPrice);
		specTextView.setText("￥"+payPrice);
		totalPriceText2.setText("￥"+payPrice);
		couponPriceText.setText("￥"+payPrice);
		courierPriceText.setText("￥"+courierPrice);
		selectedPayText.setText("￥"+payPrice);
		// payType 1 and the selectPay call preselect the default payment option.
		payType = 1;
		selectPay( selectedPayButton , selectedPayText);
		
		// The user info is requested without a loading layout; the answer goes to
		// userInfoCallBack.
		new Api(userInfoCallBack, mApp).getUserInfo();
	
	}
	
	 
	
	/**
	 * Keeps a single selection by hiding the previous text and deselecting its button, then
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
		// Runs on every return to the screen, so a payState already set to 1, 2 or 3 closes it
		// here; only values other than 2 open the order list.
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
		
		// requestCode and resultCode are ignored; only the pay_result extra matters, and without
		// it the screen stays open.
		if (intent == null || intent.getStringExtra("pay_result") == null) {
			//nothing
		}else {
			String result = "";
			String str = intent.getExtras().getString("pay_result");
			// Matching ignores case. Any other value leaves result empty, but the screen still
			// shows that message, broadcasts and finishes.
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
			sendBroadcast("zj360.order.update");
			this.finish();
		}
	}
}
