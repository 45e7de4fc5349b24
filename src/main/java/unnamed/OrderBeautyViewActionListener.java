/*
 * Handles clicks on the single action button of the beauty order detail, choosing the action from
 * the button's label. The load callback sets that label from the order status. "付款" (pay) opens
 * the payment screen with the order details, and "申请退款" (request refund) sends a refund request
 * whose answer goes to the activity's refund callback. "评价" (review) opens the reply screen, and
 * any other label does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.PayOrderActivity;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.order.OrderBeautyViewActivity;
import com.zj360.app.util.Validate;

public final class OrderBeautyViewActionListener implements View.OnClickListener {
    final OrderBeautyViewActivity activity;

    public OrderBeautyViewActionListener(final OrderBeautyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Branching on the visible text ties this listener to the exact strings set in the load
        // callback; a label changed there must be changed here too.
        final String btnText = this.activity.payButton.getText().toString();

        if (btnText.equals("付款")) {
            final Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, PayOrderActivity.class);
            intent.putExtra("order_sn", this.activity.orderInfo.order_sn);
            intent.putExtra("s_name", new StringBuilder(String.valueOf(this.activity.orderInfo.s_name)).toString());
            // Only the first menu entry's price is sent, so this branch needs a non-empty menu
            // list.
            intent.putExtra("price", this.activity.orderInfo.menu.get(0).price);
            // The StringBuilder wrappers only turn the values into strings, so "num" and
            // "total_money" travel as String extras while "flag" is the int 1.
            intent.putExtra("num", new StringBuilder(String.valueOf(this.activity.totalCount)).toString());
            intent.putExtra("flag", 1);
            intent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(this.activity.orderInfo.price))).toString());
            this.activity.mActivity.startActivity(intent);
        } else if (btnText.equals("申请退款")) {
            final Api OrderBeautyViewBtcApi = new Api(activity.refundCallBack, activity.mApp);
            OrderBeautyViewBtcApi.refundOrderbeauty(activity.orderSn);
            // With pageFlag set to 2, the refund callback shows the refund-submitted message when
            // the request succeeds.
            activity.pageFlag = 2;
        } else if (btnText.equals("评价")) {
            final Intent intent = new Intent(this.activity.mContext, ReplyAcivity.class);
            intent.putExtra("order_sn", this.activity.orderSn);
            intent.putExtra("s_uuid", this.activity.orderInfo.s_uuid);
            // 16 is the same value the beauty list receiver uses as its default page index.
            intent.putExtra("type", 16);
            this.activity.startActivity(intent);
        }
    }
}
