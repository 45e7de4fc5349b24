/*
 * Shows one scenery order's details. onCreate finds the views, attaches click listeners and runs
 * ensureUi, which hides the scroll content, shows a loading layout and requests the order for the
 * "sn" extra through Api.sceneryOrderInfo, with orderInfoCallBack receiving the reply. setShops
 * fills the menu rows and adds their quantities to totalNum, and setTimeText writes the timeline
 * built from orderFoodView and a list of time entries into tvTimes. A receiver for four order
 * actions lives from onCreate to onDestroy. A returned "pay_result" is shown as a message, a
 * success reloads the order, and onResume broadcasts according to orderState.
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

import unnamed.SceneryOrderInfoCallback;
import unnamed.HideCallPromptClickListener2;
import unnamed.CallPhoneClickListener3;
import unnamed.FinishActivityClickListener3;
import unnamed.OrderActionClickListener;
import unnamed.PayInfoWxCallback;
import unnamed.PayInfoAlipayCallback;
import unnamed.PayInfoUnionpayCallback;
import unnamed.RefundResultCallback;
import unnamed.OrderStatusReceiver2;
import unnamed.OpenMapClickListener;
import unnamed.CallPhoneConfirmClickListener;
import unnamed.EmptyClickListener5;

/**
 * 订单详情
 */

public class OrderSceneryViewActivity extends FLActivity {

    public OrderFoodView orderFoodView;
    /**
     * Set from the "sn" extra in ensureUi and reused after a successful payment result to request
     * the same order again.
     */
    public String orderSn;

    public ScrollView scrollView;
    public TextView tvOrderSn, tvShopName, tvStatus, tvTotal;
    public LinearLayout layoutShops;
    public TextView tvContact, tvPhone;
    LinearLayout layoutMenus;
    public TextView tvMenuName, tvCount, tvTimes;
    public Button btnAction;
    LinearLayout layoutRefund;
    public TextView tvRefundReason, tvRefundAmount, tvRefundDate;
    Button btnCall, btnHideDialog;
    public LinearLayout layoutBottom;
    public TextView tvBottomHint;
    Button btnConfirmCall;
    public TextView createdAtText, phoneText, addressText, useStatusText, consumeCodeText;
    public LinearLayout actionButtonLayout;

    private LayoutInflater inflater;
    /**
     * Chooses what onResume broadcasts: 1 or 3 sends "order.update.refresh", 2 sends
     * "order.wechat.success", any other value sends nothing; it starts at 0 and no method of this
     * class changes it.
     */
    public int orderState = 0;
    public int extraState = 0;
    /**
     * Running sum of the parsed quantities of every menu row added by setShops.
     */
    public int totalNum = 0;

    public OrderIsPay orderIsPay;
    /**
     * Created with the activity object, before onCreate runs, so ensureUi can pass
     * orderInfoCallBack straight to Api.
     */
    public CallBack orderInfoCallBack = new SceneryOrderInfoCallback(this);
    CallBack wxPayCallBack = new PayInfoWxCallback(this);
    CallBack alipayCallBack = new PayInfoAlipayCallback(this);
    CallBack unionPayCallBack = new PayInfoUnionpayCallback(this);
    public CallBack refundCallBack = new RefundResultCallback(this);

    ImageButton backButton;
    BroadcastReceiver receiver;
    Button btnMapNav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_scenery_view);

        inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // linkUiVar has to run first because bindListener and ensureUi use the view fields it
        // fills, and they would throw NullPointerException otherwise.
        linkUiVar();

        bindListener();

        ensureUi();

        receiver = new OrderStatusReceiver2(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order.wechat.success");
        intentFilter.addAction("order.wechat.fail");
        intentFilter.addAction("order.success");
        intentFilter.addAction("zj360.order.update");
        // "zj360.order.update" is also the action OrderKTVListActivity listens for; the receiver
        // is removed in onDestroy.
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
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        tvOrderSn = (TextView) findViewById(R.id.txt_order_sn);
        tvShopName = (TextView) findViewById(R.id.txt_shop_name);
        tvStatus = (TextView) findViewById(R.id.txt_order_status);
        tvTotal = (TextView) findViewById(R.id.txt_total_price);
        layoutShops = (LinearLayout) findViewById(R.id.layout_shops);
        tvContact = (TextView) findViewById(R.id.txt_contact_name);
        tvPhone = (TextView) findViewById(R.id.txt_contact_phone);
        layoutMenus = (LinearLayout) findViewById(R.id.layout_menus);
        tvMenuName = (TextView) findViewById(R.id.txt_name);
        tvCount = (TextView) findViewById(R.id.txt_count);
        tvTimes = (TextView) findViewById(R.id.txt_time);
        btnAction = (Button) findViewById(R.id.btn_status);
        createdAtText = (TextView) findViewById(R.id.txt_created_at);
        phoneText = (TextView) findViewById(R.id.txt_shop_phone);
        addressText = (TextView) findViewById(R.id.txt_shop_address);
        useStatusText = (TextView) findViewById(R.id.txt_use_status);
        consumeCodeText = (TextView) findViewById(R.id.txt_consume_code);
        actionButtonLayout = (LinearLayout) findViewById(R.id.layout_consume_code);

        layoutRefund = (LinearLayout) findViewById(R.id.layout_refund);
        // The refund fields and the map and call buttons are searched only inside layoutRefund's
        // subtree, so layoutRefund must be found first.
        tvRefundReason = (TextView) layoutRefund.findViewById(R.id.txt_refund_reason);
        tvRefundAmount = (TextView) layoutRefund.findViewById(R.id.txt_refund_price);
        tvRefundDate = (TextView) layoutRefund.findViewById(R.id.txt_refund_time);
        btnMapNav = (Button) layoutRefund.findViewById(R.id.btn_map_nav);
        btnCall = (Button) layoutRefund.findViewById(R.id.btn_call);

        layoutBottom = (LinearLayout) findViewById(R.id.include_hint30s);
        // Searching inside the include_hint30s container makes txt_hint, btn_confirm and
        // btn_cancel resolve to the dialog's own views.
        tvBottomHint = (TextView) layoutBottom.findViewById(R.id.txt_hint);
        btnConfirmCall = (Button) layoutBottom.findViewById(R.id.btn_confirm);
        btnHideDialog = (Button) layoutBottom.findViewById(R.id.btn_cancel);
    }

    @Override
    public void bindListener() {
        btnMapNav.setOnClickListener(new OpenMapClickListener(this));
        btnCall.setOnClickListener(new CallPhoneConfirmClickListener(this));
        layoutBottom.setOnClickListener(new EmptyClickListener5(this));
        btnHideDialog.setOnClickListener(new HideCallPromptClickListener2(this));
        btnConfirmCall.setOnClickListener(new CallPhoneClickListener3(this));
        backButton.setOnClickListener(new FinishActivityClickListener3(this));
        btnAction.setOnClickListener(new OrderActionClickListener(this));
    }

    @Override
    public void ensureUi() {
        scrollView.setVisibility(View.GONE);
        showLoadingLayout("努力加载中...");
        orderSn = getIntent().getStringExtra("sn");
        // A missing "sn" extra leaves orderSn null, and that null is still sent.
        new Api(orderInfoCallBack, mApp).sceneryOrderInfo(orderSn);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the chosen broadcast repeats each time the activity comes back
        // while orderState stays 1, 2 or 3.
        if (orderState == 1 || orderState == 3){
            sendBroadcast("order.update.refresh");
        } else if (orderState == 2) {
            sendBroadcast("order.wechat.success");
        }
    }

    public void setShops(ArrayList<OrderFoodView.Menu> menus) {
        // Clearing the rows first keeps a repeated call from duplicating them, but totalNum is not
        // reset. Two calls with quantities "1" and "2" therefore leave totalNum at 6, not 3.
        layoutMenus.removeAllViews();
        for (int i=0; i<menus.size(); i++) {
            // Each row is inflated with no parent, filled from its menu entry, and then appended
            // in list order.
            View viewMenu = inflater.inflate(R.layout.list_item_order_shop, null); {
                ImageView image = (ImageView) viewMenu.findViewById(R.id.list_item_image);
                TextView name = (TextView) viewMenu.findViewById(R.id.txt_name);
                TextView net = (TextView) viewMenu.findViewById(R.id.preferential);
                AsyncImageUtils.setImagePicasso(mContext, image, menus.get(i).picture,
                        R.drawable.ic_menu_default, 160, 120);
                name.setText(menus.get(i).name);
                // Joins the price passed through Validate.setmoneyString with the raw quantity
                // string.
                net.setText("￥"+ Validate.setmoneyString(menus.get(i).price)+"  X  "+menus.get(i).num);
            }
            layoutMenus.addView(viewMenu);
            // Adds the same quantity string, parsed with MsStringUtils.str2int, to the running
            // total.
            totalNum = totalNum + (MsStringUtils.str2int(menus.get(i).num));
        }
    }

    /**
     * Static and given the activity, it reads activity.orderFoodView, which must be set before the
     * call or this throws NullPointerException. The text begins with the submission line and adds
     * one line per entry by type: "2" and "6" add 确认时间, "3" adds 消费时间, "5" adds 取消时间 and "7" adds
     * 申请退款时间, while "4" and unknown types add nothing.
     */
    public static void setTimeText(OrderSceneryViewActivity activity, ArrayList<OrderFoodView.Time> times) {
        activity.tvTimes.setText("提交时间："+activity.orderFoodView.created_at);
        String timeStr = "提交时间："+activity.orderFoodView.created_at;

        // For entries of type "3" at t1 and "5" at t2, tvTimes ends with the submission line, then
        // 消费时间 for t1, then 取消时间 for t2. An empty list leaves only the submission line.
        for (int i=0; i< times.size(); i++){
            // equals is called on the entry's type, so a null type throws NullPointerException.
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
        activity.tvTimes.setText(timeStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent skips both the message and the reload.
        if (data != null) {
            String msg = "";
            // A missing "pay_result" becomes "", and the comparisons below ignore case.
            String str = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
            if (str.equalsIgnoreCase("success")) {
                msg = "支付成功！";
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }
            // Any value other than success, fail or cancel leaves msg empty, and the empty string
            // is still shown.
            showMessage(msg);
            // Only the success message contains "成功", so only a "success" result shows the loading
            // layout and requests the order again.
            if (msg.contains("成功")) {
                showLoadingLayout("努力加载中...");
                new Api(orderInfoCallBack, mApp).sceneryOrderInfo(orderSn);
            }
        }
    }
}
