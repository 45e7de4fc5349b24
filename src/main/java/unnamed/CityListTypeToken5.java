/*
 * Subclasses TypeToken so that getType returns ArrayList<Viewcity>, which TrainCityListCallBack
 * passes to Gson to parse the city list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Viewcity;

import java.util.ArrayList;

final class CityListTypeToken5 extends TypeToken<ArrayList<Viewcity>> {
    final TrainCityListCallBack callBack;

    CityListTypeToken5(TrainCityListCallBack callBack) {
        this.callBack = callBack;
    }
}
