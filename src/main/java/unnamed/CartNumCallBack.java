/*
 * Parses the JSON reply to a cart-count request into a CartType with Gson and mirrors the count in
 * CityShopHomeActivity's subtitleView. CityShopReceiver issues that request after cart-add and
 * order-submit broadcasts.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.type.CartType;

public final class CartNumCallBack extends CallBack
{
    final CityShopHomeActivity activity;
    
    public CartNumCallBack(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        final Gson gson = new Gson();
        try {
            final CartType cartType = gson.fromJson(s, CartType.class);
            // The count shows only when it is non-empty and not "0", so "3" is displayed while a
            // null result, "" or "0" hides the view. A null cart_num throws, and the catch below
            // leaves the view as it was.
            if (cartType != null && cartType.cart_num.length() > 0 && !cartType.cart_num.equals("0")) {
                this.activity.subtitleView.setText(new StringBuilder(String.valueOf(cartType.cart_num)).toString());
                this.activity.subtitleView.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.subtitleView.setVisibility(View.GONE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void onFailure(final String s) {
        super.onFailure(s);
    }
}
