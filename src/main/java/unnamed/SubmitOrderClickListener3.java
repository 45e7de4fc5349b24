/*
 * Submits the checked order, and does nothing until a check result exists. It then serializes
 * orderCheck with the activity's ToString, shows loading and sends the string through Api to
 * submitCallback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopSubmitActivity;

public final class SubmitOrderClickListener3 implements View.OnClickListener
{
  
    final ShopSubmitActivity activity;

    public SubmitOrderClickListener3(ShopSubmitActivity shopSubmitActivity)
    {
        activity = shopSubmitActivity;
    }


    public final void onClick(View view)
    {
        if (activity.orderCheck == null)
            return;
        String s = activity.ToString(activity.orderCheck);
        activity.showLoadingLayout("订单提交中，请稍后...");
        // SubmitOrderCallback re-enables the button on both success and failure; until then, taps
        // on it are ignored.
        activity.submitButton.setEnabled(false);
        (new Api(activity.submitCallback, activity.mApp)).submitOrder(s);
    }
}
