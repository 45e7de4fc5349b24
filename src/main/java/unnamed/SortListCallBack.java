/*
 * Parses a category list into activity.categories, inserts an all-categories entry with id "-1" at
 * the front, and passes the list to setCertification. Unlike SortCallBack, it sends no food
 * request afterwards. The loading layout is dismissed on success, parse error and failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.TakeoutSelectFoodActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SortListCallBack
  extends CallBack
{
  final TakeoutSelectFoodActivity activity;
  
  public SortListCallBack(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String response)
  {
    Gson gson = new Gson();
    Type type = new SortListTypeToken2(this).getType();
    try
    {
      this.activity.categories = ((ArrayList)gson.fromJson(response, type));
      // A null parse result, as from an empty body, is replaced by an empty list, so the screen
      // still gets the single all entry.
      if (this.activity.categories == null) {
        this.activity.categories = new ArrayList<TableSort>();
      }
      // For example, a server list [A, B] becomes [all, A, B], moving A to index 1.
      this.activity.categories.add(0, new TableSort("全部", "-1"));
      this.activity.setCertification(this.activity.categories);
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String message)
  {
    super.onFailure(message);
    this.activity.showMessage(message);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
