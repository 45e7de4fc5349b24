/*
 * Shows one cake order. onCreate links the views, binds the listeners and registers a broadcast
 * receiver, then ensureUi hides the content and requests the order by the "sn" intent extra, with
 * orderInfoCallBack receiving the reply. The public fields (orderFoodView, pageState, the text
 * views and the callbacks) are shared with the separate callback and listener classes, which fill
 * the screen and drive payment and refund. setShops and showTimeLine build the goods rows and the
 * time history from the loaded data. onResume sends a broadcast chosen by pageState, and a payment
 * result that reports success reloads the order.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.type.OrderFoodView.Menu;
import com.zj360.app.type.OrderFoodView.Time;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderCakeViewLoadCallBack;
import unnamed.OrderCakeViewDismissListener;
import unnamed.OrderCakeViewCallListener;
import unnamed.OrderCakeViewBackListener;
import unnamed.OrderCakeActionClickListener;
import unnamed.OrderCakeWxPayCallBack;
import unnamed.OrderCakeAlipayCallBack;
import unnamed.OrderCakeUnionPayCallBack;
import unnamed.OrderCakeRefundCallBack;
import unnamed.OrderCakeBroadcastReceiver;
import unnamed.OrderCakeMapClickListener;
import unnamed.OrderCakePhoneClickListener;
import unnamed.OrderCakeNoopClickListener;

// 蛋糕订单信息
public class OrderCakeViewActivity extends FLActivity {
	/**
	 * Order number from the "sn" extra, read in ensureUi and reused for the reload after a
	 * successful payment.
	 */
	public String orderSn = null;
	public OrderFoodView orderFoodView = null;
	public OrderIsPay orderIsPay = null;
	/**
	 * Checked in onResume: 1 or 3 broadcasts "order.update.refresh", 2 broadcasts
	 * "order.wechat.success", and any other value sends nothing; this class never assigns it
	 * beyond the initial 0.
	 */
	public int pageState = 0;
	public int refreshFlag = 0;
	/**
	 * Running sum of item quantities that setShops adds to row by row; nothing in this class
	 * resets it.
	 */
	public int totalNum = 0;

	/**
	 * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
	 * unregisterReceiver throws for a receiver that was never registered.
	 */
	BroadcastReceiver updateReceiver;
	/**
	 * Set in onCreate before ensureUi runs; setShops needs it to inflate each goods row.
	 */
	private LayoutInflater layoutInflater;

	// UI:

	ImageButton backButton;
	LinearLayout bottomActionLayout;

	public LinearLayout addressLayout;
	LinearLayout shopsLayout;

	public LinearLayout deliveryLayout;

	public ScrollView contentScroll;
	public TextView orderSnText;
	public TextView orderStatusText;
	public TextView deliveryStatusText;
	public TextView receiverNameText;
	public TextView receiverPhoneText;
	public TextView cakeNameText;
	public TextView cakeSpecText;
	public TextView addressText;
	public TextView timeText;

	public Button payButton;
	Button leftActionButton;
	Button rightActionButton;
	Button deliveryActionButton;
	Button contactButton;

	public TextView quantityText;
	public TextView priceText;
	public TextView totalText;
	public TextView shopNameText;

	// 回调函数：
	public CallBack orderInfoCallBack = new OrderCakeViewLoadCallBack(this);
	CallBack wechatPayCallBack = new OrderCakeWxPayCallBack(this);
	CallBack alipayCallBack = new OrderCakeAlipayCallBack(this);
	CallBack unionPayCallBack = new OrderCakeUnionPayCallBack(this);
	public CallBack refundCallBack = new OrderCakeRefundCallBack(this);

	// 方法：
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_cake_view);
		// Must be assigned before any setShops call, or inflating a row fails on a null inflater.
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Order matters: linkUiVar finds the views, bindListener needs them non-null, and ensureUi
		// hides contentScroll and starts the load.
		linkUiVar();
		bindListener();
		ensureUi();

		// One receiver handles four actions: WeChat pay success and failure, order success, and
		// order update.
		updateReceiver = new OrderCakeBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");
		intentFilter.addAction("order.wechat.fail");
		intentFilter.addAction("order.success");
		intentFilter.addAction("zj360.order.update");
		registerReceiver(updateReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.include_header_backButton);
		contentScroll = (ScrollView) findViewById(R.id.order_cake_view_contentScroll);
		orderSnText = (TextView) findViewById(R.id.order_cake_view_orderSnText);
		orderStatusText = (TextView) findViewById(R.id.order_cake_view_orderStatusText);

		cakeNameText = (TextView) findViewById(R.id.include_order_cake_cakeNameText);
		cakeSpecText = (TextView) findViewById(R.id.include_order_cake_cakeSpecText);

		addressLayout = (LinearLayout) findViewById(R.id.include_order_receiverInclude);
		receiverNameText = (TextView) findViewById(R.id.include_order_receiverNameText);
		receiverPhoneText = (TextView) findViewById(R.id.include_order_receiverPhoneText);

		shopsLayout = (LinearLayout) findViewById(R.id.include_order_cake_shopLayout);
		shopNameText = (TextView) findViewById(R.id.include_cake_shopNameText);

		addressText = (TextView) findViewById(R.id.order_cake_addressText);
		timeText = (TextView) findViewById(R.id.order_cake_timeText);
		payButton = (Button) findViewById(R.id.order_cake_payButton);

		bottomActionLayout = (LinearLayout) findViewById(R.id.order_cake_bottomActionLayout);
		// The bottom bar views are looked up inside bottomActionLayout rather than the whole
		// window, so the same ids can also appear in other included layouts.
		quantityText = (TextView) bottomActionLayout
				.findViewById(R.id.include_order_bottomPriceQuantityText);
		priceText = (TextView) bottomActionLayout
				.findViewById(R.id.include_order_bottomPriceText);
		totalText = (TextView) bottomActionLayout
				.findViewById(R.id.include_order_bottomPriceTotalText);
		rightActionButton = (Button) bottomActionLayout
				.findViewById(R.id.include_order_bottomPriceActionButton);
		leftActionButton = (Button) bottomActionLayout
				.findViewById(R.id.include_order_bottomPriceCancelButton);

		deliveryLayout = (LinearLayout) findViewById(R.id.order_cake_deliveryLayout);
		// Same scoped lookup, this time inside deliveryLayout.
		deliveryStatusText = (TextView) deliveryLayout
				.findViewById(R.id.include_order_deliveryStatusText);
		contactButton = (Button) deliveryLayout
				.findViewById(R.id.include_order_contactbutton);
		deliveryActionButton = (Button) deliveryLayout
				.findViewById(R.id.include_order_deliveryActionButton);
	}

	@Override
	public void bindListener() {
		rightActionButton.setOnClickListener(new OrderCakeMapClickListener(this));
		leftActionButton.setOnClickListener(new OrderCakePhoneClickListener(this));
		deliveryLayout.setOnClickListener(new OrderCakeNoopClickListener(this));
		deliveryActionButton.setOnClickListener(new OrderCakeViewDismissListener(this));
		contactButton.setOnClickListener(new OrderCakeViewCallListener(this));
		backButton.setOnClickListener(new OrderCakeViewBackListener(this));
		payButton.setOnClickListener(new OrderCakeActionClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Content stays hidden while the loading layout shows; nothing in this class makes it
		// visible again.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		// If the extra is missing, orderSn is null and is passed to cakeOrderInfo unchanged.
		orderSn = getIntent().getStringExtra("sn");
		Api api = new Api(orderInfoCallBack, mApp);
		api.cakeOrderInfo(orderSn);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs on first start; with pageState still 0, nothing is sent.
		if (pageState == 1 || pageState == 3)
			sendBroadcast("order.update.refresh");
		else if (pageState == 2) {
			sendBroadcast("order.wechat.success");
		}
	}

	// 添加视图
	public void setShops(ArrayList<Menu> menusList) {
		// Existing rows are removed first, so a repeated call replaces the rows instead of
		// appending to them.
		shopsLayout.removeAllViews();
		for (int i = 0; i < menusList.size(); i++) {
			View view = layoutInflater.inflate(
					R.layout.include_order_cake_shop_good, null);
			ImageView shopImage = (ImageView) view
					.findViewById(R.id.include_cake_shopImage);
			TextView nameText = (TextView) view
					.findViewById(R.id.include_cake_shopNameText);
			TextView priceText = (TextView) view
					.findViewById(R.id.include_cake_shopPriceText);
			AsyncImageUtils.setImagePicasso(mContext, shopImage, menusList
					.get(i).picture, R.drawable.default_img, 160, 120);

			nameText.setText(menusList.get(i).name);
			// Builds the row price, for example num "2" gives "￥" plus the formatted price, then "
			// X  2".
			priceText.setText("￥" + Validate.setmoneyString(menusList.get(i).price)
					+ "  X  " + menusList.get(i).num);
			// str2int converts the quantity text; for example rows with num "2" and "1" add 3 to
			// totalNum.
			totalNum = totalNum + MsStringUtils.str2int(menusList.get(i).num);
			shopsLayout.addView(view);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result intent skips both the message and the reload.
		if (data != null) {
			String resultText = "";
			String msg = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			// A value other than success, fail or cancel leaves resultText empty, and showMessage is
			// still called.
			if (msg.equalsIgnoreCase("success"))
				resultText = "支付成功！";
			else if (msg.equalsIgnoreCase("fail"))
				resultText = "支付失败！";
			else if (msg.equalsIgnoreCase("cancel"))
				resultText = "用户取消了支付";
			showMessage(resultText);
			// Only the success text contains 成功, so only a successful payment reloads the order.
			if (resultText.contains("成功")) {
				showLoadingLayout("努力加载中...");
				Api api = new Api(orderInfoCallBack, mApp);
				api.cakeOrderInfo(orderSn);
			}
		}
	}

	// 添加时间
	public static void showTimeLine(OrderCakeViewActivity activity, ArrayList<Time> times) {
		// Static, so the activity is passed in; it needs orderFoodView loaded because created_at
		// is read. The first line is the submit time, then one line per entry in list order: types
		// "2" and "6" both add a 确认时间 line, "4" is skipped, and unknown types add nothing.
		activity.timeText.setText("提交时间：" + activity.orderFoodView.created_at);
		// The text is rebuilt in a local string because the setText above is overwritten by the
		// final setText.
		String newString = "提交时间：" + activity.orderFoodView.created_at;
		for (int i = 0; i < times.size(); i++) {
			if (times.get(i).type.equals("2")) {
				newString = newString + "\n确认时间："
						+ Validate.timeToString2(times.get(i).time);
			} else if (times.get(i).type.equals("3")) {
				newString = newString + "\n消费时间："
						+ Validate.timeToString2(times.get(i).time);
			} else if (times.get(i).type.equals("4")) {
				continue;
			} else if (times.get(i).type.equals("5")) {
				newString = newString + "\n取消时间："
						+ Validate.timeToString2(times.get(i).time);
			} else if (times.get(i).type.equals("6")) {
				newString = newString + "\n确认时间："
						+ Validate.timeToString2(times.get(i).time);
			} else if (times.get(i).type.equals("7")) {
				newString = newString + "\n申请退款时间："
						+ Validate.timeToString2(times.get(i).time);
			}
		}
		activity.timeText.setText(newString);
	}
}
