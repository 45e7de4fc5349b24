/*
 * Loads the price options into HotelPriceSelectActivity: the reply is parsed into CityType
 * entries, an id 0 "不限" entry is put first, and populateList marks activity.selectedId. Both
 * outcomes end by showing scrollView and removing the loading layout.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelPriceSelectActivity;
import com.zj360.app.type.CityType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PriceListCallBack extends CallBack
{
final HotelPriceSelectActivity activity;
  public PriceListCallBack(HotelPriceSelectActivity hotelpriceselectactivity)
  {
	  activity = hotelpriceselectactivity;
  }

  public void onSuccess(String s)
  {
    Gson gson;
    Type type;
    gson = new Gson();
    type = (new PriceListTypeToken(this)).getType();
    try
    {
      ArrayList arraylist = (ArrayList)gson.fromJson(s, type);
      // A null result skips the extra entry and populateList, yet the code after the catch still
      // reveals the list.
      if(arraylist != null)
      {
        arraylist.add(0, new CityType(0, "不限"));
        HotelPriceSelectActivity.populateList(activity, arraylist, activity.selectedId);
      }
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
    activity.scrollView.setVisibility(View.VISIBLE);
    activity.dismissLoadingLayout();
  }

  /**
   * On failure the same view reset runs, and then the failure text s is shown to the user.
   */
  public void onFailure(String s)
  {
    super.onFailure(s);
    activity.scrollView.setVisibility(View.VISIBLE);
    activity.dismissLoadingLayout();
    activity.showMessage(s);
  }
}
