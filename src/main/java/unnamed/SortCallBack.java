/*
 * Parses a shop's category list, puts an all-categories entry with id "0" at the front, and passes
 * the list to setCertification. It then requests the shop's food for category "0" through
 * cartCallBack. That request is sent even when parsing fails, so food is fetched in either case.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.food.TakeoutSelectFoodActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SortCallBack
  extends CallBack
{
  final TakeoutSelectFoodActivity activity;
  
  public SortCallBack(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String response)
  {
    Gson gson = new Gson();
    Type type = new SortTypeToken(this).getType();
    try
    {
      // activity.categories is the same list SortItemClickListener4 may index into, so entry
      // positions matter.
      this.activity.categories = ((ArrayList)gson.fromJson(response, type));
      if (this.activity.categories == null) {
        // An empty body parses to null. A fresh list keeps the screen working with just the all
        // entry.
        this.activity.categories = new ArrayList<TableSort>();
      }
      // Inserting at 0 shifts every server category up one place. For example, [A, B] becomes
      // [all, A, B].
      this.activity.categories.add(0, new TableSort("全部", "0"));
      this.activity.setCertification(this.activity.categories);
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    new Api(this.activity.cartCallBack).getTakeoutFood(TakeoutSelectFoodActivity.getShopUuid(this.activity), "0");
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String message)
  {
    // On failure no food request is sent; only the message is shown and the loading layout closed.
    super.onFailure(message);
    this.activity.showMessage(message);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
