/*
 * Runs checkout for the selected entries of a point-mall cart. ensureUi turns the selected
 * PointCartType items from the Intent into a JSON order array and renders one row per selected
 * item. It then sends the JSON to Api.checkOrder through pointCheckCallback and asks for user info
 * through userInfoCallBack. Listener and callback classes built with this activity share its
 * public fields (payType, payResult, payPwd, addressId, the subtotal and payment strings) and
 * reach its private buttons through the static accessors. A receiver handles WeChat results, the
 * pay-password action and the address action. onResume and onActivityResult end the screen and
 * pass buyTypeFlag to the order list.
 */
package com.zj360.app.point;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.PointCartType;
import com.zj360.app.type.PointCheckType;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PayOrder3UserInfoCallBack;
import unnamed.PayOrder3CloseListener;
import unnamed.PayOrder3AddressListener;
import unnamed.PayOrder3NoOpListener;
import unnamed.PayOrder3HidePwdListener;
import unnamed.PayOrder3ValidatePwdListener;
import unnamed.PayOrder3SubmitClickListener;
import unnamed.PayOrder3Method3Listener;
import unnamed.PayOrder3Method3AltListener;
import unnamed.PayOrder3Method2Listener;
import unnamed.PayOrder3Method2AltListener;
import unnamed.PointCheckCallback;
import unnamed.SelectPayMode4Listener;
import unnamed.SelectPayMode4AltListener;
import unnamed.SelectPayMode1Listener;
import unnamed.SelectPayMode1AltListener;
import unnamed.WxPayCallback;
import unnamed.AlipayCallback;
import unnamed.UnionPayCallback;
import unnamed.OrderPointCallback;
import unnamed.PayPwdCallback;
import unnamed.PaySuccessCallback2;
import unnamed.PayOrderBroadcastReceiver;

public class PayOrder3Activity extends FLActivity {
	/**
	 * Read in onResume: 1 or 3 take the refresh path, 2 takes the WeChat-success path, and any
	 * other value keeps the screen open.
	 */
	public int payResult = 0;
	/**
	 * Always replaced by 1 in ensureUi, together with selecting method1.
	 */
	public int payType = 2;
	/**
	 * Not read from the Intent here, so it stays 0 unless another class sets it, and finishing
	 * then always opens the order list.
	 */
	public int type = 0;
	public String note = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_mall_cart_buying);
		// Must be obtained before ensureUi, because renderItems inflates every item row with it.
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// linkUiVar must run before bindListener and ensureUi, which both use the view fields it
		// fills.
		linkUiVar();
		bindListener();
		ensureUi();
		// Unlike the WeChat and address actions alone, this receiver is also registered for
		// com.zj360.PAY_PWD.
		updateReceiver = new PayOrderBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.wechat.fail");
		filter.addAction("com.zj360.PAY_PWD");
		filter.addAction("com.zj360.cart.address");
		registerReceiver(updateReceiver, filter);
	}
	
	BroadcastReceiver updateReceiver;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so the receiver is not left registered after the
		// activity ends.
		unregisterReceiver(updateReceiver);
	}
	

	public TextView titleText, cartPointText, cartNumText;
	public TextView headerText;

	// 选择地址
	ImageButton backButton;
	LinearLayout  addressLayout;
	
	public EditText inputEdit;
	LayoutInflater inflater;
	
	Button passwordHideButton;
	public Button passwordConfirmButton;
	public ScrollView contentScroll;

	@Override
	public void linkUiVar() {
		// Every id must exist in point_mall_cart_buying, or later calls on the null field throw.
		contentScroll = (ScrollView) findViewById(2131099662);

		addressLayout = (LinearLayout) findViewById(R.id.cart_address_layout);

		inputEdit = (EditText) findViewById(R.id.cart_input_edit_text);
		titleText = (TextView) findViewById(R.id.header_left_text_view);
		cartPointText = (TextView) findViewById(R.id.cart_address_choose_text);
		cartNumText = (TextView) findViewById(R.id.cart_address_num_text);

		backButton = (ImageButton) findViewById(R.id.custom_view_back_button);
		backButton.setOnClickListener(new PayOrder3CloseListener(this));
		submitButton = (Button) findViewById(R.id.minus_button);
		// As in the single-item screen, method2Button is uiMethod3Button, method3Button is
		// uiMethod5Button and method4Button is uiMethod7Button.
		method2Button=(Button) findViewById(R.id.uiMethod3Button);
		method3Button=(Button) findViewById(R.id.uiMethod5Button);
		headerText = (TextView) findViewById(R.id.cart_header_name_text_view);
		method4Button=(Button) findViewById(R.id.uiMethod7Button);
		method3PriceText=(TextView) findViewById(2131100131);
		method2PriceText=(TextView) findViewById(2131100128);
		method4PriceText=(TextView) findViewById(2131100125);
		method3Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode5Layout);
		method2Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode3Layout);
		method4Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode7Layout);

		method1Layout=(LinearLayout) findViewById(R.id.uiSelectPayMode1Layout);

		passwordLayout=(LinearLayout) findViewById(R.id.uiPayPwdLayout);
		passwordEdit=(EditText) findViewById(R.id.uiPayPwdEdit);
		passwordHideButton=(Button) findViewById(R.id.reporthide);
		passwordConfirmButton=(Button) findViewById(R.id.reportconfirm);
		payPwdHintText=(TextView) findViewById(R.id.activity_map_text_view);
		method1PriceText=(TextView) findViewById(R.id.uiMethod1PriceText);
		method1Button=(Button) findViewById(R.id.uiMethod1Button);
		// itemsLayout is the container that renderItems clears and refills with one row per
		// selected item.
		itemsLayout=(LinearLayout) findViewById(R.id.cart_content_lasyout);
		
		// The summary views for subtotal, integral, courier total and amount to pay are only
		// looked up here.
		subtotalText=(TextView) findViewById(R.id.curve_piecewise_text);
		subtotalIntegralText=(TextView) findViewById(R.id.curve_rate1_description_text);
		totalIntegralText=(TextView) findViewById(R.id.model_description_text2);
		courierTotalText=(TextView) findViewById(R.id.model_text2);
		payTotalText=(TextView) findViewById(R.id.money_total_text_view);
	}

	@Override
	public void bindListener() {


		// Each listener gets this activity; private members are reachable from those classes only
		// through the static accessors.
		addressLayout.setOnClickListener(new PayOrder3AddressListener(this));

		passwordLayout.setOnClickListener(new PayOrder3NoOpListener(this));
		passwordHideButton.setOnClickListener(new PayOrder3HidePwdListener(this));
		passwordConfirmButton.setOnClickListener(new PayOrder3ValidatePwdListener(this));

		submitButton.setOnClickListener(new PayOrder3SubmitClickListener(this));

		// Both the row and the button of each payment method get a listener, so a tap on either is
		// handled.
		method3Layout.setOnClickListener(new PayOrder3Method3Listener(this));
		method3Button.setOnClickListener(new PayOrder3Method3AltListener(this));
		method2Layout.setOnClickListener(new PayOrder3Method2Listener(this));
		method2Button.setOnClickListener(new PayOrder3Method2AltListener(this));
		method4Layout.setOnClickListener(new SelectPayMode4Listener(this));
		method4Button.setOnClickListener(new SelectPayMode4AltListener(this));
		method1Layout.setOnClickListener(new SelectPayMode1Listener(this));
		method1Button.setOnClickListener(new SelectPayMode1AltListener(this));
	}

	// 支付按钮
	private Button submitButton, method2Button, method3Button, method4Button;
	private TextView method3PriceText,method2PriceText,method4PriceText;
	public String orderSn;
	/**
	 * Sum of num over the selected items. It is only added to in ensureUi and never reset.
	 */
	public int totalNum;

	// Accessors used by the listener and callback classes
	public static Button getSubmitButton(PayOrder3Activity activity) {
		return activity.submitButton;
	}

	public static Button getMethod3Button(PayOrder3Activity activity) {
		return activity.method3Button;
	}
	public static Button getMethod2Button(PayOrder3Activity activity) {
		return activity.method2Button;
	}

	public static Button getMethod4Button(PayOrder3Activity activity) {
		return activity.method4Button;
	}
	public static TextView getMethod2PriceText(PayOrder3Activity activity) {
		return activity.method2PriceText;
	}
	public static TextView getMethod4PriceText(PayOrder3Activity activity) {
		return activity.method4PriceText;
	}
	public static TextView getMethod3PriceText(PayOrder3Activity activity) {
		return activity.method3PriceText;
	}

	/**
	 * pendingMessage starts as "" and is only stored and returned through this pair of accessors.
	 */
	public static void setPendingMessage(PayOrder3Activity activity, String msg) {
		activity.pendingMessage = msg;
	}

	public static String getPendingMessage(PayOrder3Activity activity) {
		return activity.pendingMessage;
	}

	LinearLayout method3Layout, method2Layout,method4Layout,itemsLayout;
	public OrderIsPay orderIsPay;


	// 弹出输入密码框
	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	
	public Button method1Button;
	public TextView payPwdHintText;

	LinearLayout method1Layout;
	public TextView method1PriceText;
	public UserResponse userResponse;
	
	public ArrayList<PointCartType> cartItems;
	public TextView subtotalText,subtotalIntegralText,courierTotalText,totalIntegralText,payTotalText;

	/**
	 * These amount strings start as "0" and are not changed in this class.
	 */
	public String subtotalValue="0",courierValue="0";
	public String payPrice="0",payIntegral="0",payPwd,addressId;

	/**
	 * JSON array text of the selected items. It stays "" when the Intent has no items, and becomes
	 * "[]" when no item is selected.
	 */
	public String orderJson="";
	public PointCheckType pointCheck;
	
	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn");
		// The unchecked cast assumes the "items" extra is an ArrayList of PointCartType; when it
		// is absent, everything that builds the order is skipped.
		cartItems = (ArrayList<PointCartType>) intent.getSerializableExtra("items");
		
		if (cartItems != null) {
			JSONArray jsonarray = new JSONArray();
			// Only entries with select set are used. Each becomes an object with good_uuid,
			// spec_ids, num as a string, price and integral. For example, two selected items with
			// num 1 and 3 give totalNum 4 and an array of two objects. totalNum is increased
			// before the try, so an item whose put throws still counts toward totalNum but is left
			// out of the array.
			for(int i = 0 ; i < cartItems .size() ; i ++){  
	            if(cartItems.get(i).select){
            	   totalNum=totalNum+cartItems.get(i).num;
	    			JSONObject jsonobject = new JSONObject();  
	    			try {
	    				jsonobject.put("good_uuid", (cartItems.get(i)).good_uuid);
	    				jsonobject.put("spec_ids", (cartItems.get(i)).spec_ids);  
	    				jsonobject.put("num", cartItems.get(i).num+"");  
	    				 jsonobject.put("price", (cartItems.get(i)).good_price);
		    	         jsonobject.put("integral", cartItems.get(i).good_integral); 
		    	         jsonarray .put(jsonobject);  
					} catch (JSONException e) {
						e.printStackTrace();
					}
              	
	            }
					
	        }  
			jsonarray .toString();  
			this.orderJson=jsonarray .toString();  
			// Rows are rendered from the same list, so the screen and orderJson show the same
			// selected items.
			renderItems(cartItems);
			// buyTypeFlag becomes true if any item, selected or not, has good_buy_type "2"; the
			// loop stops at the first match. good_buy_type must be non-null, or equals throws.
			for(int i = 0 ; i < cartItems .size() ; i ++){  
	            if(cartItems .get(i).good_buy_type.equals("2")){
	            	buyTypeFlag=true;
				 break;
	            }
			}
			
			// The order check is only requested when an item list was supplied, and it sends the
			// JSON built above.
			new Api(pointCheckCallback, mApp).checkOrder(orderJson);

		
			
		}
		// These steps run whether or not items were supplied: method1 is the first selection, and
		// the content stays hidden until user info is handled elsewhere.
		payType = 1;
		selectPay(method1Button, method1PriceText);
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		new Api(userInfoCallBack, mApp).getUserInfo();
		
	}
	public boolean buyTypeFlag=false;
	 public CallBack pointCheckCallback = new PointCheckCallback(PayOrder3Activity.this);
	
	/**
	 * Clears the container first so repeated calls do not duplicate rows, then inflates one row
	 * per selected item and fills it from that item's fields.
	 */
	private void renderItems(ArrayList<PointCartType> pointCartTypes) {
		itemsLayout.removeAllViews();
		for (PointCartType pointCartType : pointCartTypes) {
			if (pointCartType.select) {
				View view = inflater.inflate(R.layout.point_mall_cart_buying_item, null);
				
				ImageView imageView = (ImageView) view
						.findViewById(R.id.cart_goods_image_view);

				TextView nameText = (TextView) view
						.findViewById(R.id.cart_name_text_view);

				LinearLayout buyLayout = (LinearLayout) view
						.findViewById(R.id.cart_pay_layout);

				TextView integralText = (TextView) view
						.findViewById(R.id.cart_pay_integral_text);

				TextView priceText = (TextView) view
						.findViewById(R.id.cart_pay_price_text);

				TextView specText = (TextView) view
						.findViewById(2131100143);

				TextView courierText = (TextView) view
						.findViewById(2131099742);
				TextView numText = (TextView) view
						.findViewById(R.id.income_account_text);
				// The count is shown with an "x" prefix, so num 3 appears as "x3".
				numText.setText("x"+pointCartType.num);
				ImageLoaderUtil.setImage(imageView, pointCartType.image,
						R.drawable.image_placeholder);
				nameText.setText(pointCartType.good_name);
				integralText.setText(pointCartType.good_integral);
				priceText.setText(pointCartType.good_price);
				specText.setText(pointCartType.good_spec_detail);
				courierText.setText("快递费用：￥" + pointCartType.courier_price );

				// Only good_buy_type "1" hides the row's price layout; any other value, "2"
				// included, shows it.
				if (pointCartType.good_buy_type.equals("1")) {
					buyLayout.setVisibility(View.GONE);
				} else {
					buyLayout.setVisibility(View.VISIBLE);
				}

				itemsLayout.addView(view);
			}
		}

	}
	
	public CallBack userInfoCallBack = new PayOrder3UserInfoCallBack(PayOrder3Activity.this);
	
	/**
	 * Hides the previous price label and deselects the previous button, then shows and selects the
	 * new pair. The first call skips the reset because both fields are still null. Neither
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

	/**
	 * Current payment selection used by selectPay; null until the first selection.
	 */
	Button selectedPayButton = null;
	TextView selectedPriceText = null;
	private String pendingMessage = "";
	
	/**
	 * One callback per payment route or step, each created with this activity during construction.
	 */
	public CallBack wxPayCallback = new WxPayCallback(PayOrder3Activity.this);

	public CallBack alipayCallback = new AlipayCallback(PayOrder3Activity.this);
	
	public CallBack unionPayCallback = new UnionPayCallback(PayOrder3Activity.this);

	public CallBack orderPointCallback = new OrderPointCallback(PayOrder3Activity.this);
	
	public CallBack payPwdCallback = new PayPwdCallback(PayOrder3Activity.this);

	public CallBack paySuccessCallback = new PaySuccessCallback2(PayOrder3Activity.this);
	
	@Override
	protected void onResume() {
		super.onResume();
		// Outcomes 1 and 3 broadcast order.update.refresh, while 2 broadcasts order.wechat.success
		// and zj360.order.update. Both paths leave the screen.
		if (payResult == 1 || payResult == 3) {
//			 指定刷新逻辑的广播Action
			sendBroadcast("order.update.refresh");
			if (type != 2) {
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				// buyTypeFlag is passed on so the order list receives whether any cart item had
				// buy type "2".
				intent.putExtra("buyType",buyTypeFlag);
				startActivity(intent);
			}
			finish();
		} else if (payResult == 2) {
			sendBroadcast("order.wechat.success");
			sendBroadcast("zj360.order.update");
			if (type != 2) {
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				intent.putExtra("buyType",buyTypeFlag);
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
			// A missing pay_result becomes "", which matches no branch, so msg stays "".
			String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}
			showMessage(msg);
			// Same exit as onResume: the order list gets buyTypeFlag unless type is 2, then
			// zj360.order.update is broadcast and the screen finishes.
			if(type != 2) {
				Intent intent = new Intent(mContext, OrderShopListActivity.class);
				intent.putExtra("buyType",buyTypeFlag);
				startActivity(intent);
			}
			sendBroadcast("zj360.order.update");
			finish();
		}
	}
}
