/*
 * Shows one take-out order's detail. onCreate looks up the views, attaches click listeners, hides
 * the scroll view behind a loading layout and asks Api.takeoutOrderInfo for the order named by the
 * "order_sn" extra, with takeoutInfoCallBack receiving the reply. setShops fills the food rows and
 * sums item quantities into totalCount, and the static showTimeLine builds a multi-line time
 * history from orderInfo. A broadcast receiver for payment and order-update actions lives from
 * onCreate to onDestroy, and a successful payment result requests the same order again. The
 * listener and callback helpers take this activity in their constructors and sit in another
 * package, so only its public fields are visible to them.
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
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.TakeOrderDetailCallBack;
import unnamed.CallDialogDismissListener;
import unnamed.CallPhoneClickListener2;
import unnamed.FinishActivityListener;
import unnamed.TakeOrderActionListener;
import unnamed.CancelTakeOrderListener;
import unnamed.WechatPayCallBack;
import unnamed.AlipayCallBack4;
import unnamed.UnionPayCallBack4;
import unnamed.TakeOrderActionCallBack;
import unnamed.OrderStatusReceiver;
import unnamed.OpenMapNavListener;
import unnamed.ShowCallDialogListener;
import unnamed.NoOpClickListener8;

public class OrderFoodTakeViewActivity extends FLActivity {

	LinearLayout actionBar;
	public LinearLayout bottomBar;
	public TextView statusText;
	public TextView phoneText;
	public TextView addressText;
	Button confirmButton;
	Button cancelButton;
	public TextView remarkText;
	Button leftButton;
	Button rightButton;

	private LayoutInflater inflater;
	ImageButton backButton;
	public ScrollView scrollView;
	public TextView orderSnText;
	public TextView orderStatusText;
	public TextView totalText;
	public TextView payTypeText;
	public LinearLayout timeLayout;
	public Button payButton;
	public TextView receiverText;
	public TextView receiverPhoneText;
	LinearLayout foodListLayout;
	public TextView itemNameText;
	public TextView priceText;
	public TextView countText;
	public TextView totalPriceText;
	public TextView discountText;
	public TextView emptyHintText;
	public TextView timeText;

	public String orderSn;
	public OrderFoodView orderInfo;
	public LinearLayout bottomPanel;
	public Button refundButton;
	BroadcastReceiver resultReceiver;
	public OrderIsPay orderIsPay;

	/**
	 * Read only by onResume: 1 or 3 broadcasts "order.update.refresh", 2 broadcasts
	 * "order.wechat.success", and the initial 0 or any other value sends nothing.
	 */
	public int refreshState = 0;
	public int pendingFlag = 0;
	/**
	 * Running sum of item quantities that setShops adds to; nothing in this class resets it.
	 */
	public int totalCount = 0;

	/**
	 * Field initializers run when the activity object is built, before onCreate, so these
	 * callbacks hold this activity while all its view fields are still null.
	 */
	public CallBack takeoutInfoCallBack = new TakeOrderDetailCallBack(this);
	CallBack wechatPayCallBack = new WechatPayCallBack(this);
	CallBack alipayCallBack = new AlipayCallBack4(this);
	CallBack unionPayCallBack = new UnionPayCallBack4(this);
	public CallBack takeOrderActionCallBack = new TakeOrderActionCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_food_take_view);
		// setShops inflates every food row with this inflater, so it is obtained before any
		// request is started.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Order matters: bindListener and ensureUi use the views that linkUiVar looks up, and a
		// view still null there would throw a NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();

		// Registered only after ensureUi has already started the order request; onDestroy must
		// unregister this same instance.
		resultReceiver = new OrderStatusReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("order.wechat.success");

		// 支付信息返回
		intentFilter.addAction("order.wechat.fail");
		intentFilter.addAction("order.success");

		// 外卖状态刷新
		intentFilter.addAction("zj360.order.update");

		registerReceiver(resultReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; Context.unregisterReceiver throws
		// IllegalArgumentException for a receiver that is not registered.
		unregisterReceiver(resultReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.order_view_back);
		scrollView = (ScrollView) findViewById(R.id.order_view_scrollview);
		orderSnText = (TextView) findViewById(R.id.order_view_sn);
		orderStatusText = (TextView) findViewById(R.id.order_view_status);
		totalText = (TextView) findViewById(R.id.order_view_total);
		payTypeText = (TextView) findViewById(R.id.order_view_paytype);
		timeLayout = (LinearLayout) findViewById(R.id.order_view_time_layout);
		receiverText = (TextView) findViewById(R.id.order_view_receiver);
		receiverPhoneText = (TextView) findViewById(R.id.order_view_receiver_phone);
		foodListLayout = (LinearLayout) findViewById(R.id.order_view_food_layout);
		itemNameText = (TextView) findViewById(R.id.order_view_food_name);
		priceText = (TextView) findViewById(R.id.order_view_price);
		timeText = (TextView) findViewById(R.id.order_view_time);
		payButton = (Button) findViewById(R.id.btn_confirm);

		refundButton = (Button) findViewById(R.id.refundButton);
		bottomPanel = (LinearLayout) findViewById(R.id.order_view_bottom_panel);
		countText = (TextView) findViewById(R.id.order_view_count);
		totalPriceText = (TextView) findViewById(R.id.order_view_total_price);
		discountText = (TextView) findViewById(R.id.order_view_discount);
		emptyHintText = (TextView) findViewById(R.id.order_no_data_notice);

		actionBar = ((LinearLayout) findViewById(R.id.order_view_action_panel));
		// These lookups search only inside the action panel and the bottom layout, so ids such as
		// btn_right need to be unique within their own container, not in the whole window.
		statusText = ((TextView) actionBar.findViewById(R.id.item_status));
		phoneText = ((TextView) actionBar
				.findViewById(R.id.ms_other_view_phone));
		addressText = ((TextView) actionBar
				.findViewById(R.id.ms_other_view_address));
		confirmButton = ((Button) (actionBar
				.findViewById(R.id.ms_other_view_ok)));
		cancelButton = ((Button) (actionBar
				.findViewById(R.id.ms_other_view_cancel)));
		bottomBar = ((LinearLayout) findViewById(R.id.order_view_bottom_layout));
		remarkText = ((TextView) bottomBar.findViewById(R.id.dialog_text));
		rightButton = ((Button) bottomBar.findViewById(R.id.btn_right));
		leftButton = ((Button) bottomBar.findViewById(R.id.btn_left));

	}

	@Override
	public void bindListener() {
		confirmButton.setOnClickListener(new OpenMapNavListener(this));
		cancelButton.setOnClickListener(new ShowCallDialogListener(this));
		bottomBar.setOnClickListener(new NoOpClickListener8(this));
		leftButton.setOnClickListener(new CallDialogDismissListener(this));
		rightButton.setOnClickListener(new CallPhoneClickListener2(this));
		backButton.setOnClickListener(new FinishActivityListener(this));
		payButton.setOnClickListener(new TakeOrderActionListener(this));
		refundButton.setOnClickListener(new CancelTakeOrderListener(this));
	}

	@Override
	public void ensureUi() {
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// A missing "order_sn" extra yields null, which is still passed to takeoutOrderInfo; this
		// class never sets the scroll view visible again.
		orderSn = getIntent().getStringExtra("order_sn");
		new Api(takeoutInfoCallBack, mApp).takeoutOrderInfo(orderSn);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (refreshState == 1 || refreshState == 3) {
			sendBroadcast("order.update.refresh");
		} else if (refreshState == 2) {
			// This is one of the actions this activity's own receiver was registered for in
			// onCreate.
			sendBroadcast("order.wechat.success");
		}
	}

	public void setShops(ArrayList<OrderFoodView.Menu> shops) {
		// Old rows are removed first, so a repeated call replaces the list rather than appending
		// to it.
		foodListLayout.removeAllViews();
		for (int i = 0; i < shops.size(); i++) {

			// With a null root, the row's layout_ attributes from XML are not turned into params;
			// addView then gives it the LinearLayout's default params.
			View foodItem = inflater.inflate(
					R.layout.order_menu_smallpage_item, null);

			ImageView foodImage = ((ImageView) foodItem
					.findViewById(R.id.order_menu_order_image));
			TextView foodNameText = ((TextView) foodItem
					.findViewById(R.id.order_view_food_name));
			TextView foodPriceText = ((TextView) foodItem
					.findViewById(R.id.order_view_food_price));
			AsyncImageUtils.setImagePicasso(mContext, foodImage,
					shops.get(i).picture, R.drawable.order_activity_item_pic,
					160, 120);
			foodNameText.setText(shops.get(i).name);
			// Each row reads "￥", the formatted price, "  X  ", then the raw num; with num "3" the
			// text ends in "  X  3".
			foodPriceText.setText("￥" + Validate.setmoneyString(shops.get(i).price) + "  X  "
					+ shops.get(i).num);
			// Only the count accumulates: if str2int reads quantities 2 and 3 as numbers, one call
			// adds 5 and a second call with the same list adds 5 more, since removeAllViews does
			// not touch totalCount.
			totalCount += MsStringUtils.str2int(shops.get(i).num);
			foodListLayout.addView(foodItem);
		}
	}

	/**
	 * Static, so it reaches the activity only through thiz; thiz.orderInfo must be set and every
	 * timeline entry needs a non-null type, or the lookups throw NullPointerException.
	 */
	public static void showTimeLine(OrderFoodTakeViewActivity thiz,
			ArrayList<OrderFoodView.Time> timeline) {
		thiz.timeText.setText("提交时间："
				+ thiz.orderInfo.created_at);
		// created_at is shown as stored, while each timeline time goes through
		// Validate.timeToString2 first.
		String time_info = "提交时间："
				+ thiz.orderInfo.created_at;
		// Lines follow list order, not time order; types outside "2" to "7" add nothing, and "2"
		// and "6" share the confirm label. Example: entries of type "3" then "2" give the submit,
		// delivered and confirmed lines in that order.
		for (int i = 0; i < timeline.size(); i++) {
			if (timeline.get(i).type.equals("2")) {
				time_info += "\n确认时间："
						+ Validate.timeToString2(timeline.get(i).time);

			} else if (timeline.get(i).type.equals("3")) {
				time_info += "\n送达时间："
						+ Validate.timeToString2(timeline.get(i).time);

			} else if (timeline.get(i).type.equals("4")) {
				time_info += "\n用户确认时间："
						+ Validate.timeToString2(timeline.get(i).time);

			} else if (timeline.get(i).type.equals("5")) {
				time_info += "\n取消时间："
						+ Validate.timeToString2(timeline.get(i).time);

			} else if (timeline.get(i).type.equals("6")) {
				time_info += "\n确认时间："
						+ Validate.timeToString2(timeline.get(i).time);

			} else if (timeline.get(i).type.equals("7")) {
				time_info += "\n申请退款时间："
						+ Validate.timeToString2(timeline.get(i).time);
			}
		}
		// This second setText replaces the submit-only text set at the top with the full history.
		thiz.timeText.setText(time_info);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results that carry an intent are handled. The "pay_result" value is compared
		// without regard to case. Any other value leaves resultText empty, and that empty text is still
		// passed to showMessage.
		if (data != null) {
			String resultText = "";
			// requestCode and resultCode are not consulted; defaulting a missing extra to "" keeps
			// the equalsIgnoreCase calls off null.
			String msg = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
			if (msg.equalsIgnoreCase("success")) {
				resultText = "支付成功！";
			} else if (msg.equalsIgnoreCase("fail")) {
				resultText = "支付失败！";
			} else if (msg.equalsIgnoreCase("cancel")) {
				resultText = "用户取消了支付";
			}
			showMessage(resultText);

			// Of the three messages only the "success" one contains 成功, so fail, cancel or unknown
			// results stop after the message, while success reloads the order with the same
			// orderSn and callback.
			if (resultText.contains("成功")) {
				showLoadingLayout("努力加载中...");
				new Api(takeoutInfoCallBack, mApp).takeoutOrderInfo(orderSn);
			}
		}
	}
}
