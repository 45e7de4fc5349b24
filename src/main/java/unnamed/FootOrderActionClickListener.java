/*
 * Acts on the foot order view's single action button according to its current label, which
 * FootOrderViewLoadCallBack sets from the order status. The pay label opens PayFootOrderActivity
 * with extras for count, order number, shop name, flag 1 and total price. The refund label calls
 * Api.refundOrderfoot through refundCallBack. The review label opens ReplyAcivity with order
 * number, shop uuid and type 21. Any other label does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.order.OrderFootViewActivity;

/**
 * @Description: 订单操作按钮（付款、申请退款、评价）
 */
public final class FootOrderActionClickListener implements View.OnClickListener {
	final OrderFootViewActivity activity;

	public FootOrderActionClickListener(OrderFootViewActivity orderFootViewActivity) {
		activity = orderFootViewActivity;
	}

	@Override
	public final void onClick(View v) {
		String actionString = activity.contactButton.getText().toString();
		if(actionString.equals("付款")){			
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, PayFootOrderActivity.class);
			// Numbers are joined with an empty string so that they travel as String extras.
			intent.putExtra("num", activity.totalNum+"");
			intent.putExtra("order_sn", activity.orderFood.order_sn);
			intent.putExtra("s_name", activity.orderFood.s_name+"");
			intent.putExtra("flag", 1);
			intent.putExtra("total_money", activity.orderFood.price+"");
			activity.startActivity(intent);
		}else if(actionString.equals("申请退款")){
			Api api = new Api(activity.refundCallBack, activity.mApp);
			api.refundOrderfoot(activity.orderSn);
			// FootRefundCallBack shows its success message only when pendingCount is 2.
			activity.pendingCount = 2;
		}else if(actionString.equals("评价")){
			Intent intent = new Intent(activity.mContext,
					ReplyAcivity.class);
			intent.putExtra("order_sn", activity.orderSn);
			intent.putExtra("s_uuid", activity.orderFood.s_uuid);
			intent.putExtra("type", 21);
			activity.startActivity(intent);
		}
		
	}
}
