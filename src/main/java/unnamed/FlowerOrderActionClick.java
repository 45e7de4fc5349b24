/*
 * Click listener for the flower order's single action button, which chooses its action from the
 * text FlowerOrderInfoCallBack put on shareButton. "付款" opens PayOrderActivity with the order's
 * payment data, "申请退款" sends a refund request, and "评价" opens ReplyAcivity for the order. Any
 * other text does nothing, so these strings must match the ones the callback sets.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.order.OrderFlowerViewActivity;
import com.zj360.app.util.Validate;

public final class FlowerOrderActionClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerOrderActionClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	String text = this.activity.shareButton.getText().toString();
    	if (text.equals("付款")) {
	        Intent intent = new Intent();
	        intent.setClass(this.activity.mActivity, PayOrderActivity.class);
            // The pay screen gets the first menu item's price, pendingCount as num, flag 1 and the
            // formatted order total, so menu needs at least one item.
            intent.putExtra("order_sn", this.activity.orderInfo.order_sn);
            intent.putExtra("s_name", this.activity.orderInfo.s_name + "");
            intent.putExtra("price", this.activity.orderInfo.menu.get(0).price);
            intent.putExtra("num", this.activity.pendingCount + "");
            intent.putExtra("flag", 1);
            intent.putExtra("total_money", 
            		Validate.setmoneyString(this.activity.orderInfo.price) + "");
            this.activity.mActivity.startActivity(intent);
    	} else if (text.equals("申请退款")){
	        new Api(this.activity.refundCallBack, this.activity.mApp).refundOrderflower(this.activity.sn);
	        // A retryCount of 2 tells FlowerRefundCallBack to show the refund-submitted message
	        // when this request succeeds.
	        this.activity.retryCount = 2;
    	} else if (text.equals("评价")){
    		Intent intent = new Intent(this.activity.mContext, 
    				ReplyAcivity.class);
            intent.putExtra("order_sn", this.activity.sn);
            intent.putExtra("s_uuid", this.activity.orderInfo.s_uuid);
            // Type 17 is the same value that the refund code puts in its order-update broadcast.
            intent.putExtra("type", 17);
            this.activity.startActivity(intent);
    	}
    }
}
