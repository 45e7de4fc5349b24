/*
 * Shows one hotel order's details and handles the result of paying for it. onCreate finds the
 * views, attaches click listeners, then ensureUi hides the scroll content, shows a loading layout
 * and requests the order for the "order_sn" extra through Api.hotelsorderInfo, with
 * orderInfoCallBack receiving the reply. A receiver for "order.wechat.success" and "order.success"
 * lives from onCreate to onDestroy. A returned "pay_result" is shown as a message, and a success
 * repeats the order request. onResume sends a broadcast chosen by orderState.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.OrderHotel;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderHotelViewWxPayCallBack;
import unnamed.OrderHotelViewBackClickListener;
import unnamed.OrderHotelViewPayClickListener;
import unnamed.OrderHotelViewAlipayCallBack;
import unnamed.OrderHotelViewUnionPayCallBack;
import unnamed.OrderHotelViewCancelCallBack;
import unnamed.HotelOrderInfoCallBack;
import unnamed.HotelOrderRefreshReceiver;
import unnamed.HotelOrderShowCancelClickListener;
import unnamed.HotelOrderNoOpClickListener;
import unnamed.HotelOrderHideStatusClickListener;
import unnamed.HotelOrderCancelClickListener;

/**
 *
 * 订单详情 酒店
 */
public class OrderHotelViewActivity extends FLActivity {
    public ScrollView contentLayout;
    public TextView statusView, timeView, priceView;
    public TextView orderSnView, hotelNameView, roomView, checkInView, checkOutView;
    public TextView rateView, createTimeView, contactView, mobileView;
    public LinearLayout layoutClickable;
    Button btnHideStatus, btnCancelOrder;
    Button btnCancel, btnPay;

    public LinearLayout payLayout;

    /**
     * Set from the "order_sn" extra in ensureUi and reused by onActivityResult to fetch the same
     * order again.
     */
    public String orderSn;
    private LayoutInflater inflater;
    /**
     * Chooses what onResume broadcasts: 1 or 3 sends "order.update.refresh", 2 sends
     * "order.wechat.success", any other value sends nothing; it starts at 0 and no method of this
     * class changes it.
     */
    public int orderState = 0;

    /**
     * These callbacks are created with the activity object, before onCreate runs, and each is
     * given this activity, so orderInfoCallBack already exists when ensureUi passes it to Api.
     */
    public CallBack wxPayCallBack = new OrderHotelViewWxPayCallBack(this);
    public CallBack alipayCallBack = new OrderHotelViewAlipayCallBack(this);
    public CallBack unionPayCallBack = new OrderHotelViewUnionPayCallBack(this);
    public CallBack cancelCallBack = new OrderHotelViewCancelCallBack(this);
    public CallBack orderInfoCallBack = new HotelOrderInfoCallBack(this);

    public OrderIsPay orderIsPay;
    public OrderHotel orderHotel;

    ImageButton backButton;
    BroadcastReceiver refreshReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hotel_view);

        inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The order matters: bindListener and ensureUi use the view fields that linkUiVar fills,
        // so running either one first would throw a NullPointerException.
        linkUiVar();

        bindListener();

        ensureUi();

        refreshReceiver = new HotelOrderRefreshReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order.wechat.success");
        intentFilter.addAction("order.success");
        // Paired with unregisterReceiver in onDestroy; Android throws IllegalArgumentException
        // when a receiver that was never registered is unregistered.
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(refreshReceiver);
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_button);
        contentLayout = (ScrollView) findViewById(R.id.scrollView);
        statusView = (TextView) findViewById(R.id.txt_hotel_order_status);
        orderSnView = (TextView) findViewById(R.id.txt_contact_phone);
        timeView = (TextView) findViewById(R.id.txt_pay_time);
        priceView = (TextView) findViewById(R.id.txt_total_price);

        hotelNameView = (TextView) findViewById(R.id.txt_name);
        roomView = (TextView) findViewById(R.id.txt_room_name);
        checkInView = (TextView) findViewById(R.id.txt_checkin);
        checkOutView = (TextView) findViewById(R.id.txt_checkout);
        rateView = (TextView) findViewById(R.id.txt_count);
        createTimeView = (TextView) findViewById(R.id.txt_time);

        btnCancel = (Button) findViewById(R.id.btn_bottom_cancel);
        btnPay = (Button) findViewById(R.id.btn_bottom_pay);

        payLayout = (LinearLayout) findViewById(R.id.layout_actions);

        btnHideStatus = (Button) findViewById(R.id.btn_cancel);
        btnCancelOrder = (Button) findViewById(R.id.btn_confirm);
        layoutClickable = (LinearLayout) findViewById(R.id.layout_clickable);

        contactView = (TextView) findViewById(R.id.txt_hotel_contact_name);
        mobileView = (TextView) findViewById(R.id.txt_hotel_contact_phone);
    }

    @Override
    public void bindListener() {
        layoutClickable.setOnClickListener(new HotelOrderNoOpClickListener(this));
        btnHideStatus.setOnClickListener(new HotelOrderHideStatusClickListener(this));
        btnCancelOrder.setOnClickListener(new HotelOrderCancelClickListener(this));
        backButton.setOnClickListener(new OrderHotelViewBackClickListener(this));
        btnPay.setOnClickListener(new OrderHotelViewPayClickListener(this));
        btnCancel.setOnClickListener(new HotelOrderShowCancelClickListener(this));
    }

    @Override
    public void ensureUi() {
        contentLayout.setVisibility(View.GONE);
        showLoadingLayout("努力加载中...");
        orderSn = getIntent().getStringExtra("order_sn");
        // A missing "order_sn" extra leaves orderSn null, and that null is still passed to the
        // request.
        new Api(orderInfoCallBack, mApp).hotelsorderInfo(orderSn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent shows no message and starts no request.
        if (data != null) {
            String msg = "";
            // A missing "pay_result" becomes "", so the checks below never run on null; matching
            // ignores case, so "SUCCESS" counts as "success".
            String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
            if (str.equalsIgnoreCase("success")) {
                msg = "支付成功！";
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }
            // Any other value leaves msg empty, and the empty string is still passed to
            // showMessage.
            showMessage(msg);
            // Only the success message contains "成功", so only a "success" result shows the loading
            // layout and requests the order again with the saved orderSn.
            if (msg.contains("成功")) {
                showLoadingLayout("努力加载中...");
                new Api(orderInfoCallBack, mApp).hotelsorderInfo(orderSn);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the chosen broadcast repeats each time while
        // orderState stays 1, 2 or 3.
        if (orderState == 1 || orderState == 3){
            sendBroadcast("order.update.refresh");
        } else if (orderState == 2) {
            sendBroadcast("order.wechat.success");
        }
    }
}
