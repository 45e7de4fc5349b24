/*
 * Shows one tehui order's details, loaded from the server. onCreate inflates the layout, looks up
 * the many text, button and layout views, and binds a listener to each clickable one. ensureUi
 * then hides the scroll view behind a loading layout and requests the order named by the
 * "order_sn" extra through Api.hotelOrderInfo, with loadCallBack receiving the reply. A receiver
 * for three order broadcast actions is registered afterwards and removed in onDestroy.
 * setTimeLabels builds the order's timeline text from orderInfo and a list of typed timestamps.
 */
package com.zj360.app.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderTehuiViewType;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.OrderTehuiLoadCallBack;
import unnamed.OrderTehuiRefundClickListener;
import unnamed.OrderTehuiNoOpClickListener;
import unnamed.OrderTehuiHidePanelClickListener;
import unnamed.OrderTehuiHideOverlayClickListener;
import unnamed.OrderTehuiFinishClickListener;
import unnamed.OrderTehuiCancelOrderClickListener;
import unnamed.OrderTehuiActionClickListener;
import unnamed.OrderTehuiActionCallBack;
import unnamed.OrderTehuiRefreshReceiver;
import unnamed.OrderTehuiMapNavClickListener;
import unnamed.OrderTehuiCallConfirmClickListener;
import unnamed.OrderTehuiNoOpSecondClickListener;
import unnamed.OrderTehuiDismissCallClickListener;
import unnamed.OrderTehuiDialCallClickListener;
import unnamed.OrderTehuiNoOpThirdClickListener;

public class OrderTehuiViewActivity extends FLActivity {
	
	public TextView titleText, shopNameText, priceText, countText, dateText, addressText, phoneText, payText, amountText,
	nameText, numberText, detailText, extraText, couponCodeText, couponStatusText, couponTimeText, statusText;
	TextView timeInfoText;
	public Button contactButton, mapButton, shareButton;
	Button callButtonA, callButtonB, couponButtonA, couponButtonB;
	public LinearLayout detailLayout, cancelLayout, actionLayout, bottomLayout, refundLayout;
	LinearLayout couponLayout;
	ImageButton backButton;
	public ScrollView scrollView;
	public String orderSn;
	public OrderTehuiViewType orderInfo;
	BroadcastReceiver updateReceiver;

	int loadState = 0;
	public int tabIndex = 0;
	/**
	 * Both callbacks are created when the activity is constructed and hold a reference to it. They
	 * therefore exist before ensureUi passes loadCallBack to the Api.
	 */
	public CallBack loadCallBack = new OrderTehuiLoadCallBack(this);
	public CallBack detailCallback = new OrderTehuiActionCallBack(this);
	Button refundButton, payButton;

	private LayoutInflater inflater;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_tehui_view);
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		updateReceiver = new OrderTehuiRefreshReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("order.wechat.success");
		filter.addAction("order.success");
		filter.addAction("zj360.order.update");
		this.registerReceiver(updateReceiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		titleText = (TextView) findViewById(2131100096);
		shopNameText = (TextView) findViewById(R.id.textView13);
		priceText = (TextView) findViewById(2131100097);
		countText = (TextView) findViewById(R.id.textView1);
		dateText = (TextView) findViewById(R.id.textView5);

		addressText = (TextView) findViewById(R.id.textView10);
		phoneText = (TextView) findViewById(R.id.textView11);
		payText = (TextView) findViewById(R.id.textView12);

		amountText = (TextView) findViewById(R.id.textView14);
		timeInfoText = (TextView) findViewById(R.id.textView15);
		callButtonA = (Button) this.findViewById(R.id.button1A);
		callButtonB = (Button) this.findViewById(R.id.button1AB);
		refundLayout = (LinearLayout) this.findViewById(R.id.empty);
		remarkText = (TextView) findViewById(2131100160);
		
		nameText = (TextView) this.findViewById(R.id.textView7);
		numberText = (TextView) this.findViewById(R.id.textView8);
		mapButton = (Button) this.findViewById(2131099670);
		detailLayout = (LinearLayout) this.findViewById(R.id.linearLayout5);
		detailText = (TextView) this.findViewById(R.id.textView9);
		extraText = (TextView) this.findViewById(R.id.textView25);
		contactButton = (Button) this.findViewById(2131099674);
		cancelLayout = (LinearLayout) this.findViewById(R.id.linearLayout8);
		
		couponLayout = (LinearLayout) findViewById(R.id.linearLayout4);
		// Coupon views are searched inside couponLayout only, so these ids resolve to the views in
		// that subtree even if the same ids appear elsewhere in the layout.
		couponCodeText = (TextView) couponLayout.findViewById(2131099739);
		couponStatusText = (TextView) couponLayout.findViewById(R.id.textView18);
		couponTimeText = (TextView) couponLayout.findViewById(R.id.textView19);
		couponButtonA = (Button) couponLayout.findViewById(R.id.button12);
		couponButtonB = (Button) couponLayout.findViewById(R.id.button11);
		
		shareButton = (Button) this.findViewById(2131100116);
		bottomLayout = (LinearLayout) this.findViewById(R.id.linearLayout7);
		
		actionLayout = (LinearLayout) this.findViewById(R.id.linearLayout2);
		// Uses the same scoping as the coupon block: the status text and both buttons are looked
		// up under actionLayout.
		statusText = (TextView) actionLayout.findViewById(2131099732);
		refundButton = (Button) actionLayout.findViewById(2131099734);
		payButton = (Button) actionLayout.findViewById(2131099733);
	}
	/**
	 * Though it is declared below linkUiVar, this field is assigned inside that method; where a
	 * field is declared has no effect on when it is set.
	 */
	public TextView remarkText;

	@Override
	public void bindListener() {
		couponButtonA.setOnClickListener(new OrderTehuiMapNavClickListener(this));
		couponButtonB.setOnClickListener(new OrderTehuiCallConfirmClickListener(this));
		
		// Setting a click listener also makes these containers clickable, so taps on them are
		// consumed rather than passed to views behind them.
		actionLayout.setOnClickListener(new OrderTehuiNoOpSecondClickListener(this));
		payButton.setOnClickListener(new OrderTehuiDismissCallClickListener(this));
		refundButton.setOnClickListener(new OrderTehuiDialCallClickListener(this));
		
		cancelLayout.setOnClickListener(new OrderTehuiNoOpThirdClickListener(this));
		contactButton.setOnClickListener(new OrderTehuiRefundClickListener(this));
		
		refundLayout.setOnClickListener(new OrderTehuiNoOpClickListener(this));
		callButtonA.setOnClickListener(new OrderTehuiHidePanelClickListener(this));
		callButtonB.setOnClickListener(new OrderTehuiHideOverlayClickListener(this));
		backButton.setOnClickListener(new OrderTehuiFinishClickListener(this));
		
		shareButton.setOnClickListener(new OrderTehuiCancelOrderClickListener(this));
		mapButton.setOnClickListener(new OrderTehuiActionClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Hides the details and shows a loading layout before the request. Nothing in this class
		// shows them again, so that is left to the code that handles loadCallBack's reply.
		scrollView.setVisibility(scrollView.GONE);
		showLoadingLayout("努力加载中...");
		// If the "order_sn" extra is missing, this is null, and it is passed to hotelOrderInfo
		// unchanged.
		orderSn = getIntent().getStringExtra("order_sn");
		Api api = new Api(loadCallBack, mApp);
		api.hotelOrderInfo(orderSn);
	}
	
	@Override
	protected void onResume() {
		// Only delegates to the superclass; nothing is reloaded when the activity resumes.
		super.onResume();
	}
	
	/**
	 * Builds the timeline in timeInfo1. It starts with the submission time from
	 * orderInfo.created_at and adds one line for each entry of type 2, 3, 5, 6 or 7, in list
	 * order; type 4 and any other type add nothing. Times are formatted by Validate.timeToString2.
	 * For example, entries of type 2 then 7 give three lines: submission, confirmation and
	 * refund-request time. orderInfo, timeInfo and each entry's type must be non-null, because all
	 * are dereferenced. An empty list leaves only the submission line.
	 */
	public static void setTimeLabels(OrderTehuiViewActivity activity, ArrayList<OrderTehuiViewType.Time> timeInfo){
		// The label first shows only the submission time; the full text built below overwrites it
		// at the end.
		activity.timeInfoText.setText("提交时间："+activity.orderInfo.created_at);
		String timeInfo1 = "提交时间："+activity.orderInfo.created_at;
		for(int i=0; i < timeInfo.size(); i++){
			
			if(timeInfo.get(i).type.equals("2")){
				timeInfo1 = timeInfo1 + "\n确认时间："+ Validate.timeToString2(timeInfo.get(i).time);
			}else if(
					timeInfo.get(i).type.equals("3")){
				timeInfo1 = timeInfo1 + "\n消费时间："+ Validate.timeToString2(timeInfo.get(i).time);
			}else if(
					timeInfo.get(i).type.equals("4")
					){
				// type "4" adds no line
			}else if (
					timeInfo.get(i).type.equals("5")
					){
				timeInfo1 = timeInfo1 + "\n取消时间："+ Validate.timeToString2(timeInfo.get(i).time);
			}else if(
					timeInfo.get(i).type.equals("6")){
				// Type 6 gives the same confirmation-time label as type 2.
				timeInfo1 = timeInfo1 + "\n确认时间："+ Validate.timeToString2(timeInfo.get(i).time);
			}else if(
					timeInfo.get(i).type.equals("7") 
					){
				timeInfo1 = timeInfo1 + "\n申请退款时间："+ Validate.timeToString2(timeInfo.get(i).time);
			}
		}
		activity.timeInfoText.setText(timeInfo1);
	}
}
