/*
 * On a click, passes the stored PointGood's id to list.activity.selectCategory; the good is fixed
 * when the listener is built, not read from the view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.PointList2;
import com.zj360.app.type.PointGood;

public final class PointList2CategoryClickListener
  implements View.OnClickListener
{
  final PointList2 list;
  private final PointGood good;

  public PointList2CategoryClickListener(PointList2 paramPointList2, PointGood paramPointGood)
  {
    this.list = paramPointList2;
    this.good = paramPointGood;
  }

  public final void onClick(View paramView)
  {
    this.list.activity.selectCategory(this.good.id);
  }
}
