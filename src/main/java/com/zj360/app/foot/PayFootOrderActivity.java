/*
 * Lets the user pay for an order. ensureUi copies the order number, shop name, quantity and total
 * from the intent into the views, preselects payment method four and requests user info. The
 * method rows and buttons route through selectPay so only one method is highlighted, and the
 * listeners, callbacks and receiver all hold this activity. Payment outcomes come back three ways:
 * through a receiver for payment and password broadcasts, through onActivityResult, and through
 * resultState, which onResume checks to broadcast a refresh or success and close the screen.
 */
package com.zj360.app.foot;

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
import com.zj360.app.order.OrderFootListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.PayFootOrderBalanceCallBack;
import unnamed.PayFootOrderDismissClickListener;
import unnamed.PayFootOrderPwdClickListener;
import unnamed.PayFootOrderSubmitClickListener;
import unnamed.PayFootOrderMethodTwoClickListener;
import unnamed.PayFootOrderMethodTwoAltClickListener;
import unnamed.PayFootOrderMethodOneClickListener;
import unnamed.PayFootOrderMethodOneAltClickListener;
import unnamed.PayFootOrderMethodThreeClickListener;
import unnamed.PayFootOrderMethodThreeAltClickListener;
import unnamed.PayFootOrderMethodFourClickListener;
import unnamed.PayFootOrderWechatPayCallBack;
import unnamed.PayFootOrderMethodFourAltClickListener;
import unnamed.PayFootOrderAlipayCallBack;
import unnamed.PayFootOrderUnionPayCallBack;
import unnamed.PayFootOrderPwdValidateCallBack;
import unnamed.PayFootOrderSuccessCallBack;
import unnamed.PayFootOrderResultReceiver;
import unnamed.PayFootOrderCloseClickListener;
import unnamed.PayFootOrderPlaceholderClickListener;

public class PayFootOrderActivity extends FLActivity
{
	public String orderSn;
	String shopName;
	public String totalMoney;
	private TextView quantityText; 
	private TextView shopNameText; 
	private TextView priceText; 
	private TextView totalText;
	
	public OrderIsPay orderPayStatus;

	/**
	 * Outcome code read by onResume. A value of 1 or 3 sends a refresh broadcast and finishes, 2
	 * sends the success broadcast and finishes, and 0 or any other value leaves the screen open.
	 */
	public int resultState = 0;
	public String payResult = "";
 
	/**
	 * 0 means a successful payment also opens OrderFootListActivity before finishing; any other
	 * value from the flag extra just finishes.
	 */
	public int flag = 0;
	
	private Button submitButton;
	LinearLayout methodTwoLayout;
	LinearLayout methodOneLayout;
	LinearLayout methodThreeLayout;
	private Button methodOneButton;
	private Button methodTwoButton;
	private Button methodThreeButton;
	private TextView orderPriceText;
	private TextView walletText;
	private TextView balanceText;
	
	public LinearLayout placeholderLayout;
	public EditText pwdEdit;
	Button leftButton;
	Button rightButton;
	ImageButton closeButton;
	
	
	LinearLayout methodFourLayout;
	public Button methodFourButton;
	
	public UserResponse userResponse;
	public TextView hintText;
	public TextView methodFourText;
	/**
	 * Set to 4 in ensureUi to match the preselected method four row.
	 */
	public int payMethod;
	BroadcastReceiver resultReceiver;
	private TextView titleText;
	
	/**
	 * These static accessors take the activity explicitly, so outside classes can reach the
	 * private views without the fields being public.
	 */
	public static Button getSubmitButton(PayFootOrderActivity me)
	{
		return me.submitButton;
	}
	
	public static Button getMethodTwoButton(PayFootOrderActivity me)
	{
		return me.methodTwoButton;
	}
	
	public static Button getMethodOneButton(PayFootOrderActivity me)
	{
		return me.methodOneButton;
	}
	
	public static Button getMethodThreeButton(PayFootOrderActivity me)
	{
		return me.methodThreeButton;
	}
	
	public static TextView getWalletText(PayFootOrderActivity me)
	{
		return me.walletText;
	}
	
	public static TextView getBalanceText(PayFootOrderActivity me)
	{
		return me.balanceText;
	}
	
	public static TextView getOrderPriceText(PayFootOrderActivity me)
	{
		return me.orderPriceText;
	}	
	
	/**
	 * Returns rightButton, the button that bindListener gives the password listener, not a
	 * separate confirm view.
	 */
	public static Button getPayPwdConfirmButton(PayFootOrderActivity me)
	{
		return me.rightButton;
	}
	
	/**
	 * Created in field initializers before onCreate, so they exist when ensureUi and the listeners
	 * start requests.
	 */
	public CallBack balanceCallBack = new PayFootOrderBalanceCallBack(this);
	public CallBack wechatCallBack = new PayFootOrderWechatPayCallBack(this);	
	public CallBack alipayCallBack = new PayFootOrderAlipayCallBack(this);
	public CallBack unionPayCallBack = new PayFootOrderUnionPayCallBack(this);
	public CallBack pwdValidateCallBack = new PayFootOrderPwdValidateCallBack(this);
	public CallBack successCallBack = new PayFootOrderSuccessCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_order);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
		resultReceiver = new PayFootOrderResultReceiver(this);
		// One filter carries all three actions, so a single receiver handles both payment results
		// and the password event. onDestroy unregisters it.
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");
		registerReceiver(resultReceiver, filter);
	}
 
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		unregisterReceiver(resultReceiver);
	}
	
	@Override
	public void linkUiVar() 
	{ 
		closeButton = (ImageButton)findViewById(R.id.close);
		// The close listener is attached here, right after the lookup, unlike the other listeners,
		// which are set in bindListener.
		closeButton.setOnClickListener(new PayFootOrderCloseClickListener(this));
		submitButton = (Button)findViewById(R.id.pay_tuijian_submitbutton);
		methodOneButton = (Button)findViewById(R.id.PurchaseOrder_methodOneButton);
		methodTwoButton = (Button)findViewById(R.id.PurchaseOrderActivity_methodTwoButton);
		methodThreeButton = (Button)findViewById(R.id.PurchaseOrder_methodThreeButton);
		orderPriceText = (TextView)findViewById(R.id.PurchaseOrder_orderBalanceText);
		walletText = (TextView)findViewById(R.id.PurchaseOrderActivity_walletText);
		balanceText = (TextView)findViewById(R.id.PurchaseOrderActivity_balanceText);
		methodTwoLayout = (LinearLayout)findViewById(R.id.PurchaseOrderActivity_methodTwoLayout);
		methodOneLayout = (LinearLayout)findViewById(R.id.PurchaseOrder_methodOneLayout);
		methodThreeLayout = (LinearLayout)findViewById(R.id.PurchaseOrder_methodThreeLayout);
		titleText = (TextView)findViewById(R.id.PurchaseOrderActivity_titleText);
		priceText = (TextView)findViewById(R.id.PayTuijian_price);
		totalText = (TextView)findViewById(R.id.PayTuijian_total);
		shopNameText = (TextView)findViewById(R.id.ShopView_nameText);
		quantityText = (TextView)findViewById(R.id.PayTuijian_num);
		methodFourLayout = (LinearLayout)findViewById(R.id.PurchaseOrder_methodFourLayout);
		placeholderLayout = (LinearLayout)findViewById(R.id.LinearLayout_placeholder);
		pwdEdit = (EditText)findViewById(R.id.pay_pwd);
		
		leftButton = (Button)findViewById(R.id.button_left);
		rightButton = (Button)findViewById(R.id.button_right);

		// hintText is looked up by the FunView_priceText id, separately from priceText, which uses
		// PayTuijian_price.
		hintText = (TextView)findViewById(R.id.FunView_priceText);
		
		
		methodFourText = (TextView)findViewById(R.id.PurchaseOrder_methodFourText);
		methodFourButton = (Button)findViewById(R.id.PurchaseOrder_methodFourButton);
	}

	@Override
	public void bindListener() 
	{
		placeholderLayout.setOnClickListener(new PayFootOrderPlaceholderClickListener(this));
		leftButton.setOnClickListener(new PayFootOrderDismissClickListener(this));
		rightButton.setOnClickListener(new PayFootOrderPwdClickListener(this));
		submitButton.setOnClickListener(new PayFootOrderSubmitClickListener(this));
		methodTwoLayout.setOnClickListener(new PayFootOrderMethodTwoClickListener(this));
		methodTwoButton.setOnClickListener(new PayFootOrderMethodTwoAltClickListener(this));
		methodOneLayout.setOnClickListener(new PayFootOrderMethodOneClickListener(this));
		methodOneButton.setOnClickListener(new PayFootOrderMethodOneAltClickListener(this));
		methodThreeLayout.setOnClickListener(new PayFootOrderMethodThreeClickListener(this));
		methodThreeButton.setOnClickListener(new PayFootOrderMethodThreeAltClickListener(this));
		methodFourLayout.setOnClickListener(new PayFootOrderMethodFourClickListener(this));
		methodFourButton.setOnClickListener(new PayFootOrderMethodFourAltClickListener(this));
	}

	@Override
	public void ensureUi() 
	{
		Intent i = getIntent();
		orderSn = i.getStringExtra("order_sn"); 
		shopName = i.getStringExtra("s_name");
		totalMoney = i.getStringExtra("total_money");
		String result = orderSn + "      " + shopName + "      " + totalMoney;
		// Formatted once and shown in six views, so all amount labels agree; totalMoney itself
		// keeps the raw extra.
		String money = Validate.setmoneyString(totalMoney);
		String num = i.getStringExtra("num");
		// String concatenation turns a missing num extra into the text null rather than an empty
		// label.
		quantityText.setText(num+"");
		shopNameText.setText(shopName);
		priceText.setText("￥" + money);
		totalText.setText("￥" + money);
		walletText.setText("￥" + money);
		balanceText.setText("￥" + money);
		orderPriceText.setText("￥" + money);
		flag = i.getIntExtra("flag", 0);

		methodFourText.setText("￥" + money);
		// The method and the highlight are set together, so changing the default means updating
		// both lines.
		payMethod = 4;
		selectPay(methodFourButton, methodFourText);

		// Asynchronous; the reply goes to balanceCallBack after the views already show the order
		// amount.
		new Api(balanceCallBack, mApp).getUserInfo();
	}
	
	/*******用户选择支付方式*************/
	TextView selectedText = null;
	Button selectedButton = null;
	
	/**
	 * Keeps exactly one method highlighted: the previous text is hidden and its button unselected
	 * before the new pair is shown and selected. The first call finds nothing selected and skips
	 * the reset, and both arguments must be non-null. Choosing method two after the default hides
	 * methodFourText and clears methodFourButton.
	 */
	public void selectPay(Button b, TextView t)
	{						
		if(selectedText != null)
		{
			selectedText.setVisibility(View.GONE);
			selectedButton.setSelected(false);
		}
		selectedText = t;
		selectedButton = b;
		selectedText.setVisibility(View.VISIBLE);
		selectedButton.setSelected(true);
	}

	/**
	 * Runs every time the screen returns to the foreground, such as after an external payment
	 * screen closes, and acts only on outcomes already stored in resultState.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		if( resultState == 1 || resultState == 3 )
		{
			sendBroadcast("order.update.refresh");
			finish();
		}
		else if(resultState == 2)
		{
			sendBroadcast("order.wechat.success");
			// Only flag 0 opens the order list; finish runs either way.
			if(flag == 0)
			{
				Intent intent = new Intent(mContext, OrderFootListActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// With no result data the screen stays open and no message is shown.
		if (data == null) 	return;		

		String msg = "";
		// A missing pay_result extra becomes an empty string, so the comparisons below never see
		// null. Matching ignores case, so SUCCESS counts as success.
		String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
		if(str.equalsIgnoreCase("success")) 
		{
            msg = "支付成功！";           
        }
		else if(str.equalsIgnoreCase("fail"))
		{
            msg = "支付失败！";
        }
		else if(str.equalsIgnoreCase("cancel")) 
		{
            msg = "用户取消了支付";
        }		
		// Called even when the result matched none of the three values, in which case the message
		// is empty.
		showMessage(msg);
		
		// Only the success branch produces a message containing that word, so the order list opens
		// only after a successful payment when flag is 0. The screen finishes in every case that
		// reaches this point.
		if( flag == 0 && msg.contains("成功") )
		{
			Intent intent = new Intent(mContext, OrderFootListActivity.class);
			startActivity(intent);
		}
		finish();
	}
}
