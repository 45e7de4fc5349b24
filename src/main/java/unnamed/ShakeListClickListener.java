/*
 * Click handler keeping a ShakeList reference; its onClick takes no action on the clicked view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.ShakeList;

public final class ShakeListClickListener
  implements View.OnClickListener
{
  final ShakeList list;

  public ShakeListClickListener(ShakeList paramShakeList)
  {
    this.list = paramShakeList;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
