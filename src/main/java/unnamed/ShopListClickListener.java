/*
 * Click handler keeping a ShopList reference; its onClick takes no action on the clicked view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ShopList;

public final class ShopListClickListener
  implements View.OnClickListener
{
  final ShopList list;

  public ShopListClickListener(ShopList paramShopList)
  {
    this.list = paramShopList;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
