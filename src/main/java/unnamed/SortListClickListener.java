/*
 * Click handler keeping a SortList reference; its onClick takes no action on the clicked view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.SortList;

public final class SortListClickListener
  implements View.OnClickListener
{
  final SortList list;

  public SortListClickListener(SortList paramSortList)
  {
    this.list = paramSortList;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
