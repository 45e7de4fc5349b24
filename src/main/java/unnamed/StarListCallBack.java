/*
 * Loads the star options into HotelStarSelectActivity: the reply becomes CityType entries with an
 * id 0 "不限" entry put first, and populateList marks the entry matching activity.selectedId.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelStarSelectActivity;
import com.zj360.app.type.CityType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class StarListCallBack extends CallBack
{
final HotelStarSelectActivity activity;
  public StarListCallBack(HotelStarSelectActivity hotelstarselectactivity)
  {
	  activity = hotelstarselectactivity;
  }

  public void onSuccess(String s)
  {
    Gson gson;
    Type type;
    gson = new Gson();
    type = (new StarListTypeToken(this)).getType();
    try
    {
      ArrayList arraylist = (ArrayList)gson.fromJson(s, type);
      // A null parse skips the added entry and the populate call.
      if(arraylist != null)
      {
        arraylist.add(0, new CityType(0, "不限"));
        HotelStarSelectActivity.populateList(activity, arraylist, activity.selectedId);
      }
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
    // This runs even when parsing fails or yields null, so scrollView is shown and loading ends
    // either way.
    activity.scrollView.setVisibility(View.VISIBLE);
    activity.dismissLoadingLayout();
  }

  /**
   * On failure only the message s is shown here; scrollView and the loading layout are left as
   * they were.
   */
  public void onFailure(String s)
  {
    super.onFailure(s);
    activity.showMessage(s);
  }
}
