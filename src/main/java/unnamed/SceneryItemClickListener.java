/*
 * Opens the detail screen for one scenery entry, using SceneryViewActivity when its vip field is
 * the string "0" and SceneryView2Activity for any other value, with the entry's id as the "id"
 * extra in both cases.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.SceneryList;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.scenery.SceneryViewActivity;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class SceneryItemClickListener
  implements View.OnClickListener
{
  private final FoodListType.res scenery;
  final SceneryList list;

  public SceneryItemClickListener(SceneryList paramSceneryList, FoodListType.res paramres)
  {
    this.list = paramSceneryList;
    this.scenery = paramres;
  }

  @Override
  public final void onClick(View paramView)
  {
    // vip must be non-null because equals is called on it; values such as "1" or "" take the
    // second screen.
    if (this.scenery.vip.equals("0"))
    {
      Intent localIntent2 = new Intent(this.list.mContext, SceneryViewActivity.class);
      localIntent2.putExtra("id", this.scenery.id);
      ((FLActivity)this.list.mActivity).startActivity(localIntent2);
      return;
    }
    Intent localIntent1 = new Intent(this.list.mContext, SceneryView2Activity.class);
    localIntent1.putExtra("id", this.scenery.id);
    ((FLActivity)this.list.mActivity).startActivity(localIntent1);
  }
}
