/*
 * Opens ShopViewActivity for the first shop of a row list, passing that shop's id as the "id"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.ShopList;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.List;

public final class ShopListFirstItemClickListener
  implements View.OnClickListener
{
  private final List shops;
  final ShopList list;

  public ShopListFirstItemClickListener(ShopList paramShopList, List paramList)
  {
    this.list = paramShopList;
    this.shops = paramList;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.list.mContext, ShopViewActivity.class);
    // Needs a ShopType at index 0; an empty list makes get(0) throw and any other element type
    // fails the cast.
    localIntent.putExtra("id", ((ShopType)this.shops.get(0)).id);
    this.list.mActivity.startActivity(localIntent);
  }
}
