/*
 * Receives the area list reply for FunListActivity, parses it into the activity's areas field and
 * passes that list to populateAreas.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;

public final class FunListAreaCallBack extends CallBack {
    final FunListActivity activity;

    public FunListAreaCallBack(FunListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	final public void onSuccess(String result) {
		Gson gson = new Gson();
		// The token subclass keeps the element type, which a plain class literal could not give
		// Gson.
		Type type = new AreaListTypeToken7(this).getType();
		try {
			activity.areas = gson.fromJson(result, type);
			
			// A null parse result skips populating; any exception from parsing or populating is
			// only printed.
			if (activity.areas != null) {
				AreaType areaType = new AreaType();
				areaType.id = 0;
				areaType.name = "全部地区";
				// Index 0 puts the id 0 entry ahead of the server's areas, so it is the first
				// choice shown.
				activity.areas.add(0, areaType);
				FunListActivity.populateAreas(activity, activity.areas);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
	final public void onFailure(String errorString) {
		super.onFailure(errorString);
	}
}
