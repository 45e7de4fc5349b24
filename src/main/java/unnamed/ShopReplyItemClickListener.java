/*
 * Row click handler built with a ShopReplyList; the list reference is stored at construction, and
 * onClick works only from the clicked view's tag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ShopReplyList;

public final class ShopReplyItemClickListener
  implements View.OnClickListener
{
  final ShopReplyList list;

  public ShopReplyItemClickListener(ShopReplyList paramShopReplyList)
  {
    this.list = paramShopReplyList;
  }

  /**
   * Reads the view tag as an Integer; a null or non-Integer tag throws.
   */
  @Override
  public final void onClick(View paramView)
  {
    ((Integer)paramView.getTag()).intValue();
  }
}
