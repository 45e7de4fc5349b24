/*
 * Handles the action button of the city order detail screen and picks the action from the label
 * that OrderCityViewLoadCallBack set on it. Paying builds a JSON order list and opens
 * OrderPayActivity. Refund requests and delivery confirmation go to the server through
 * orderAction, and their replies are routed to refundCallBack and confirmCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderCityViewActivity;
import com.zj360.app.shop.OrderPayActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderCityViewActionClickListener
  implements View.OnClickListener
{
  final OrderCityViewActivity activity;

  public OrderCityViewActionClickListener(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // the button text decides which action is taken
    String label = this.activity.payButton.getText().toString();
    if (label.equals("付款"))
    {
      // The payload is a one-element list, order_list holding one object with this order's
      // order_sn, in the form OrderPayActivity receives as orders.
      JSONObject localJSONObject1 = new JSONObject();
      JSONArray localJSONArray = new JSONArray();
      JSONObject localJSONObject2 = new JSONObject();
      try
      {
        localJSONObject2.put("order_sn", this.activity.orderSn);
        localJSONArray.put(localJSONObject2);
        localJSONObject1.put("order_list", localJSONArray);
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      String orders = localJSONObject1.toString();
      this.activity.sendBroadcast("com.zj360.order.sub");
      Intent localIntent = new Intent(this.activity.mContext, OrderPayActivity.class);
      localIntent.putExtra("orders", orders);
      // total_price is a string converted with str2double. currency is read from userResponse,
      // which OrderCityViewUserCallBack fills, so that reply must have arrived before a pay tap.
      localIntent.putExtra("order_price", MsStringUtils.str2double(this.activity.orderCityView.total_price));
      localIntent.putExtra("currency", this.activity.userResponse.currency);
      localIntent.putExtra("flag", 1);
      this.activity.startActivity(localIntent);
    }
    else if (label.equals("申请退款"))
    {
      // Action code 3 is sent for refunds and 2 for delivery confirmation, while
      // OrderCityViewConfirmClickListener sends 1 to cancel.
      new Api(this.activity.refundCallBack, this.activity.mApp).orderAction(3, this.activity.orderSn);
    }
    else if (!label.equals("评价") && label.equals("确认送达"))
    {
      new Api(this.activity.confirmCallBack, this.activity.mApp).orderAction(2, this.activity.orderSn);
    }
  }
}
