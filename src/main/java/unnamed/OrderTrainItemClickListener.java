/*
 * Click handler for one train order row: on a click it opens OrderTrainViewActivity with that
 * order's order_sn as the "order_sn" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderTrainList;
import com.zj360.app.order.OrderTrainViewActivity;

public final class OrderTrainItemClickListener
  implements View.OnClickListener
{
  final OrderTrainList list;
  private final com.zj360.app.type.OrderTrainList trainOrder;

  public OrderTrainItemClickListener(OrderTrainList paramOrderTrainList, com.zj360.app.type.OrderTrainList paramOrderTrainList1)
  {
    this.list = paramOrderTrainList;
    this.trainOrder = paramOrderTrainList1;
  }

  public final void onClick(View paramView)
  {
    // The intent is built from the list's mContext but launched from its mActivity, so the owning
    // OrderTrainList needs both set before a click.
    Intent localIntent = new Intent(this.list.mContext, OrderTrainViewActivity.class);
    localIntent.putExtra("order_sn", this.trainOrder.order_sn);
    this.list.mActivity.startActivity(localIntent);
  }
}
