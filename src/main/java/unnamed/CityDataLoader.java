/*
 * Loads the bundled flight-city list for FlightsSelectCityActivity. run reads the Flightscity.txt
 * asset as UTF-8, parses it through CityListTypeToken into Viewcity entries, sorts them with
 * FligthsComparator and installs a FlightsCityList in the activity. The type given at construction
 * picks the title and the list mode. The loading layout is dismissed only when parsing and sorting
 * succeed, whichever branch runs.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zj360.app.flights.FlightsSelectCityActivity;
import com.zj360.app.list.FlightsCityList;
import com.zj360.app.util.FligthsComparator;
import com.zj360.app.widget.FLActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class CityDataLoader
  implements Runnable
{
  /**
   * Holds the whole asset text; run fills it.
   */
  private String text;
  final FlightsSelectCityActivity activity;
  /**
   * go or to chooses the title and mode. Any other value sets neither, but the loading layout is
   * still dismissed.
   */
  private final String type;

  public CityDataLoader(FlightsSelectCityActivity paramFlightsSelectCityActivity, String paramString)
  {
    this.activity = paramFlightsSelectCityActivity;
    this.type = paramString;
  }

  @Override
  public final void run()
  {
    try
    {
      InputStream localInputStream = this.activity.getAssets().open("Flightscity.txt");
      // The buffer is sized by available() and filled with a single read call before the stream is
      // closed.
      byte[] arrayOfByte = new byte[localInputStream.available()];
      localInputStream.read(arrayOfByte);
      localInputStream.close();
      this.text = new String(arrayOfByte, "UTF-8");
      Gson localGson = new Gson();
      Type localType = new CityListTypeToken(this).getType();
      try
      {
        ArrayList localArrayList = (ArrayList)localGson.fromJson(this.text, localType);
        // A null parse result makes this sort throw a NullPointerException. The silent outer catch
        // absorbs it, so the loading layout stays up.
        Collections.sort(localArrayList, new FligthsComparator());
        if ("go".equals(this.type))
        {
          FlightsSelectCityActivity.getTitleText(this.activity).setText("选择出发城市");
          // Mode 1 is passed for the departure list; the to branch below passes 2.
          FlightsSelectCityActivity.setCityList(this.activity, new FlightsCityList(FlightsSelectCityActivity.getCityListView(this.activity), this.activity.mActivity, "", FlightsSelectCityActivity.getSideBar(this.activity), 1, localArrayList));
        }
        else if ("to".equals(this.type))
        {
          FlightsSelectCityActivity.getTitleText(this.activity).setText("选择到达城市");
          FlightsSelectCityActivity.setCityList(this.activity, new FlightsCityList(FlightsSelectCityActivity.getCityListView(this.activity), this.activity.mActivity, "", FlightsSelectCityActivity.getSideBar(this.activity), 2, localArrayList));
        }
        ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
      }
      catch (JsonSyntaxException localJsonSyntaxException)
      {
        // A malformed asset is printed, and run returns with the loading layout still shown.
        localJsonSyntaxException.printStackTrace();
        return;
      }
    }
    catch (Exception localException)
    {
      // Failures reading the city asset are ignored
    }
  }
}
