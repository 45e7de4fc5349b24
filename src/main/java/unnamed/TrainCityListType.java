/*
 * TypeToken subclass giving ArrayList<Viewcity>, the type TrainCityLoadTask uses to parse the
 * bundled city file.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Viewcity;

import java.util.ArrayList;

final class TrainCityListType extends TypeToken<ArrayList<Viewcity>> {
	final TrainCityLoadTask task;
	
	
	TrainCityListType(TrainCityLoadTask task) {
		super();
		this.task = task;
	}

	
}
