/*
 * Opens ShopViewActivity for the second shop in the given list, passing its id as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.ShopList;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.List;

public final class ShopListSecondItemClickListener
  implements View.OnClickListener
{
  private final List shops;
  final ShopList list;

  public ShopListSecondItemClickListener(ShopList paramShopList, List paramList)
  {
    this.list = paramShopList;
    this.shops = paramList;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.list.mContext, ShopViewActivity.class);
    // Needs at least two entries; a one-item row, like the last row of an odd page paired by
    // ShopListCallback, makes get(1) throw.
    localIntent.putExtra("id", ((ShopType)this.shops.get(1)).id);
    this.list.mActivity.startActivity(localIntent);
  }
}
