/*
 * Handles a cart button whose action depends on the clear button's label. If the label equals the
 * literal tested below, it sends a cart update through Api; otherwise it opens the address list.
 * In both cases the select-all bar is hidden first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.AddressListActivity;
import com.zj360.app.shop.ShopCartActivity;

public final class CartDeleteOrCheckoutListener implements View.OnClickListener
{
  
    final ShopCartActivity activity;

    public CartDeleteOrCheckoutListener(ShopCartActivity shopCartActivity)
    {
        activity = shopCartActivity;
    }


    public final void onClick(View view)
    {
        activity.selectAllLayout.setVisibility(View.GONE);
        if(activity.clearButton.getText().toString().equals("删除"))
        {
            // The response goes to the activity's cartUpdateCallBack, and the literal 2 is passed
            // on unchanged.
            new Api(activity.cartUpdateCallBack, activity.mApp).updateCartNum(activity.addressName, activity.addressPhone, 2);
        } else
        {
            Intent intent = new Intent(activity.mContext, AddressListActivity.class);
            intent.putExtra("address_type", 3);
            activity.startActivity(intent);
            return;
        }
    }
}
