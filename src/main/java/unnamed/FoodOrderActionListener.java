/*
 * Routes a click on the food order view's action button by its current label, which
 * OrderFoodDetailCallBack sets from the order status. 付款 opens PayFoodOrderActivity, 申请退款 sends a
 * refund request, and 评价 opens ReplyAcivity with type 301. Any other label does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.order.OrderFoodViewActivity;

public final class FoodOrderActionListener implements View.OnClickListener {
    final OrderFoodViewActivity activity;

    public FoodOrderActionListener(OrderFoodViewActivity paramOrderFoodViewActivity) {
        activity = paramOrderFoodViewActivity;
    }

    public void onClick(View paramView) {
        // The button text is the only state read here, so a label changed in
        // OrderFoodDetailCallBack must also change here, or that action stops responding.
        String str = activity.payButton.getText().toString();
        if (str.equals("付款")) {
            Intent localIntent = new Intent();
            localIntent.setClass(activity.mActivity, PayFoodOrderActivity.class);
            localIntent.putExtra("num", activity.totalCount + "");
            localIntent.putExtra("order_sn", activity.orderInfo.order_sn);
            localIntent.putExtra("s_name", activity.orderInfo.s_name + "");
            // flag 1 is sent without the takeout extra, which TakeOrderActionListener adds for the
            // takeout view. num and total_money go as strings built by concatenation.
            localIntent.putExtra("flag", 1);
            localIntent.putExtra("total_money", activity.orderInfo.price + "");
            activity.startActivity(localIntent);
        } else if (str.equals("申请退款")) {
            // The refund reply goes to the activity's cancelCallBack; pendingFlag 2 is recorded
            // after the request is issued.
            new Api(activity.cancelCallBack, activity.mApp).refundOrder(activity.orderSn);
            activity.pendingFlag = 2;
        } else if (str.equals("评价")) {
            Intent localIntent = new Intent(activity.mContext, ReplyAcivity.class);
            localIntent.putExtra("order_sn", activity.orderSn);
            localIntent.putExtra("s_uuid", activity.orderInfo.s_uuid);
            localIntent.putExtra("type", 301);
            activity.startActivity(localIntent);
        }
    }
}
