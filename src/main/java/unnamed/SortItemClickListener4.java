/*
 * Handles a click on one category button. It passes the button to set, shows the loading layout
 * and requests the shop's food for the category at index in sorts. The response goes to
 * cartCallBack.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.api.Api;
import com.zj360.app.food.TakeoutSelectFoodActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class SortItemClickListener4
  implements View.OnClickListener
{
  final TakeoutSelectFoodActivity activity;
  private final ArrayList sorts;
  /**
   * sorts and index are fixed at construction; index must be valid for sorts when the click
   * happens, or get throws.
   */
  private final int index;
  
  public SortItemClickListener4(TakeoutSelectFoodActivity activity, ArrayList sorts, int index)
  {
    this.activity = activity;
    this.sorts = sorts;
    this.index = index;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The clicked view must be a Button, or the cast throws ClassCastException.
    this.activity.set((Button)view);
    ((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
    new Api(this.activity.cartCallBack).getTakeoutFood(TakeoutSelectFoodActivity.getShopUuid(this.activity), ((TableSort)this.sorts.get(this.index)).id);
  }
}
