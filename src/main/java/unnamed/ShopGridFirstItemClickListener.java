/*
 * Opens ShopViewActivity for the first shop in the given list, passing its id as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.ShopList;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.List;

public final class ShopGridFirstItemClickListener
  implements View.OnClickListener
{
  private final List shops;
  final ShopList list;

  public ShopGridFirstItemClickListener(ShopList paramShopList, List paramList)
  {
    this.list = paramShopList;
    this.shops = paramList;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.list.mContext, ShopViewActivity.class);
    // The list must hold a ShopType at index 0; an empty list makes get(0) throw, and any other
    // element type fails the cast.
    localIntent.putExtra("id", ((ShopType)this.shops.get(0)).id);
    this.list.mActivity.startActivity(localIntent);
  }
}
