/*
 * Handles the add-to-cart button for one shop item, choosing between its detail screen, a cart
 * request and sign-in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.list.ShopList;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

public final class ShopItemAddCartClickListener
  implements View.OnClickListener
{
  private final ShopType shop;
  final ShopList list;

  public ShopItemAddCartClickListener(ShopList paramShopList, ShopType paramShopType)
  {
    this.list = paramShopList;
    this.shop = paramShopType;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Items with is_spec 1 are not added directly; their detail screen opens instead.
    if (this.shop.is_spec == 1)
    {
      Intent localIntent = new Intent(this.list.mContext, ShopViewActivity.class);
      localIntent.putExtra("id", this.shop.id);
      this.list.mActivity.startActivity(localIntent);
      return;
    }
    if (ShopList.getApp(this.list).isLogged())
    {
      // Adds one unit by uuid with an empty trailing argument; the reply goes to the list's
      // dataCallBack.
      new Api(this.list.dataCallBack, ShopList.getApp(this.list)).insertCart(this.shop.uuid, 1, "");
      return;
    }
    if (this.list.shopListActivity != null)
    {
      this.list.shopListActivity.sign();
      return;
    }
    // Reached only when the user is not logged in and shopListActivity is null, so
    // shopSearchActivity must be set here.
    this.list.shopSearchActivity.sign();
  }
}
