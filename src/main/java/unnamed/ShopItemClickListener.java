/*
 * Opens the detail screen of one shop: the Intent is built from the list's context, carries the
 * ShopType's id as the "id" extra, and is started from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.ShopList;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

public final class ShopItemClickListener
  implements View.OnClickListener
{
  private final ShopType shop;
  final ShopList list;

  public ShopItemClickListener(ShopList paramShopList, ShopType paramShopType)
  {
    this.list = paramShopList;
    this.shop = paramShopType;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.list.mContext, ShopViewActivity.class);
    localIntent.putExtra("id", this.shop.id);
    this.list.mActivity.startActivity(localIntent);
  }
}
