/*
 * Click listener tied to an OrderTehuiList that reads the clicked view's tag as an Integer; a tag
 * of any other type makes the cast throw.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderTehuiList;

public final class OrderTehuiListTagClickListener
  implements View.OnClickListener
{
  final OrderTehuiList list;

  public OrderTehuiListTagClickListener(OrderTehuiList paramOrderTehuiList)
  {
    this.list = paramOrderTehuiList;
  }

  public final void onClick(View paramView)
  {
    ((Integer)paramView.getTag()).intValue();
  }
}
