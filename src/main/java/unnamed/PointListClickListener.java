/*
 * Click listener holding its PointList; onClick has an empty body.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.PointList;

public final class PointListClickListener
  implements View.OnClickListener
{
  final PointList list;

  public PointListClickListener(PointList paramPointList)
  {
    this.list = paramPointList;
  }

  public final void onClick(View paramView)
  {
  }
}
