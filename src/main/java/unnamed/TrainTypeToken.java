/*
 * Subclasses TypeToken so that getType returns ArrayList<TrainF>, the type TrainListCallBack hands
 * to Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.TrainF;

import java.util.ArrayList;

final class TrainTypeToken extends TypeToken<ArrayList<TrainF>> {
	final TrainListCallBack callBack;

	TrainTypeToken(TrainListCallBack callBack) {
		this.callBack = callBack;
	}
}
