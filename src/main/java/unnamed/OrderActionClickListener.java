/*
 * Runs the single action button on the order scenery screen and picks the action from the button's
 * current label, which SceneryOrderInfoCallback sets from the order status. "付款" opens
 * PayOrderActivity, "申请退款" sends a refund request whose reply goes to refundCallBack, and "评价"
 * opens ReplyAcivity. Any other label, such as an empty one, does nothing, so the labels here must
 * match those set in SceneryOrderInfoCallback exactly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.order.OrderSceneryViewActivity;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.util.Validate;

public final class OrderActionClickListener implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public OrderActionClickListener(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String btn_text = this.activity.btnAction.getText().toString();
        if (btn_text.equals("付款")) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, PayOrderActivity.class);
            intent.putExtra("order_sn", this.activity.orderFoodView.order_sn);
            // String.valueOf turns a null s_name into the text "null" rather than a null extra.
            // The price extra comes from the first menu entry only, so the order needs at least
            // one menu item.
            intent.putExtra("s_name", new StringBuilder(String.valueOf(this.activity.orderFoodView.s_name)).toString());
            intent.putExtra("price", this.activity.orderFoodView.menu.get(0).price);
            intent.putExtra("num", new StringBuilder(String.valueOf(this.activity.totalNum)).toString());
            intent.putExtra("flag", 1);
            // total_money is the whole order price formatted by Validate.setmoneyString, while num
            // is totalNum as text.
            intent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(this.activity.orderFoodView.price))).toString());
            this.activity.mActivity.startActivity(intent);
        } else if (btn_text.equals("申请退款")) {
            // extraState 2 is what tells RefundResultCallback to show the wait-for-review
            // message.
            new Api(this.activity.refundCallBack, this.activity.mApp).refundOrderscenery(this.activity.orderSn);
            this.activity.extraState = 2;
        } else if (btn_text.equals("评价")) {
            Intent intent2 = new Intent(this.activity.mContext, ReplyAcivity.class);
            // Refund and review use the activity's orderSn, while payment uses orderFoodView.order_sn.
            intent2.putExtra("order_sn", this.activity.orderSn);
            intent2.putExtra("s_uuid", this.activity.orderFoodView.s_uuid);
            // Type 22 is the same value RefundResultCallback broadcasts, and
            // SenceyListUpdateReceiver uses it as its default page index.
            intent2.putExtra("type", 22);
            this.activity.startActivity(intent2);
        }
    }
}
