/*
 * Fills the order submit screen from an order check response. The response is parsed into an
 * OrderCheckType and kept in activity.orderCheck, which the submit, remark and invoice code later
 * read and change. Both outcomes end by dismissing loading and showing the scroll view.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.shop.ShopSubmitActivity;
import com.zj360.app.type.OrderCheckType;

public final class SubmitOrderCheckCallback extends CallBack
{
    final ShopSubmitActivity activity;

    public SubmitOrderCheckCallback(ShopSubmitActivity shopSubmitActivity)
    {
        super();
        activity = shopSubmitActivity;
    }

    public final void onFailure(String message)
    {
        super.onFailure(message);
        activity.showMessage(message);
        activity.dismissLoadingLayout();
        activity.scrollView.setVisibility(View.VISIBLE);
    }

    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            activity.orderCheck = gson.fromJson(response, OrderCheckType.class);
            if(activity.orderCheck != null)
            {
                // freightText and payableText both show order_price. Only the first three text
                // fields here get the "￥" prefix before formatDouble.
                activity.freightText.setText((new StringBuilder("￥")).append(MsStringUtils.formatDouble(activity.orderCheck.order_price)).toString());
                activity.totalPriceText.setText((new StringBuilder("￥")).append(MsStringUtils.formatDouble(activity.orderCheck.good_total_price)).toString());
                activity.discountText.setText((new StringBuilder("￥")).append(MsStringUtils.formatDouble(activity.orderCheck.shopping_price)).toString());
                // The address uses the same layout as in SubmitBroadcastReceiver: province, city,
                // area and street run together, then a newline, the name, two spaces and the
                // phone. A null address throws here, which skips payableText and setOrders.
                activity.addressView.setText((new StringBuilder(String.valueOf(activity.orderCheck.address.province))).append(activity.orderCheck.address.city).append(activity.orderCheck.address.area).append(activity.orderCheck.address.address).append("\n").append(activity.orderCheck.address.name).append("  ").append(activity.orderCheck.address.tel).toString());
                activity.payableText.setText(MsStringUtils.formatDouble(activity.orderCheck.order_price));
                if(activity.orderCheck.order_list != null)
                {
                    activity.setOrders(activity.orderCheck.order_list);
                    
                }
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // This runs outside the try, so the screen is revealed even when parsing or display fails.
        activity.dismissLoadingLayout();
        activity.scrollView.setVisibility(View.VISIBLE);
    }
}
