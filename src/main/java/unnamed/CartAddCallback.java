/*
 * Handles the add-to-cart response for FavCityShopList. It shows the server's message when one is
 * present and a fixed success message otherwise, then sends the cart-add broadcast in every case.
 * On failure it runs the inherited handling and then shows the error text.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FavCityShopList;
import com.zj360.app.type.CartType;
import com.zj360.app.widget.FLActivity;

public final class CartAddCallback extends CallBack {
    final FavCityShopList favCityShopList;

    public CartAddCallback(FavCityShopList favCityShopList) {
        this.favCityShopList = favCityShopList;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            CartType cartType = gson.fromJson(str, CartType.class);
            // A null parse result or an empty message counts as success. A null message throws
            // NullPointerException here, which the catch below absorbs, so no message is shown.
            if (cartType == null || cartType.message.length() <= 0) {
                ((FLActivity) this.favCityShopList.mActivity).showMessage("添加购物车成功");
            } else {
                this.favCityShopList.showMessage(cartType.message);
            }
        } catch (Exception e) {
            // Any exception is only logged, and the broadcast after the try block is still sent.
            e.printStackTrace();
        }
        ((FLActivity) this.favCityShopList.mActivity).sendBroadcast("com.zj360.cart.add");
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        this.favCityShopList.showMessage(str);
    }
}
