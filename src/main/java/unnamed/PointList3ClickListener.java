package unnamed;

import android.view.View;

import com.zj360.app.list.PointList3;

/**
 * A click on a view carrying this listener has no effect.
 */
public final class PointList3ClickListener
  implements View.OnClickListener
{
  final PointList3 list;

  public PointList3ClickListener(PointList3 paramPointList3)
  {
    this.list = paramPointList3;
  }

  public final void onClick(View paramView)
  {
  }
}
