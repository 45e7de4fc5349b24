/*
 * Click listener that keeps its PointList2 reference; the onClick body is empty, so clicks change
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.PointList2;

public final class PointList2ClickListener
  implements View.OnClickListener
{
  final PointList2 list;

  public PointList2ClickListener(PointList2 paramPointList2)
  {
    this.list = paramPointList2;
  }

  public final void onClick(View paramView)
  {
  }
}
