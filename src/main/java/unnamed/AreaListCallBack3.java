/*
 * Receives the area list for FlowerListActivity. The JSON body is parsed through
 * AreaListTypeToken4 into an ArrayList of AreaType and stored in activity.areas. The list then
 * gets a leading id-0 entry and is passed to fillAreaList to build the area choices.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack3 extends CallBack
{
  final FlowerListActivity activity;

  public AreaListCallBack3(FlowerListActivity paramFlowerListActivity)
  {
    this.activity = paramFlowerListActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    // A failure only reaches the base callback; no message is shown here.
    super.onFailure(paramString);
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    Type localType = new AreaListTypeToken4(this).getType();
    try
    {
      this.activity.areas = ((ArrayList)localGson.fromJson(paramString, localType));
      // A null parse result leaves activity.areas null, and the list is not filled.
      if (this.activity.areas != null)
      {
        // Prepend the "all areas" entry
        AreaType localAreaType = new AreaType();
        localAreaType.id = 0;
        localAreaType.name = "全部地区";
        // Inserting at index 0 shifts the server's areas up by one. For example, a reply of three
        // areas becomes four rows, with row 0 having id 0.
        this.activity.areas.add(0, localAreaType);
        FlowerListActivity.fillAreaList(this.activity, this.activity.areas);
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
