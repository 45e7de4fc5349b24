package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Viewcity;

import java.util.ArrayList;

/**
 * the subclass keeps ArrayList<Viewcity> available to Gson at runtime
 */
final class CityListTypeToken4 extends TypeToken<ArrayList<Viewcity>> {
	CityListTypeToken4(FlightsCityListCallback paramFlightsCityListCallback) {
		this.callback = paramFlightsCityListCallback;
	}

	final FlightsCityListCallback callback;
}
