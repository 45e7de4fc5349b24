/*
 * Receives the flight order detail response, parses it with Gson into an OrderFligntList kept on
 * the activity, and fills the activity's views from it. The status code picks the status label,
 * whether detailLayout is shown, and which timestamps go into totalText. The rest of the text
 * comes from the order and its info_detail, whose passenger list is handed to setPersons. A
 * failure shows the message and dismisses loading through the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFligthsViewActivity;
import com.zj360.app.type.OrderFligntList;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class FlightOrderCallBack extends CallBack {
    final OrderFligthsViewActivity activity;

    public FlightOrderCallBack(OrderFligthsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            // The parsed order is stored on the activity so the screen's other handlers read the
            // same object. A null result skips all field filling.
            this.activity.orderInfo = gson.fromJson(data, 
                    OrderFligntList.class);
            if (this.activity.orderInfo != null) {
                String payStatus = "";
                this.activity.orderSnText.setText(this.activity.orderInfo.order_sn);
                // Status "0" is the only branch that shows detailLayout, and totalText then holds
                // only the submit time because no payment has happened yet.
                if (this.activity.orderInfo.status.equals("0")) {
                    payStatus = "待付款";
                    this.activity.totalText.setText("提交时间：" + Validate
                            .timeToString3(this.activity.orderInfo.create_time));
                    this.activity.detailLayout.setVisibility(View.VISIBLE);
                } else if (this.activity.orderInfo.status.equals("1")) {
                    // Statuses "1", "2" and "3" differ only in their label. Each hides
                    // detailLayout and shows the submit time and the payment time on two lines.
                    payStatus = "已付款";
                    this.activity.detailLayout.setVisibility(View.GONE);
                    this.activity.totalText.setText("提交时间：" + Validate
                            .timeToString3(this.activity.orderInfo.create_time) +
                            "\n" + "支付时间：" + Validate
                            .timeToString3(this.activity.orderInfo.pay_time));
                } else if (this.activity.orderInfo.status.equals("2")) {
                    payStatus = "已出票";
                    this.activity.detailLayout.setVisibility(View.GONE);
                    this.activity.totalText.setText("提交时间：" + Validate
                            .timeToString3(this.activity.orderInfo.create_time) +
                            "\n" + "支付时间：" + Validate
                            .timeToString3(this.activity.orderInfo.pay_time));
                } else if (this.activity.orderInfo.status.equals("3")) {
                    payStatus = "已完成";
                    this.activity.detailLayout.setVisibility(View.GONE);
                    this.activity.totalText.setText("提交时间：" + Validate
                            .timeToString3(this.activity.orderInfo.create_time) +
                            "\n" + "支付时间：" + Validate
                            .timeToString3(this.activity.orderInfo.pay_time));
                } else if (this.activity.orderInfo.status.equals("4")) {
                    // Status "4" shows the cancel time in place of the payment time.
                    payStatus = "已取消";
                    this.activity.totalText.setText("提交时间：" + Validate
                            .timeToString3(this.activity.orderInfo.create_time) +
                            "\n" + "取消时间：" + Validate
                            .timeToString3(this.activity.orderInfo.cancel_time));
                    this.activity.detailLayout.setVisibility(View.GONE);
                } else {
                    // Any other status code is also labelled "已取消", but only the submit time is
                    // shown.
                    payStatus = "已取消";
                    this.activity.totalText.setText("提交时间：" + Validate
                            .timeToString3(this.activity.orderInfo.create_time));
                    this.activity.detailLayout.setVisibility(View.GONE);
                }
                this.activity.payStatusText.setText(payStatus);
                this.activity.createTimeText.setText(Validate
                        .timeToString3(this.activity.orderInfo.create_time));
                this.activity.priceText.setText("￥" + this.activity.orderInfo.price);
                // The contact and remark views are reused for route data. This one gets flight
                // number and departure and arrival city names, e.g. "XX123 A - B". The next one
                // gets departure date, time, city and st. remarkText gets the arrival equivalents.
                this.activity.contactPhoneText.setText(
                        this.activity.orderInfo.info_detail.flightno + " " +
                        this.activity.orderInfo.info_detail.scname + " - " +
                        this.activity.orderInfo.info_detail.ecname);
                this.activity.contactAddressText.setText(
                        this.activity.orderInfo.info_detail.sdate + " " +
                        this.activity.orderInfo.info_detail.stime + " " +
                        this.activity.orderInfo.info_detail.scname + " " +
                        this.activity.orderInfo.info_detail.st);
                this.activity.remarkText.setText(
                        this.activity.orderInfo.info_detail.edate + " " +
                        this.activity.orderInfo.info_detail.etime + " " +
                        this.activity.orderInfo.info_detail.ecname + " " +
                        this.activity.orderInfo.info_detail.et);
                this.activity.setPersons(this.activity.orderInfo.info_detail.passenger);
            }
            // These run even when orderInfo is null, so the screen leaves its loading state. A
            // JsonSyntaxException jumps past them, so loading is not dismissed in that case.
            this.activity.contentScroll.setVisibility(View.VISIBLE);
            this.activity.dismissLoadingLayout();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        // After the base handling, loading is dismissed through mActivity cast to FLActivity, so
        // mActivity has to be an FLActivity or the cast throws.
        super.onFailure(msg);
        this.activity.showMessage(msg);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
