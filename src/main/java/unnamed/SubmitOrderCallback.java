/*
 * Handles the response to an order submission. On failure it clears loading, shows the error and
 * re-enables the submit button that SubmitOrderClickListener3 disabled. On success it parses an
 * OrderSubType, packs every order_sn into one JSON string and opens OrderPayActivity with that
 * string plus the price and currency. It then broadcasts "com.zj360.order.sub" and closes the
 * submit screen.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.OrderPayActivity;
import com.zj360.app.shop.ShopSubmitActivity;
import com.zj360.app.type.OrderSubType;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitOrderCallback extends CallBack
{
   
    final ShopSubmitActivity activity;

    public SubmitOrderCallback(ShopSubmitActivity shopSubmitActivity)
    {
        super();
        activity = shopSubmitActivity;
    }

    public final void onFailure(String message)
    {
        super.onFailure(message);
        activity.dismissLoadingLayout();
        activity.showMessage(message);
        activity.submitButton.setEnabled(true);
    }

    public final void onSuccess(String response)
    {
        activity.submitButton.setEnabled(true);
        Gson gson = new Gson();
        try
        {
        	   // The success message is shown before parsing, so it appears even when the body
        	   // fails to parse.
        	   activity.dismissLoadingLayout();
               activity.showMessage("提交成功");
               
               activity.orderSub = gson.fromJson(response, OrderSubType.class);
             
               if(activity.orderSub != null)
               {
                   JSONObject jsonobject = new JSONObject();
                   JSONArray jsonarray = new JSONArray();
                   // For two orders this builds
                   // {"order_list":[{"order_sn":"A1"},{"order_sn":"B2"}]}. A null order_list
                   // throws at size(), and the catch then skips the pay screen.
                   for(int i = 0; i < activity.orderSub.order_list.size(); i++)
                   {
                	   OrderSubType.OrderSub ordersub = activity.orderSub.order_list.get(i);
                       JSONObject jsonobj = new JSONObject();
                       jsonobj.put("order_sn", ordersub.order_sn);
                       jsonarray.put(jsonobj);
                   }
                   jsonobject.put("order_list", jsonarray);
                   String orders = jsonobject.toString();
                   Intent intent = new Intent(activity.mContext, OrderPayActivity.class);
                   intent.putExtra("orders", orders);
                   intent.putExtra("order_price", activity.orderSub.order_price);
                   intent.putExtra("currency", activity.orderSub.currency);
                   activity.startActivity(intent);
                   activity.dismissLoadingLayout();
                  
               }
            
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // These steps come after the try, so the broadcast and finish happen whether or not the
        // pay screen was opened.
        activity.sendBroadcast("com.zj360.order.sub");
        activity.finish();
    }
}
