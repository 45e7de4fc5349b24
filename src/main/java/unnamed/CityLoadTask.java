/*
 * Loads the city list from the Hotelcity.txt asset, parses it with Gson into CityType entries,
 * sorts them and installs a new HotelCityList on the activity. The raw JSON text is first stored
 * on the activity through setSearchKeyword and then read back from there for parsing, so that text
 * becomes shared activity state. The loading layout is dismissed only after the list is built. Any
 * exception is printed and nothing more, and dismissLoadingLayout is then skipped.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zj360.app.hotel.HotelSelectCityActivity;
import com.zj360.app.list.HotelCityList;
import com.zj360.app.type.CityType;
import com.zj360.app.util.HotelComparator;
import com.zj360.app.widget.FLActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class CityLoadTask implements Runnable {
    final HotelSelectCityActivity activity;
    public CityLoadTask(HotelSelectCityActivity aHotelSelectCityActivity) {
        this.activity = aHotelSelectCityActivity;
    }
    @Override
    public final void run() {
      try {
        InputStream json = activity.getAssets().open("Hotelcity.txt");
        // The buffer is sized from available() and filled by a single read call. The bytes are
        // then decoded as UTF-8.
        byte[] buffer = new byte[json.available()];
        json.read(buffer);
        json.close();
        HotelSelectCityActivity.setSearchKeyword(activity, new String(buffer,"UTF-8"));
        Gson gson = new Gson();
        Type type = new CityListTypeToken2(this).getType();
        try {
          @SuppressWarnings("unchecked") ArrayList<CityType> data = (ArrayList<CityType>) gson.fromJson(HotelSelectCityActivity.getSearchKeyword(activity), type);
          // Sorting happens before HotelCityList is built, so the list receives its entries
          // already in HotelComparator order.
          Collections.sort(data, new HotelComparator());
          HotelSelectCityActivity.setCityList(activity, new HotelCityList(HotelSelectCityActivity.getCityListView(activity), activity.mActivity, "", HotelSelectCityActivity.getSideBar(activity),
                  data));
          ((FLActivity) activity.mActivity).dismissLoadingLayout();
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
