/*
 * Runs checkout for one point-mall product. onCreate looks up the views, attaches listener objects
 * that each receive this activity, and fills the screen from the launching Intent. It then hides
 * the content behind a loading layout and asks Api for user info through userInfoCallBack. The
 * public fields and static accessors are the state that the outside listener and callback classes
 * share with this screen: payType, payResult, payPwd, addressId and the private buttons. A
 * receiver registered in onCreate and removed in onDestroy handles WeChat result and address
 * broadcasts. onResume and onActivityResult close the screen once a payment outcome is known.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.MallInfo;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.UserInfoCallBack;
import unnamed.PayAddressClickListener;
import unnamed.PayOrderNoopClickListener;
import unnamed.PayPwdHideClickListener;
import unnamed.PayPwdConfirmClickListener;
import unnamed.PayOrder2SubmitClickListener;
import unnamed.PayOrder2Method3Listener;
import unnamed.PayOrder2Method3AltListener;
import unnamed.PayOrder2Method2Listener;
import unnamed.PayOrder2Method2AltListener;
import unnamed.PayOrder2Method4Listener;
import unnamed.PayOrder2Method4AltListener;
import unnamed.PayOrder2WxPayCallBack;
import unnamed.PayOrder2Method1Listener;
import unnamed.PayOrder2Method1AltListener;
import unnamed.PayOrder2AlipayCallBack;
import unnamed.PayOrder2UnionPayCallBack;
import unnamed.PayOrder2OrderPointCallBack;
import unnamed.PayOrder2CheckPwdCallBack;
import unnamed.PayOrder2PaySuccessCallBack;
import unnamed.PayOrder2Receiver;
import unnamed.PayOrder2CloseListener;

public class PayOrder2Activity extends FLActivity {
	/**
	 * Read in onResume: 1 or 3 take the refresh path, 2 takes the WeChat-success path, and any
	 * other value, including the initial 0, keeps the screen open.
	 */
	public int payResult = 0;
	/**
	 * Starts at 2, but ensureUi always sets it to 1 before method1 is shown as selected, so the
	 * field and the highlighted button agree from the start.
	 */
	public int payType = 2;
	/**
	 * Taken from the Intent extra "type" (default 0); when it is 2, finishing skips opening
	 * OrderShopListActivity.
	 */
	public int type = 0;
	public String note = "";
	public UserResponse userResponse;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// linkUiVar must run before bindListener and ensureUi, because both use the view fields it
		// fills; calling them earlier would throw NullPointerException on null views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_mall_buy_directly);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver gets this activity so it can act on it; it is registered for the two WeChat
		// result actions and the cart address action.
		updateReceiver = new PayOrder2Receiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.cart.address");
		registerReceiver(updateReceiver, filter);
	}
	
	BroadcastReceiver updateReceiver;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so the receiver does not stay registered after
		// the activity is gone.
		unregisterReceiver(updateReceiver);
	}
	

	public TextView titleText, cartPointText, cartNumText;
	public TextView headerText;

	private TextView productNameText,priceValueText,numText,totalPriceText;
	// 选择地址
	ImageButton backButton;
	LinearLayout addressLayout, priceLayout;
	TextView nameText, integralText, priceText, courierText;
	private TextView extraText;
	TextView courierPriceText;
	TextView specText;
	public EditText inputEdit;
	ImageView productImage;
	private Button method2Button, method3Button, method4Button;
	public ScrollView contentScroll;

	@Override
	public void linkUiVar() {
		// Every id looked up here must exist in point_mall_buy_directly, otherwise the later
		// setText and setOnClickListener calls on these fields throw.
		contentScroll = (ScrollView) findViewById(2131099662);

		headerText = (TextView) findViewById(R.id.cart_header_name_text_view);
		addressLayout = (LinearLayout) findViewById(R.id.cart_address_layout);

		specText = (TextView) findViewById(2131099742);
		inputEdit = (EditText) findViewById(R.id.cart_input_edit_text);
		nameText = (TextView) findViewById(R.id.cart_name_text_view);
		integralText = (TextView) findViewById(R.id.cart_pay_integral_text);
		priceText = (TextView) findViewById(R.id.cart_pay_price_text);
		courierText = (TextView) findViewById(2131100143);
		priceLayout = (LinearLayout) findViewById(R.id.cart_pay_layout);
		titleText = (TextView) findViewById(R.id.header_left_text_view);
		productImage = (ImageView) findViewById(R.id.cart_goods_image_view);
		cartPointText = (TextView) findViewById(R.id.cart_address_choose_text);
		cartNumText = (TextView) findViewById(R.id.cart_address_num_text);

		backButton = (ImageButton) findViewById(R.id.custom_view_back_button);
		// The back button's listener is attached here, not in bindListener.
		backButton.setOnClickListener(new PayOrder2CloseListener(this));
		submitButton = (Button) findViewById(R.id.minus_button);
		// The field numbers do not follow the id numbers: method2Button is uiMethod3Button,
		// method3Button is uiMethod5Button and method4Button is uiMethod7Button, so pair fields
		// with layouts by these lines when editing.
		method2Button=(Button) findViewById(R.id.uiMethod3Button);
		method3Button=(Button) findViewById(R.id.uiMethod5Button);
		courierPriceText=(TextView) findViewById(R.id.deliver_money_text_view);
		extraText=(TextView) findViewById(R.id.card_note_edit_text);
		priceValueText=(TextView) findViewById(2131099783);
		totalPriceText=(TextView) findViewById(R.id.money_total_text_view);
		productNameText=(TextView) findViewById(2131099712);
		numText=(TextView) findViewById(R.id.income_account_text);
		method4Button=(Button) findViewById(R.id.uiMethod7Button);
		method3PriceText=(TextView) findViewById(2131100131);
		method2PriceText=(TextView) findViewById(2131100128);
		method4PriceText=(TextView) findViewById(2131100125);
		method3Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode5Layout);
		method2Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode3Layout);
		method4Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode7Layout);
		extraText=(TextView) findViewById(R.id.card_note_edit_text);
		integralValueText=(TextView) findViewById(R.id.value_text);
		specDetailText=(TextView) findViewById(2131100136);

		method1Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode1Layout);

		passwordLayout=(LinearLayout) findViewById(R.id.uiPayPwdLayout);
		passwordEdit=(EditText) findViewById(R.id.uiPayPwdEdit);
		passwordHideButton=(Button) findViewById(R.id.reporthide);
		passwordConfirmButton=(Button) findViewById(R.id.reportconfirm);
		payPwdHintText=(TextView) findViewById(R.id.activity_map_text_view);
		method1PriceText=(TextView) findViewById(R.id.uiMethod1PriceText);
		method1Button=(Button) findViewById(R.id.uiMethod1Button);
	}

	@Override
	public void bindListener() {


		// Each listener is built with this activity; the private buttons and price texts are
		// reachable from such separate classes only through the static accessors further down.
		addressLayout.setOnClickListener(new PayAddressClickListener(this));

		passwordLayout.setOnClickListener(new PayOrderNoopClickListener(this));
		passwordHideButton.setOnClickListener(new PayPwdHideClickListener(this));
		passwordConfirmButton.setOnClickListener(new PayPwdConfirmClickListener(this));

		submitButton.setOnClickListener(new PayOrder2SubmitClickListener(this));

		// The whole row and its button each get a listener for every payment method, so a tap on
		// either one is handled.
		method3Layout.setOnClickListener(new PayOrder2Method3Listener(this));
		method3Button.setOnClickListener(new PayOrder2Method3AltListener(this));
		method2Layout.setOnClickListener(new PayOrder2Method2Listener(this));
		method2Button.setOnClickListener(new PayOrder2Method2AltListener(this));
		method4Layout.setOnClickListener(new PayOrder2Method4Listener(this));
		method4Button.setOnClickListener(new PayOrder2Method4AltListener(this));
		method1Layout.setOnClickListener(new PayOrder2Method1Listener(this));
		method1Button.setOnClickListener(new PayOrder2Method1AltListener(this));
	}

	// 支付按钮
	private Button submitButton;
	private TextView method3PriceText,method2PriceText,method4PriceText;
	public String orderSn;
	public int num;
	public MallInfo mallInfo;
	public String specDetail, spec;
	private TextView specDetailText;

	// Accessors used by the listener and callback classes
	public static Button getSubmitButton(PayOrder2Activity activity) {
		return activity.submitButton;
	}

	public static Button getMethod3Button(PayOrder2Activity activity) {
		return activity.method3Button;
	}
	public static Button getMethod2Button(PayOrder2Activity activity) {
		return activity.method2Button;
	}

	public static Button getMethod4Button(PayOrder2Activity activity) {
		return activity.method4Button;
	}
	public static TextView getMethod2PriceText(PayOrder2Activity activity) {
		return activity.method2PriceText;
	}
	public static TextView getMethod4PriceText(PayOrder2Activity activity) {
		return activity.method4PriceText;
	}
	public static TextView getMethod3PriceText(PayOrder2Activity activity) {
		return activity.method3PriceText;
	}

	/**
	 * pendingMessage starts as "" and is only stored and returned through this pair of accessors.
	 */
	public static void setPendingMessage(PayOrder2Activity activity, String msg) {
		activity.pendingMessage = msg;
	}

	public static String getPendingMessage(PayOrder2Activity activity) {
		return activity.pendingMessage;
	}

	LinearLayout method3Layout, method2Layout,method4Layout;
	public String orderExtra;
	public String payPwd, addressId;
	public OrderIsPay orderIsPay;


	// 弹出输入密码框
	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	Button passwordHideButton;
	public Button passwordConfirmButton;
	public Button method1Button;
	public TextView payPwdHintText;

	LinearLayout method1Layout;
	public TextView method1PriceText;

	@Override
	public void ensureUi() {

		// Extras read: order_sn, num (default 0), type (default 0), MallInfo, spec_detail, spec
		// and titlePic. mallInfo is dereferenced without a null check below, so a launch without
		// MallInfo throws while computing totalPrice.
		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn");
		num = intent.getIntExtra("num", 0);
		type = intent.getIntExtra("type", 0);
		mallInfo = (MallInfo) intent.getSerializableExtra("MallInfo");
		specDetail = intent.getStringExtra("spec_detail");
		spec = intent.getStringExtra("spec");
		String titlePic = intent.getStringExtra("titlePic");
		ImageLoaderUtil.setImage(productImage, titlePic,
				R.drawable.image_placeholder);

		// With no spec detail a two-space string is set, so the view always gets text.
		if (specDetail != null && specDetail.length() > 0) {
			specDetailText.setText(specDetail);
			
		} else {
			specDetailText.setText("  ");
		}
		// The courier fee is added once, not per unit: num 2, price "10.5" and courier "6" give 2
		// × 10.5 + 6 = 27.0, which is then shown through Validate.formateRate.
		totalPrice = num
				* MsStringUtils.str2double((mallInfo.getPrice()))
				+ MsStringUtils.str2double(mallInfo.getCourier_price());
		
		productNameText.setText(mallInfo.getName());
		numText.setText(num + "");
		priceValueText.setText("" + mallInfo.getPrice());
		integralValueText.setText("" + mallInfo.getIntegral());
		// specText is only overwritten when a spec detail exists; otherwise it keeps the text it
		// already has.
		if (specDetail != null && specDetail.length() > 0) {
			specText.setText("规格：" + specDetail + "\n" + "数量：" + num);

		}
		nameText.setText(mallInfo.getName());
		integralText.setText(mallInfo.getIntegral());
		priceText.setText(mallInfo.getPrice());
		courierText.setText("快递费用：" + mallInfo.getCourier_price() + "元");
		
		// The same total appears in the summary and in all four method price labels; selectPay
		// keeps only the selected method's label visible.
		totalPriceText.setText("￥"+Validate.formateRate(""+totalPrice));
		method2PriceText.setText("￥"+Validate.formateRate(""+totalPrice));
		method4PriceText.setText("￥"+Validate.formateRate(""+totalPrice));
		method3PriceText.setText("￥"+Validate.formateRate(""+totalPrice));
		courierPriceText.setText("￥"+mallInfo.getCourier_price());
		method1PriceText.setText("￥"+Validate.formateRate(""+totalPrice));
		// payType 1 goes with method1Button, so the first selected method matches the field.
		payType = 1;
		selectPay(method1Button, method1PriceText);
		// The content stays hidden behind the loading layout from here on; nothing in this class
		// makes contentScroll visible again.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		new Api(userInfoCallBack, mApp).getUserInfo();
		
	}
	/**
	 * Remember the current selection so selectPay can undo it; both are null until the first call.
	 */
	Button selectedPayButton = null;
	TextView selectedPriceText = null;
	private String pendingMessage = "";
	/**
	 * Set once in ensureUi from num, unit price and courier fee.
	 */
	public double totalPrice = 0;
	
	/**
	 * Callback objects are created during construction with a reference to this activity, so they
	 * already exist before onCreate issues the first Api request.
	 */
	public CallBack userInfoCallBack = new UserInfoCallBack(PayOrder2Activity.this);
	
	/**
	 * Hides the previous price label and deselects the previous button, then shows and selects the
	 * new pair. The first call skips the reset because nothing is selected yet. For example,
	 * choosing method2 after method1 hides method1PriceText and deselects method1Button. Neither
	 * argument may be null.
	 */
	public void selectPay(Button button, TextView textView) {
		if (selectedPriceText != null) {
			selectedPriceText.setVisibility(View.GONE);
			selectedPayButton.setSelected(false);
		}
		selectedPriceText = textView;
		selectedPayButton = button;

		selectedPriceText.setVisibility(View.VISIBLE);
		selectedPayButton.setSelected(true);
	}

	private TextView integralValueText;
	
	/**
	 * One callback per payment route or step, each bound to this activity.
	 */
	public CallBack wxPayCallBack = new PayOrder2WxPayCallBack(PayOrder2Activity.this);
	
	public CallBack alipayCallBack = new PayOrder2AlipayCallBack(PayOrder2Activity.this);
	
	public CallBack unionPayCallBack = new PayOrder2UnionPayCallBack(PayOrder2Activity.this);
	
	public CallBack orderPointCallBack = new PayOrder2OrderPointCallBack(PayOrder2Activity.this);
	
	public CallBack checkPwdCallBack = new PayOrder2CheckPwdCallBack(PayOrder2Activity.this);
	
	public CallBack paySuccessCallBack = new PayOrder2PaySuccessCallBack(PayOrder2Activity.this);
	
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs when the user returns from an outside payment screen. Outcomes 1 and
		// 3 broadcast order.update.refresh, while 2 broadcasts order.wechat.success and
		// zj360.order.update; both paths then leave the screen.
		if (payResult == 1 || payResult == 3) {
//			 指定刷新逻辑的广播Action
			sendBroadcast("order.update.refresh");
			// The order list is started before finish so that it replaces this screen; when type
			// is 2 the activity just closes.
			if (type != 2) {
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				startActivity(intent);
			}
			finish();
		} else if (payResult == 2) {
			sendBroadcast("order.wechat.success");
			sendBroadcast("zj360.order.update");
			if (type != 2) {
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	@SuppressWarnings("null")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only when result data is present; requestCode and resultCode are not checked.
		if (data != null) {
			String msg = "";
			// A missing pay_result becomes "", which matches none of the three case-insensitive
			// branches, so msg stays "".
			String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}
			showMessage(msg);
			// Same exit as onResume: open the order list unless type is 2, broadcast
			// zj360.order.update, then finish.
			if(type != 2) {
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				startActivity(intent);
			}
			sendBroadcast("zj360.order.update");
			finish();
		}
	}
}
