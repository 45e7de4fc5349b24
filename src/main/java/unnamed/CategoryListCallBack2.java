/*
 * Turns the category JSON reply into the list activity's categories, puts an id 0 entry named
 * "休闲娱乐" first and passes the list to refreshCategories. If parsing throws, the exception is
 * printed, categories keeps its old value and nothing is redrawn.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelSearchListActivity;
import com.zj360.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryListCallBack2 extends CallBack
{
final HotelSearchListActivity activity;
  public CategoryListCallBack2(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public void onSuccess(String s)
  {
    Gson gson;
    Type type;
    gson = new Gson();
    type = (new CategoryListTypeToken3(this)).getType();
    try
    {
      activity.categories = (ArrayList)gson.fromJson(s, type);
      // A null parse result skips both the added entry and the redraw.
      if(activity.categories != null)
      {
        CategoryType categorytype = new CategoryType();
        categorytype.id = 0;
        categorytype.name = "休闲娱乐";
        activity.categories.add(0, categorytype);
        HotelSearchListActivity.refreshCategories(activity, activity.categories);
      }
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public void onFailure(String s)
  {
    super.onFailure(s);
  }
}
