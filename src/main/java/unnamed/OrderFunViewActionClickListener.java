/*
 * Handles taps on the fun order's action button by reading the button's current text, which
 * OrderFunViewLoadCallBack sets from the order status. The text picks one of three actions: 付款
 * opens PayFunOrderActivity with the order's amounts, 申请退款 sends a refund request, and 评价 opens
 * ReplyAcivity. Any other text leaves the click without effect.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewActionClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewActionClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		// The label is the only dispatch key, so a label changed in the load callback must be
		// changed here as well.
		String contactText=activity.contactButton.getText().toString();
		if(contactText.equals("付款"))
		{
			Intent intent=new Intent();
			intent.setClass(activity.mActivity, PayFunOrderActivity.class);
			intent.putExtra("num", ""+activity.totalNum);
			intent.putExtra("order_sn", activity.orderFood.order_sn);
			intent.putExtra("s_name", ""+activity.orderFood.s_name);
			intent.putExtra("flag", 1);
			intent.putExtra("total_money", ""+activity.orderFood.price);
			activity.startActivity(intent);
			return;
		}
		if(contactText.equals("申请退款"))
		{
			new Api(activity.refundCallBack,activity.mApp).refundOrderenjoy(activity.orderSn);
			
			/**
			 * 休闲娱乐申请退款
			 */
			activity.pendingCount =2;
			return;
		}
		
		if(contactText.equals("评价"))
		{
			Intent intent = new Intent(activity.mContext,ReplyAcivity.class);
			intent.putExtra("order_sn",activity.orderSn);
			intent.putExtra("s_uuid", activity.orderFood.s_uuid);
			intent.putExtra("type", 19);
			activity.startActivity(intent);
			return;
		}
	}

}
