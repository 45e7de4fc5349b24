/*
 * Shows on the search screen the first city name from the Hotelcity.txt asset that matches the
 * city from a location fix. HotelsSearchLocationListener builds this task and posts it through a
 * Handler. The task reaches the activity through that listener's activity field.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zj360.app.hotel.HotelsSearchActivity;
import com.zj360.app.type.CityType;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

final class CityMatchTask implements Runnable {
	final HotelsSearchLocationListener outer;
	    private final String cityName;
	    
	    CityMatchTask(HotelsSearchLocationListener outer, String cityName) {
            this.outer = outer;
            this.cityName = cityName;
	    }
	    @Override
	    public final void run() {
	      // A failure outside JSON parsing is caught at the end and dropped without output;
	      // examples are a missing asset, a null city or a null parse result. In each such case
	      // the city text keeps its earlier value.
	      try {
	        InputStream json = outer.activity.getAssets().open("Hotelcity.txt");
	        byte[] buffer = new byte[json.available()];
	        json.read(buffer);
	        json.close();
	        String jsonString = new String(buffer, "UTF-8");
	        Gson gson = new Gson();
	        Type type = new CityMatchTypeToken(this).getType();
	        try {
	          ArrayList<CityType> data = gson.fromJson(jsonString, type);
	          // A match works both ways: a cName that contains cityName counts, and so does a
	          // cityName that contains a cName. Only the first hit in file order is shown. For
	          // example, a located name that has extra characters around a listed cName still
	          // matches that cName.
	          for (int i = 0; i < data.size(); i++) {
	            if (data.get(i).cName.contains(cityName)
	                || cityName.contains(data.get(i).cName)) {
	              HotelsSearchActivity.getCityText(outer.activity).setText(data.get(i).cName);
	              break;
	            }
	          }

	        } catch (JsonSyntaxException e) {
	          e.printStackTrace();
	        }
	      } catch (Exception e) {
	        
	      }
	    }
	  }
