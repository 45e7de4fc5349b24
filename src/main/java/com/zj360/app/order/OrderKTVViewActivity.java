/*
 * Shows one KTV order's details. onCreate finds the views, attaches click listeners and runs
 * ensureUi, which hides the scroll content, shows a loading layout and requests the order for the
 * "sn" extra through Api.ktvOrderInfo, with orderInfoCallBack receiving the reply. setShops fills
 * the menu rows and sums their quantities into num, and showTimeList builds the timeline text from
 * orderFood and a list of time entries. A receiver for four order actions lives from onCreate to
 * onDestroy. A returned "pay_result" is shown as a message, and on success the order is requested
 * again.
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

import unnamed.KtvOrderInfoCallBack;
import unnamed.KtvOrderHideDialogClickListener;
import unnamed.KtvOrderConfirmCallClickListener;
import unnamed.KtvOrderViewBackClickListener;
import unnamed.KtvOrderActionClickListener;
import unnamed.KtvOrderWxPayCallBack;
import unnamed.KtvOrderAlipayCallBack;
import unnamed.KtvOrderUnionPayCallBack;
import unnamed.KtvOrderRefundCallBack;
import unnamed.KtvOrderStatusReceiver;
import unnamed.KtvOrderMapNavClickListener;
import unnamed.KtvOrderCallClickListener;
import unnamed.KtvOrderNoOpClickListener;

/**
 * ktv订单详情
 */

public class OrderKTVViewActivity extends FLActivity {

    public OrderFoodView orderFood;
    /**
     * Set from the "sn" extra in ensureUi and reused after a successful payment result to fetch
     * the same order.
     */
    public String orderSn;

    public ScrollView contentLayout;
    public TextView orderSnView, statusView, createdAtView, priceView;
    public LinearLayout actionLayout;
    public TextView consumeCodeView, useStatusView;
    LinearLayout layoutMenus;
    public TextView contactView, contactTelView, createTimeView;
    public Button actionButton;
    LinearLayout layoutRefund;
    public TextView shopNameView, phoneView, addressView;
    Button btnCall, btnHideDialog;
    public LinearLayout callDialogLayout;
    public TextView callDialogText;
    Button btnConfirmCall;

    private LayoutInflater inflater;
    /**
     * payState picks which broadcast onResume sends: 1 or 3 send "order.update.refresh", 2 sends
     * "order.wechat.success", others send nothing.
     */
    public int payState = 0;
    public int refundState = 0;
    /**
     * Running total of item quantities from setShops; for two menus with num "2" and "3", one call
     * adds 5.
     */
    public int num = 0;

    public OrderIsPay payInfo;
    /**
     * Created with the activity object, before onCreate runs, and each holds this activity.
     */
    public CallBack orderInfoCallBack = new KtvOrderInfoCallBack(this);
    CallBack wxPayCallBack = new KtvOrderWxPayCallBack(this);
    CallBack alipayCallBack = new KtvOrderAlipayCallBack(this);
    CallBack unionPayCallBack = new KtvOrderUnionPayCallBack(this);
    public CallBack refundCallBack = new KtvOrderRefundCallBack(this);

    ImageButton backButton;
    BroadcastReceiver receiver;
    Button btnMapNav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_ktv_view);

        inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        linkUiVar();

        bindListener();

        ensureUi();

        receiver = new KtvOrderStatusReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order.wechat.success");
        intentFilter.addAction("order.wechat.fail");
        intentFilter.addAction("order.success");
        intentFilter.addAction("zj360.order.update");
        // Besides the payment actions this also listens for "zj360.order.update", the same action
        // OrderKTVListActivity registers for; the receiver is removed in onDestroy.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_button);
        contentLayout = (ScrollView) findViewById(R.id.scrollView);
        orderSnView = (TextView) findViewById(R.id.txt_order_sn);
        statusView = (TextView) findViewById(R.id.txt_order_status);
        createdAtView = (TextView) findViewById(R.id.txt_created_at);
        priceView = (TextView) findViewById(R.id.txt_total_price);
        actionLayout = (LinearLayout) findViewById(R.id.layout_shops);
        consumeCodeView = (TextView) findViewById(R.id.txt_consume_code);
        useStatusView = (TextView) findViewById(R.id.txt_use_status);
        layoutMenus = (LinearLayout) findViewById(R.id.layout_menus);
        contactView = (TextView) findViewById(R.id.txt_contact_name);
        contactTelView = (TextView) findViewById(R.id.txt_contact_phone);
        createTimeView = (TextView) findViewById(R.id.txt_time);
        actionButton = (Button) findViewById(R.id.btn_status);

        layoutRefund = (LinearLayout) findViewById(R.id.layout_refund);
        // The shop fields and the map and call buttons are searched only inside layoutRefund's
        // subtree. layoutRefund must therefore be found first, or these calls throw
        // NullPointerException.
        shopNameView = (TextView) layoutRefund.findViewById(R.id.txt_shop_name);
        phoneView = (TextView) layoutRefund.findViewById(R.id.txt_shop_phone);
        addressView = (TextView) layoutRefund.findViewById(R.id.txt_shop_address);
        btnMapNav = (Button) layoutRefund.findViewById(R.id.btn_map_nav);
        btnCall = (Button) layoutRefund.findViewById(R.id.btn_call);

        callDialogLayout = (LinearLayout) findViewById(R.id.include_hint30s);
        // Searching inside the include_hint30s container makes btn_confirm and btn_cancel resolve
        // to the dialog's own buttons.
        callDialogText = (TextView) callDialogLayout.findViewById(R.id.txt_hint);
        btnConfirmCall = (Button) callDialogLayout.findViewById(R.id.btn_confirm);
        btnHideDialog = (Button) callDialogLayout.findViewById(R.id.btn_cancel);
    }

    @Override
    public void bindListener() {
        btnMapNav.setOnClickListener(new KtvOrderMapNavClickListener(this));
        btnCall.setOnClickListener(new KtvOrderCallClickListener(this));
        callDialogLayout.setOnClickListener(new KtvOrderNoOpClickListener(this));
        btnHideDialog.setOnClickListener(new KtvOrderHideDialogClickListener(this));
        btnConfirmCall.setOnClickListener(new KtvOrderConfirmCallClickListener(this));
        backButton.setOnClickListener(new KtvOrderViewBackClickListener(this));
        actionButton.setOnClickListener(new KtvOrderActionClickListener(this));
    }

    @Override
    public void ensureUi() {
        contentLayout.setVisibility(View.GONE);
        showLoadingLayout("努力加载中...");
        orderSn = getIntent().getStringExtra("sn");
        // A missing "sn" extra leaves orderSn null, and that null is still sent.
        new Api(orderInfoCallBack, mApp).ktvOrderInfo(orderSn);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the chosen broadcast repeats each time the activity comes back
        // while payState stays 1, 2 or 3.
        if (payState == 1 || payState == 3){
            sendBroadcast("order.update.refresh");
        } else if (payState == 2) {
            sendBroadcast("order.wechat.success");
        }
    }

    public void setShops(ArrayList<OrderFoodView.Menu> menus) {
        // The rows are cleared first, so calling this again does not duplicate rows. num is
        // not reset here and keeps adding across calls.
        layoutMenus.removeAllViews();
        for (int i=0; i<menus.size(); i++) {
            // Each row is inflated with no parent, filled, and then added to layoutMenus in list
            // order.
            View viewMenu = inflater.inflate(R.layout.list_item_order_shop, null); {
                ImageView image = (ImageView) viewMenu.findViewById(R.id.list_item_image);
                TextView name = (TextView) viewMenu.findViewById(R.id.txt_name);
                TextView net = (TextView) viewMenu.findViewById(R.id.preferential);
                AsyncImageUtils.setImagePicasso(mContext, image, menus.get(i).picture,
                        R.drawable.ic_menu_default, 160, 120);
                name.setText(menus.get(i).name);
                // Joins the price passed through Validate.setmoneyString with the raw quantity
                // string; the line below parses that same string to an int for the total.
                net.setText("￥"+Validate.setmoneyString(menus.get(i).price)+"  X  "+menus.get(i).num);
                num = num + (MsStringUtils.str2int(menus.get(i).num));
            }
            layoutMenus.addView(viewMenu);
        }
    }

    /**
     * Static and given the activity, it reads activity.orderFood, so orderFood must be set before
     * the call or this throws NullPointerException. The text starts with the submission line and
     * adds one line per time entry, chosen by its type: "2" and "6" add 确认时间, "3" adds 消费时间, "5"
     * adds 取消时间 and "7" adds 申请退款时间, while "4" and any other type add nothing.
     */
    public static void showTimeList(OrderKTVViewActivity activity, ArrayList<OrderFoodView.Time> times) {
        activity.createTimeView.setText("提交时间："+activity.orderFood.created_at);
        String timeStr = "提交时间："+activity.orderFood.created_at;

        // For entries of type "2" at t1, "4", and "7" at t2, the text becomes the submission line,
        // then 确认时间 for t1, then 申请退款时间 for t2, each time formatted by Validate.timeToString2. An
        // empty list leaves only the submission line.
        for (int i=0; i< times.size(); i++){
            // equals is called on the entry's type, so a null type throws NullPointerException
            // here.
            if (times.get(i).type.equals("2")){
                timeStr = timeStr + "\n确认时间：" +Validate.timeToString2(times.get(i).time);
            } else if (times.get(i).type.equals("3")){
                timeStr = timeStr + "\n消费时间：" +Validate.timeToString2(times.get(i).time);
            } else if (times.get(i).type.equals("4")){
            } else if (times.get(i).type.equals("5")){
                timeStr = timeStr + "\n取消时间：" +Validate.timeToString2(times.get(i).time);
            } else if (times.get(i).type.equals("6")){
                timeStr = timeStr + "\n确认时间：" +Validate.timeToString2(times.get(i).time);
            } else if (times.get(i).type.equals("7")){
                timeStr = timeStr + "\n申请退款时间：" +Validate.timeToString2(times.get(i).time);
            }
        }
        // Replaces the submission-only text set at the start of the method.
        activity.createTimeView.setText(timeStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent skips both the message and the reload.
        if (data != null) {
            String msg = "";
            // A missing "pay_result" becomes "", so no check runs on null; matching ignores case.
            String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
            if (str.equalsIgnoreCase("success")) {
                msg = "支付成功！";
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }
            // Values other than success, fail or cancel leave msg empty, and it is still passed to
            // showMessage.
            showMessage(msg);
            // Only the success message contains "成功", so only a successful payment reloads the
            // order with the saved orderSn.
            if (msg.contains("成功")) {
                showLoadingLayout("努力加载中...");
                new Api(orderInfoCallBack, mApp).ktvOrderInfo(orderSn);
            }
        }
    }
}
