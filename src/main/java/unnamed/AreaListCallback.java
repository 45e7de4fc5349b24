/*
 * Takes the area-list reply through the CallBack contract and parses it with Gson into a list of
 * AreaType. It stores the list on the film-list activity, puts an extra entry with id 0 at its
 * front and asks the activity to show the list. Parse errors are only printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallback extends CallBack {

	final FilmListActivity activity;
	
	public AreaListCallback(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(final String message) {
		
		super.onFailure(message);
	}

	@Override
	public void onSuccess(String json) {
		
		Gson gson = new Gson();
		Type type = new AreaListTypeToken3(this).getType();
		
		try {
			activity.areaList = ((ArrayList)gson.fromJson(json, type));
			// If parsing gives null, areaList stays null and no list is shown.
			if(activity.areaList != null) {
				AreaType areaType = new AreaType();
				areaType.id = 0;
				areaType.name = "全部地区";
				activity.areaList.add(0, areaType);

				FilmListActivity.showAreaList(this.activity, this.activity.areaList);
			}

		} catch (Exception exception) {

			exception.printStackTrace();
		}
	}
}
