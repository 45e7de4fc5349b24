/*
 * Click handler keeping a SceneryList reference; its onClick takes no action on the clicked view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.SceneryList;

public final class SceneryListClickListener
  implements View.OnClickListener
{
  final SceneryList list;

  public SceneryListClickListener(SceneryList paramSceneryList)
  {
    this.list = paramSceneryList;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
