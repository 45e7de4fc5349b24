/*
 * Shows an order's summary and lets the user choose a payment method before paying. ensureUi fills
 * the summary from Intent extras, preselects method four and requests the user's info. The pay
 * button, the method rows and the password panel are handled by listener classes that receive this
 * activity and use its public fields (orderSn, price, payMethod, payPwd, userInfo) and the static
 * view accessors. Outcomes come back through three paths: a receiver for the order.wechat.* and
 * com.zj360.PAY_PWD actions, onActivityResult for a returned "pay_result" extra, and
 * payResultState, which onResume inspects each time the screen returns to the foreground.
 */
package com.zj360.app.hoteltehui;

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
import com.zj360.app.order.OrderTehuiListActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.UserBalanceCallBack;
import unnamed.HidePayPanelClickListener;
import unnamed.ValidatePayPwdClickListener2;
import unnamed.PayOrderClickListener;
import unnamed.PayMethodTwoClickListener;
import unnamed.PayMethodTwoAltClickListener;
import unnamed.PayMethodOneClickListener;
import unnamed.PayMethodOneAltClickListener;
import unnamed.PayMethodThreeClickListener;
import unnamed.PayMethodThreeAltClickListener;
import unnamed.PayMethodFourClickListener;
import unnamed.WxPayCallBack2;
import unnamed.PayMethodFourAltClickListener;
import unnamed.AlipayCallBack3;
import unnamed.UnionPayCallBack3;
import unnamed.PayPwdValidateCallBack;
import unnamed.PaySuccessCallBack2;
import unnamed.PayResultReceiver3;
import unnamed.ClosePayClickListener;
import unnamed.NoOpClickListener5;

public class PayOrderActivity extends FLActivity {
    public String orderSn;
    String shopName;
    public String productName;
    /**
     * Track the one highlighted method; selectPay keeps at most one text visible and one button
     * selected.
     */
    TextView selectedText = null;
    Button selectedButton = null;

    private Button methodOneAltButton;
    private Button methodTwoAltButton;
    private Button methodThreeAltButton;
    public Button methodFourAltButton;
    public TextView walletText;
    public TextView payAmountText;

    private TextView bottomPriceText;
    private TextView rightPriceText;
    private TextView summaryPriceText;
    private TextView headerPriceText;
    private Button confirmButton;
    private TextView productNameText;

    public String price;
    String roomCount;

    private TextView shopNameText;
    private TextView hintText;
    private TextView detailText;

    /**
     * Read in onResume: 0 does nothing, 2 handles success, 1 and 3 refresh and close. This class
     * never assigns it, so it stays 0 unless another class sets it.
     */
    public int payResultState = 0;
    ImageButton backButton;
    LinearLayout methodTwoLayout;
    LinearLayout methodOneLayout;
    LinearLayout methodThreeLayout;
    LinearLayout methodFourLayout;

    public LinearLayout noOpLayout;
    public EditText payPwdEdit;

    /**
     * Starts at 1, but ensureUi sets it to 4 to match the method it preselects.
     */
    public int payMethod = 1;

    public String payPwd = "";

    Button cancelButton;

    Button confirmPwdButton;

    BroadcastReceiver receiver;

    public UserResponse userInfo;

    public CallBack userBalanceCallBack = new UserBalanceCallBack(this);

    public CallBack wxPayCallBack = new WxPayCallBack2(this);

    public CallBack alipayCallBack = new AlipayCallBack3(this);

    public CallBack unionPayCallBack = new UnionPayCallBack3(this);

    public CallBack payPwdCallBack = new PayPwdValidateCallBack(this);

    public CallBack paySuccessCallBack = new PaySuccessCallBack2(this);

    public OrderIsPay orderIsPay;

    /**
     * Filled from the "flag" extra. With 0, a successful payment also opens
     * OrderTehuiListActivity; any other value only closes this screen.
     */
    public int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_order);

        linkUiVar();

        bindListener();

        ensureUi();

        // Registered after ensureUi and paired with unregisterReceiver in onDestroy, which would
        // throw if this registration were skipped.
        receiver = new PayResultReceiver3(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("order.wechat.success");
        filter.addAction("order.wechat.fail");
        filter.addAction("com.zj360.PAY_PWD");
        registerReceiver(receiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void linkUiVar() {

        backButton = (ImageButton) findViewById(R.id.back_button);
        // This listener is bound here rather than in bindListener, but it still receives the
        // activity like the others.
        backButton.setOnClickListener(new ClosePayClickListener(this));

        confirmButton = (Button) findViewById(R.id.bottom_button);
        methodOneAltButton = (Button) findViewById(R.id.order_pay_method_1_alt);
        methodTwoAltButton = (Button) findViewById(R.id.order_pay_method_2_alt);

        hintText = (TextView) findViewById(R.id.order_pay_hint_text);

        productNameText = (TextView) findViewById(R.id.order_tehui_product_name);

        headerPriceText = (TextView) findViewById(R.id.order_pay_price);
        shopNameText = (TextView) findViewById(R.id.hotel_view_desc);
        detailText = (TextView) findViewById(R.id.item_hotel_info);

        methodThreeAltButton = (Button) findViewById(R.id.order_pay_method_3_alt);
        bottomPriceText = (TextView) findViewById(R.id.order_pay_money);
        rightPriceText = (TextView) findViewById(R.id.order_pay_value);
        summaryPriceText = (TextView) findViewById(R.id.payment_value);

        methodTwoLayout = (LinearLayout) findViewById(R.id.order_pay_method_2_layout);
        methodOneLayout = (LinearLayout) findViewById(R.id.order_pay_method_1_layout);
        methodThreeLayout = (LinearLayout) findViewById(R.id.order_pay_method_3_layout);

        hintText = (TextView) findViewById(R.id.order_pay_hint_text);

        methodFourLayout = (LinearLayout) findViewById(R.id.order_pay_method_4_layout);

        noOpLayout = (LinearLayout) findViewById(R.id.pay_pwd_layout);

        payPwdEdit = (EditText) findViewById(R.id.pay_pwd_edit);

        cancelButton = (Button) findViewById(R.id.dialog_left_button);

        confirmPwdButton = (Button) findViewById(R.id.dialog_right_button);

        walletText = (TextView) findViewById(R.id.payment_balance);
        payAmountText = (TextView) findViewById(R.id.order_pay_value_2);

        methodFourAltButton = (Button) findViewById(R.id.order_pay_method_4_alt);
    }

    @Override
    public void bindListener() {

        // Every listener is built with this activity and acts through its fields; each payment
        // method has both a row layout and an Alt button as click targets.
        noOpLayout.setOnClickListener(new NoOpClickListener5(this));
        cancelButton.setOnClickListener(new HidePayPanelClickListener(this));
        confirmPwdButton.setOnClickListener(new ValidatePayPwdClickListener2(this));

        confirmButton.setOnClickListener(new PayOrderClickListener(this));

        methodTwoLayout.setOnClickListener(new PayMethodTwoClickListener(this));
        methodTwoAltButton.setOnClickListener(new PayMethodTwoAltClickListener(this));

        methodOneLayout.setOnClickListener(new PayMethodOneClickListener(this));
        methodOneAltButton.setOnClickListener(new PayMethodOneAltClickListener(this));

        methodThreeLayout.setOnClickListener(new PayMethodThreeClickListener(this));
        methodThreeAltButton.setOnClickListener(new PayMethodThreeAltClickListener(this));

        methodFourLayout.setOnClickListener(new PayMethodFourClickListener(this));
        methodFourAltButton.setOnClickListener(new PayMethodFourAltClickListener(this));
    }

    @Override
    public void ensureUi() {

        // Expected extras are order_sn, s_name, price, num, product_name, join, level and the int
        // flag. Missing strings come back as null, which string concatenation renders as "null".
        Intent intent = getIntent();

        orderSn = intent.getStringExtra("order_sn");
        shopName = intent.getStringExtra("s_name");
        price = intent.getStringExtra("price");
        roomCount = intent.getStringExtra("num");
        // Read into a local variable, so the productName field keeps its previous value; only the
        // on-screen name is set.
        String productName = intent.getStringExtra("product_name");

        String join = intent.getStringExtra("join");
        String level = getIntent().getStringExtra("level");

        String priceText = price;

        shopNameText.setText(shopName);
        // The same price string is shown unparsed in four places, and again in payAmountText, each
        // time prefixed with ￥, so "128.00" appears as "￥128.00".
        headerPriceText.setText("￥" + priceText);
        bottomPriceText.setText("￥" + priceText);
        rightPriceText.setText("￥" + priceText);
        summaryPriceText.setText("￥" + priceText);
        productNameText.setText(productName);
        // Example: join 2024-05-01, level 2024-05-03 and num 2 give
        // "2024-05-01入住，2024-05-03离店，预购2间房".
        detailText.setText(join + "入住" + "，" + level + "离店" + "，" + "预购"+roomCount+"间房");

        flag = intent.getIntExtra("flag", 0);

        payAmountText.setText("￥" + priceText);

        // Method four is the default. selectPay highlights its button and shows payAmountText, so
        // it needs both views assigned by linkUiVar.
        payMethod = 4;
        selectPay(methodFourAltButton, payAmountText);

        // The result arrives later in userBalanceCallBack, which holds this activity.
        Api Api1 = new Api(userBalanceCallBack, mApp);
        Api1.getUserInfo();
    }

    /**
     * Each accessor returns exactly the field in its body; for example, getWalletCheck returns
     * rightPriceText.
     */
    public static Button getSubmitButton(PayOrderActivity activity) {
        return activity.confirmPwdButton;
    }

    public static Button getWalletIcon(PayOrderActivity activity) {
        return activity.methodOneAltButton;
    }

    public static TextView getWalletCheck(PayOrderActivity activity) {
        return activity.rightPriceText;
    }

    public static Button getAlipayIcon(PayOrderActivity activity) {
        return activity.methodTwoAltButton;
    }

    public static TextView getAlipayCheck(PayOrderActivity activity) {
        return activity.bottomPriceText;
    }

    public static Button getCardIcon(PayOrderActivity activity) {
        return activity.methodThreeAltButton;
    }

    public static TextView getCardCheck(PayOrderActivity activity) {
        return activity.summaryPriceText;
    }

    /**
     * 选择一种支付方式
     */
    public void selectPay(Button button, TextView text) {
        // On the first call nothing is selected yet, so only the new pair is shown. Later calls
        // first hide the previous text and deselect the previous button, so choosing method two
        // after four leaves only method two highlighted. Passing the current pair again hides it
        // and shows it again, so it ends up visible.
        if (selectedText != null) {
            selectedText.setVisibility(View.GONE);
            selectedButton.setSelected(false);
        }
        selectedText = text;
        selectedButton = button;
        selectedText.setVisibility(View.VISIBLE);
        selectedButton.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. Case 2 broadcasts order.wechat.success, opens
        // OrderTehuiListActivity only when flag is 0, and finishes. Cases 1 and 3 broadcast
        // order.update.refresh and finish. 0 and any other value leave the screen open.
        switch (payResultState) {
            case 0:
                break;
            case 2:

                sendBroadcast("order.wechat.success");

                if (flag == 0) {
                    startActivity(new Intent(mContext, OrderTehuiListActivity.class));
                }

                finish();

                break;
            case 3:
                sendBroadcast("order.update.refresh");
                finish();
                break;
            case 1:
                sendBroadcast("order.update.refresh");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Ignores requestCode and resultCode and acts only when data is non-null. A pay_result of
        // success gives code 2, and fail or cancel give 1, compared case-insensitively; a missing
        // or other value leaves 0 and an empty message. The screen finishes whatever the result,
        // and res_code is local, never copied into payResultState.
        if (data != null) {
            String pay_res = data.getStringExtra("pay_result") != null ? data.getStringExtra("pay_result") : "";
            String res_shown = "";
            int res_code = 0;

            if (pay_res.equalsIgnoreCase("success")) {
                res_code = 2;
                res_shown = "支付成功！";
            } else if (pay_res.equalsIgnoreCase("fail")) {
                res_code = 1;
                res_shown = "支付失败！";
            } else if (pay_res.equalsIgnoreCase("cancel")) {
                res_code = 1;
                res_shown = "用户取消了支付";
            }

            showMessage(res_shown);

            // Only a success with flag 0 opens the order list before finishing.
            if (flag == 0 && res_code == 2) {
                startActivity(new Intent(mContext, OrderTehuiListActivity.class));
            }
            finish();
        }
    }
}
