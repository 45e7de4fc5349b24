/*
 * Click listener keeping its ReList; its onClick body is empty.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ReList;

public final class ReListClickListener
  implements View.OnClickListener
{
  final ReList list;

  public ReListClickListener(ReList paramReList)
  {
    this.list = paramReList;
  }

  public final void onClick(View paramView)
  {
  }
}
