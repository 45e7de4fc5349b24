/*
 * Routes a click on the takeout order view's payButton by the label TakeOrderDetailCallBack set.
 * 付款 opens PayFoodOrderActivity; 申请退款, 确认送达 and 取消 send takeorderAction 2, 3 and 1; 评价 opens
 * ReplyAcivity with type 302. Any other label, including the empty one for status 0 orders not
 * paid online, does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.order.OrderFoodTakeViewActivity;

public final class TakeOrderActionListener implements View.OnClickListener {
    final OrderFoodTakeViewActivity activity;

    public TakeOrderActionListener(OrderFoodTakeViewActivity paramOrderFoodTakeViewActivity) {
        activity = paramOrderFoodTakeViewActivity;
    }

    public void onClick(View paramView) {
        // The button text is the only state read, so it must match these literals exactly.
        String str = activity.payButton.getText().toString();
        if (str.equals("付款")) {
            Intent localIntent = new Intent();
            localIntent.setClass(activity.mActivity, PayFoodOrderActivity.class);
            localIntent.putExtra("num", activity.totalCount + "");
            localIntent.putExtra("order_sn", activity.orderInfo.order_sn);
            localIntent.putExtra("s_name", activity.orderInfo.s_name + "");
            localIntent.putExtra("flag", 1);
            // These are the same extras as the food view's pay click plus takeout 1; num comes
            // from totalCount and total_money from price, both as strings.
            localIntent.putExtra("takeout", 1);
            localIntent.putExtra("total_money", activity.orderInfo.price + "");
            activity.startActivity(localIntent);
        } else if (str.equals("申请退款")) {
            // pendingFlag is set before each request because TakeOrderActionCallBack picks its
            // success message from it. In every branch the flag equals the action code, for
            // example 2 and 2 for a refund.
            activity.pendingFlag = 2;
            new Api(activity.takeOrderActionCallBack, activity.mApp).takeorderAction(2, activity.orderSn);
        } else if (str.equals("确认送达")) {
            activity.pendingFlag = 3;
            new Api(activity.takeOrderActionCallBack, activity.mApp).takeorderAction(3, activity.orderSn);
        } else if (str.equals("取消")) {
            // This branch sends the same request as CancelTakeOrderListener: action 1 with
            // pendingFlag 1.
            activity.pendingFlag = 1;
            new Api(activity.takeOrderActionCallBack, activity.mApp).takeorderAction(1, activity.orderSn);
        } else if (str.equals("评价")) {
            Intent localIntent = new Intent(activity.mContext, ReplyAcivity.class);
            localIntent.putExtra("order_sn", activity.orderSn);
            localIntent.putExtra("s_uuid", activity.orderInfo.s_uuid);
            // The takeout view sends type 302, while the food view sends 301.
            localIntent.putExtra("type", 302);
            activity.startActivity(localIntent);
        }
    }
}
