/*
 * Click handler for one OrderTehui order row: on a click it opens OrderTehuiViewActivity and
 * passes the row's order_sn as the "order_sn" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderTehuiList;
import com.zj360.app.order.OrderTehuiViewActivity;
import com.zj360.app.type.OrderTehui;

public final class OrderTehuiItemClickListener
  implements View.OnClickListener
{
  final OrderTehuiList list;
  private final OrderTehui.OrderTehuiType order;

  public OrderTehuiItemClickListener(OrderTehuiList paramOrderTehuiList, OrderTehui.OrderTehuiType paramOrderTehuiType)
  {
    this.list = paramOrderTehuiList;
    this.order = paramOrderTehuiType;
  }

  public final void onClick(View paramView)
  {
    // The intent is built from the list's mContext but started through its mActivity, so both must
    // be set on the owning OrderTehuiList before any click arrives.
    Intent localIntent = new Intent(this.list.mContext, OrderTehuiViewActivity.class);
    localIntent.putExtra("order_sn", this.order.order_sn);
    this.list.mActivity.startActivity(localIntent);
  }
}
