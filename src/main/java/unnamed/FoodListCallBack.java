/*
 * Parses a JSON food list into the activity's selectedFoods and renders it into foodListView
 * through FoodList2, passing the cart along. The loading layout is dismissed after success, parse
 * error and failure alike.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.TakeoutSelectFoodActivity;
import com.zj360.app.list.FoodList2;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodListCallBack
  extends CallBack
{
  final TakeoutSelectFoodActivity activity;
  
  public FoodListCallBack(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String response)
  {
    String tag = this.activity.TAG;
    Gson gson = new Gson();
    // The TypeToken subclass carries the generic ArrayList<Food> type, so Gson builds Food
    // elements for the list.
    Type type = new FoodListTypeToken2(this).getType();
    try
    {
      // On a parse error, selectedFoods keeps its earlier value, and that value is rendered again
      // below if it is non-null.
      this.activity.selectedFoods = ((ArrayList)gson.fromJson(response, type));
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    // A null result, as from an empty body, skips rendering and leaves the list view as it was.
    if (this.activity.selectedFoods != null) {
      new FoodList2(this.activity.foodListView, this.activity.mActivity, 0).foodlist(this.activity.selectedFoods, "-1", this.activity.cartFoods);
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String message)
  {
    String tag = this.activity.TAG;
    // Failure shows the message and also closes the loading layout, so it does not stay up.
    this.activity.showMessage(message);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
