/*
 * Click listener tied to an OrderTrainList that reads the clicked view's tag as an Integer; a null
 * tag or one of another type throws.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderTrainList;

public final class OrderTrainListTagClickListener
  implements View.OnClickListener
{
  final OrderTrainList list;

  public OrderTrainListTagClickListener(OrderTrainList paramOrderTrainList)
  {
    this.list = paramOrderTrainList;
  }

  public final void onClick(View paramView)
  {
    ((Integer)paramView.getTag()).intValue();
  }
}
