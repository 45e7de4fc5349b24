/*
 * Click handler for the film order detail screen's submit button, whose label the detail load
 * callback sets from the order status. The label selects the path. One opens PayFilmOrderActivity
 * with the ticket count, order number, shop name and price. Another sends a refund request
 * answered by refundCallback. The third opens ReplyAcivity to review the order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.order.OrderFilmViewActivity;

//付款申请退款评价
// 0待付款1待消费2待评价3退款成功4已取消5退款中
public final class OrderFilmViewActionListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewActionListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A label matching none of the three strings makes the click do nothing.
        String info = activity.submitButton.getText().toString();
        if (info.equals("付款")) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, PayFilmOrderActivity.class);

            // Count, shop name and price are passed as strings, while flag is an int.
            intent.putExtra("num", String.valueOf(activity.totalCount));
            intent.putExtra("order_sn", activity.orderView.order_sn);
            intent.putExtra("s_name", String
                    .valueOf(activity.orderView.s_name));
            intent.putExtra("flag", 1);
            intent.putExtra("total_money",String.valueOf(activity.orderView.price));
            activity.startActivity(intent);
        } else if (info.equals("申请退款")) {
            new Api(activity.refundCallback, activity.mApp).refundOrderfilm(activity.orderSn);
            // Marks the pending operation so the refund callback shows its success message.
            activity.pendingCount = 2;
        } else if (info.equals("评价")) {
            Intent intent = new Intent(activity.mContext,
                    ReplyAcivity.class);
            intent.putExtra("order_sn", activity.orderSn);
            intent.putExtra("s_uuid",activity.orderView.s_uuid);
            // type 20 is also the value the refund callback broadcasts with order updates.
            intent.putExtra("type", 20);// 电影标志
            activity.startActivity(intent);
        }
    }
}
