/*
 * Dispatches a tap on the main action button by its current label, which OrderTehuiLoadCallBack
 * sets from the order status. The pay label (付款) opens PayOrderActivity with the order's details.
 * The refund label (申请退款) opens the cancel panel. The review label (评价) opens ReplyAcivity. A
 * label matching none of the three does nothing, and orderInfo must already be loaded before any
 * branch runs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.hoteltehui.ReplyAcivity;
import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiActionClickListener implements View.OnClickListener
{
    final OrderTehuiViewActivity activity;

    public OrderTehuiActionClickListener(OrderTehuiViewActivity orderViewActivity)
    {
        this.activity = orderViewActivity;
    }

    public void onClick(View paramView)
    {
        String label = activity.mapButton.getText().toString();
        if (label.equals("付款"))
        {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, PayOrderActivity.class);
            intent.putExtra("num", activity.orderInfo.num);
            intent.putExtra("order_sn", activity.orderInfo.order_sn);
            // Appending "" passes the name as a string whatever its declared type; a null name
            // becomes the text "null".
            intent.putExtra("s_name", activity.orderInfo.s_name+"");
            intent.putExtra("flag", 1);
            intent.putExtra("product_name", activity.orderInfo.product_name);
            intent.putExtra("price", activity.orderInfo.price+"");
            // The arrive and leave dates travel under the keys "join" and "level".
            intent.putExtra("join", activity.orderInfo.arrive_date);
            intent.putExtra("level", activity.orderInfo.leave_date);
            activity.startActivity(intent);
        } else if (label.equals("申请退款")) 
	    {
			activity.cancelLayout.setVisibility(View.VISIBLE);
			// An is_refund of "1" labels the confirm button 申请退款, which
			// OrderTehuiRefundClickListener needs, since it sends a refund only when the label
			// contains 退款. Any other value shows a plain confirm that only closes the panel.
			if(activity.orderInfo.is_refund.equals("1"))
			{
				activity.contactButton.setText("申请退款");
			}
			else
			{
				activity.contactButton.setText("确认");
			}
	    }
        else if (label.equals("评价"))
        {
        	Intent intent=new Intent(activity.mContext,ReplyAcivity.class);
    		intent.putExtra("order_sn",activity.orderSn);
    		intent.putExtra("s_uuid", activity.orderInfo.s_uuid);
    		intent.putExtra("type", 60);
			
			activity.startActivity(intent);
        }
    }
}
