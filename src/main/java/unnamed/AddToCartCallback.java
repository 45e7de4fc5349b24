/*
 * Handles the server reply to an add-to-cart request made from a ShopList: on success it shows the
 * server's message, or a fixed success text when that message is empty, then broadcasts the
 * cart-add action; on failure it shows the error text.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.list.ShopList;
import com.zj360.app.type.CartType;
import com.zj360.app.widget.FLActivity;

public final class AddToCartCallback extends CallBack
{
  final ShopList list;

  public AddToCartCallback(ShopList paramShopList)
  {
    super();
    this.list = paramShopList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      CartType localCartType = localGson.fromJson(paramString, CartType.class);
      if ((localCartType != null) && (localCartType.message.length() > 0))
        this.list.showMessage(localCartType.message);
      else
        ((FLActivity)this.list.mActivity).showMessage("添加购物车成功");
    }
    catch (Exception localException)
    {
      // Errors from parsing or from showing the message are printed and swallowed, so the cart-add
      // broadcast below still goes out.
      localException.printStackTrace();
    }
    ((FLActivity)this.list.mActivity).sendBroadcast("com.zj360.cart.add");
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.list.showMessage(paramString);
  }
}
