/*
 * Shows one city order. Unlike the cake screen, loading happens in onResume: each time the screen
 * resumes, it hides the content, reads the "sn" and "type" extras, and requests both the order and
 * the user info, each answered by its own callback class. Those callbacks and the listener classes
 * use the public fields (orderCityView, userResponse and the views) to fill the screen and run
 * cancel, confirm and refund. setShops builds one row per item, with a review button that depends
 * on the order status. showTimeLine builds the time history, and a successful payment result
 * triggers another order load.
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
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderCityView;
import com.zj360.app.type.OrderCityView.OrderCity;
import com.zj360.app.type.OrderCityView.Time;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderCityViewUserCallBack;
import unnamed.OrderCityViewConfirmClickListener;
import unnamed.OrderCityViewActionClickListener;
import unnamed.OrderCityViewShowPanelClickListener;
import unnamed.OrderCityViewReplyClickListener;
import unnamed.OrderCityViewLoadCallBack;
import unnamed.OrderCityViewCancelCallBack;
import unnamed.OrderCityViewConfirmCallBack;
import unnamed.OrderCityViewRefundCallBack;
import unnamed.OrderCityViewUpdateReceiver;
import unnamed.OrderCityViewBackClickListener;
import unnamed.OrderCityViewNoopClickListener;
import unnamed.OrderCityViewHidePanelClickListener;

public class OrderCityViewActivity extends FLActivity {

	public LinearLayout addressLayout;
	LinearLayout goodsListLayout;

	public LinearLayout deliveryLayout;

	public ScrollView contentScroll;
	public TextView orderSnText;
	public TextView orderStatusText;
	public TextView cityNameText;
	public TextView cityStatusText;
	public TextView cityPhoneText;
	public TextView goodsTitleText;
	public TextView goodsSpecText;
	public TextView receiverNameText;
	public TextView receiverPhoneText;
	public TextView addressText;
	public TextView timeText;

	public TextView countText;
	public TextView priceText;
	public TextView discountText;
	public TextView totalText;
	public TextView freightText;

	public Button payButton;
	public Button confirmButton;
	Button leftActionButton;
	Button rightActionButton;
	/**
	 * Filled by the user-info request that onResume sends alongside the order request.
	 */
	public UserResponse userResponse;
	/**
	 * From the "type" extra, read again on every onResume.
	 */
	public String orderType;

	/**
	 * The loaded order: setShops reads its status and showTimeLine its created_at, so it must be
	 * set before either runs.
	 */
	public OrderCityView orderCityView;
	BroadcastReceiver updateReceiver;
	public String orderSn;
	int pageState = 0;

	int refreshFlag = 0;

	private LayoutInflater layoutInflater;

	public LinearLayout detailLayout;
	ImageButton backButton;
	public LinearLayout bottomActionLayout;

	// 回调函数：
	CallBack userInfoCallBack = new OrderCityViewUserCallBack(this);   // 获取用户
	/**
	 * Each request has its own handler; the public ones can be reached from the listener classes
	 * that take this activity.
	 */
	public CallBack orderInfoCallBack = new OrderCityViewLoadCallBack(this); //获取订单信息
	public CallBack cancelCallBack = new OrderCityViewCancelCallBack(this);
	public CallBack confirmCallBack = new OrderCityViewConfirmCallBack(this);
	public CallBack refundCallBack = new OrderCityViewRefundCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_city_view);
		// Must be assigned before setShops inflates any row.
		layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

		// Unlike the cake screen, this receiver handles only the order-update action.
		updateReceiver = new OrderCityViewUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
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
		// These ids are looked up in activity_order_city_view; if that layout lacks one, the field
		// stays null and later calls on it fail.
		contentScroll = (ScrollView) findViewById(R.id.order_cake_view_contentScroll);
		orderSnText = (TextView) findViewById(R.id.order_cake_view_orderSnText);
		orderStatusText = (TextView) findViewById(R.id.order_cake_view_orderStatusText);

		goodsTitleText = (TextView) findViewById(R.id.include_order_cake_cakeNameText); //商品标题
		goodsSpecText = (TextView) findViewById(R.id.include_order_cake_cakeSpecText); //商品规格

		addressLayout = (LinearLayout) findViewById(R.id.include_order_receiverInclude); // 地址布局
		receiverNameText = (TextView) findViewById(R.id.include_order_receiverNameText); //地址名字
		receiverPhoneText = (TextView) findViewById(R.id.include_order_receiverPhoneText); //地址电话

		goodsListLayout = (LinearLayout) findViewById(R.id.include_order_cake_shopLayout);
		totalText = (TextView) findViewById(R.id.include_cake_shopNameText);

		addressText = (TextView) findViewById(R.id.order_cake_addressText);
		timeText = (TextView) findViewById(R.id.order_cake_timeText);
		payButton = (Button) findViewById(R.id.order_cake_payButton); //支付按钮
		countText = (TextView) findViewById(R.id.include_order_good_countText); // 数量
		priceText = (TextView) findViewById(R.id.include_order_good_priceText); //单价
		discountText = (TextView) findViewById(R.id.order_city_totalDiscountText); //折扣价格
		freightText = (TextView) findViewById(R.id.include_order_good_freightText); //运费
		bottomActionLayout = (LinearLayout) findViewById(R.id.include_order_adress); // Address
		confirmButton = (Button) findViewById(R.id.order_city_confirmButton);

		// These lookups search the whole window, not a parent layout.
		rightActionButton = (Button) findViewById(R.id.include_order_deliveryActionButton);
		leftActionButton =  (Button) findViewById(R.id.include_order_contactbutton); //拨号
		deliveryLayout = (LinearLayout) findViewById(R.id.include_order_emptyLayout);
		cityStatusText = (TextView) findViewById(R.id.include_order_city_cityStatusText);
		detailLayout = (LinearLayout) findViewById(R.id.order_city_detailLayout); //详情
		cityPhoneText = (TextView) findViewById(R.id.include_order_city_cityPhoneText);
		cityNameText = (TextView) findViewById(R.id.include_order_city_cityNameText);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderCityViewBackClickListener(this));
		deliveryLayout.setOnClickListener(new OrderCityViewNoopClickListener(this));
		rightActionButton.setOnClickListener(new OrderCityViewHidePanelClickListener(this));
		leftActionButton.setOnClickListener(new OrderCityViewConfirmClickListener(this));
		payButton.setOnClickListener(new OrderCityViewActionClickListener(this));
		confirmButton.setOnClickListener(new OrderCityViewShowPanelClickListener(this));
	}

	/**
	 * Left empty because the loading is done in onResume, so it repeats on every return to the
	 * screen.
	 */
	@Override
	public void ensureUi() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first, so coming back from another screen always
		// reloads.
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");

		Intent intent = this.getIntent();
		orderSn = intent.getStringExtra("sn");
		orderType = intent.getStringExtra("type");

		Api api = new Api(orderInfoCallBack, mApp);
		api.orderInfo(orderSn);

		// A second Api instance carries the user-info callback; this code does not fix the order
		// in which the two replies arrive.
		api = new Api(userInfoCallBack, mApp);
		api.getUserInfo();
	}

	// 添加列表商品
	public void setShops(ArrayList<OrderCity> shops) {
		// Old rows are cleared first, so each call rebuilds the list.
		goodsListLayout.removeAllViews();
		for (int i = 0; i < shops.size(); i++) {
			View view = layoutInflater.inflate(
					R.layout.include_order_city_shop_good, null);
			ImageView goodImage = (ImageView) view
					.findViewById(R.id.include_cake_shopImage);
			TextView titleText = (TextView) view
					.findViewById(R.id.include_cake_shopNameText);
			TextView specText = (TextView) view
					.findViewById(R.id.include_good_specText);
			TextView priceText = (TextView) view
					.findViewById(R.id.include_cake_shopPriceText);
			TextView countText = (TextView) view
					.findViewById(R.id.include_good_countText);
			Button commentButton = (Button) view
					.findViewById(R.id.include_order_good_buttonComment);

			// "5".equals tolerates a null status. With status "5", flag 0 gives an active 评价
			// button and any other flag a disabled 已评价 button; every other status hides the
			// button.
			if ("5".equals(orderCityView.status)) {
				if (shops.get(i).flag == 0) {
					commentButton.setText("评价");
					commentButton.setEnabled(true);
					commentButton.setSelected(true);
					// The listener gets the whole list and the index i, so it can find this row's
					// item.
					commentButton
							.setOnClickListener(new OrderCityViewReplyClickListener(
									this, shops, i));
				} else {
					commentButton.setText("已评价");
					commentButton.setEnabled(false);
					commentButton.setSelected(false);
				}
			} else {
				commentButton.setVisibility(View.GONE);
				commentButton.setEnabled(false);
				commentButton.setSelected(false);
			}

			AsyncImageUtils.setImagePicasso(mContext, goodImage, shops.get(i).good_cover, R.drawable.default_img);
			titleText.setText(shops.get(i).good_name);
			// A null or empty spec hides the spec line; otherwise it shows 规格： followed by the
			// spec.
			if (shops.get(i).good_spec == null || shops.get(i).good_spec.length() <= 0)
				specText.setVisibility(View.GONE);
			else
				specText.setText("规格：" + shops.get(i).good_spec);

			priceText.setText("￥"
					+ Validate.setmoneyString(shops.get(i).good_price));
			// For example, good_num "3" is shown as "x 3".
			countText.setText("x " + shops.get(i).good_num);
			goodsListLayout.addView(view);
		}
	}
	// 添加时间
	public static void showTimeLine(OrderCityViewActivity activity, ArrayList<Time> times) {
		// Same layout as the cake timeline, but type "3" is labelled 送达时间 and type "4" adds a
		// 用户确认时间 line instead of being skipped.
		activity.timeText.setText("提交时间：" + activity.orderCityView.created_at);
		String newString = "提交时间：" + activity.orderCityView.created_at;
		for (int i = 0; i < times.size(); i++) {
			if (times.get(i).type.equals("2")) {
				newString = newString + "\n确认时间："
						+ Validate.timeToString2(times.get(i).time);
			} else if (times.get(i).type.equals("3")) {
				newString = newString + "\n送达时间："
						+ Validate.timeToString2(times.get(i).time);
			} else if (times.get(i).type.equals("4")) {
				newString = newString + "\n用户确认时间："
						+ Validate.timeToString2(times.get(i).time);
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Same flow as on the cake screen, but the reload calls orderInfo; a null intent does
		// nothing.
		if (data != null) {
			String resultText = "";
			String msg = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			// A pay_result other than success, fail or cancel leaves resultText empty, and
			// showMessage still runs with it.
			if (msg.equalsIgnoreCase("success"))
				resultText = "支付成功！";
			else if (msg.equalsIgnoreCase("fail"))
				resultText = "支付失败！";
			else if (msg.equalsIgnoreCase("cancel"))
				resultText = "用户取消了支付";
			showMessage(resultText);
			if (resultText.contains("成功")) {
				showLoadingLayout("努力加载中...");
				Api api = new Api(orderInfoCallBack, mApp);
				api.orderInfo(orderSn);
			}
		}
	}
}
