/*
 * Parses the area list returned by the API into the list activity's areas, puts an id 0 entry
 * first and hands the result to fillAreas. A parse exception is printed and skips the assignment,
 * so areas and the shown list keep their earlier values.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelSearchListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack5 extends CallBack
{
final HotelSearchListActivity activity;
  public AreaListCallBack5(HotelSearchListActivity hotelsearchlistactivity)
  {
	  activity = hotelsearchlistactivity;
  }

  public void onSuccess(String s)
  {
    Gson gson;
    Type type;
    gson = new Gson();
    type = (new AreaListTypeToken8(this)).getType();
    try
    {
      activity.areas = (ArrayList)gson.fromJson(s, type);
      // A null result, as from an empty reply, leaves areas null and the UI untouched.
      if(activity.areas != null)
      {
        AreaType areatype = new AreaType();
        areatype.id = 0;
        areatype.name = "全部地区";
        activity.areas.add(0, areatype);
        HotelSearchListActivity.fillAreas(activity, activity.areas);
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
