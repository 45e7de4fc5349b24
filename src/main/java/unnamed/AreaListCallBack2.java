/*
 * Parses the area list from a request's reply into the activity's areaTypes. It puts an extra
 * entry with id 0 in front, then fills the area tabs from the list. Any exception is printed and
 * leaves the tabs unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack2 extends CallBack {
	final CakeListActivity activity;

	public AreaListCallBack2(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type type = new AreaListTypeToken2(this).getType();
		try {
			activity.areaTypes = (ArrayList<AreaType>) gson.fromJson(response,
					type);
			// Gson returns null for an empty reply; in that case no entry is added and
			// fillAreaTabs is skipped.
			if (activity.areaTypes != null) {
				AreaType countyType = new AreaType();
				countyType.id = 0;
				countyType.name = "全部地区";
				// Index 0 puts the all-areas entry ahead of the server's areas, so it becomes the
				// first tab.
				activity.areaTypes.add(0, countyType);
				CakeListActivity.fillAreaTabs(activity, activity.areaTypes);
			}
		} catch (Exception errorInstance) {
			errorInstance.printStackTrace();
		}
	}

	public final void onFailure(String errorMessage) {
		super.onFailure(errorMessage);
	}
}
