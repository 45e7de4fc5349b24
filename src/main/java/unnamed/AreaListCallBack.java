/*
 * Parses the area list JSON for the beauty screen, puts an entry with id 0 named 全部地区 at the
 * front, and hands the list to the screen to show.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;

/**
 * 区域列表回调
 * */
public final class AreaListCallBack extends CallBack {

	final BeautyListActivity activity;

	public AreaListCallBack(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();

		Type listType = new AreaListTypeToken(this).getType();
		try {
			// If parsing throws, areaList keeps its previous value and nothing is shown; a JSON
			// null result shows nothing either.
			activity.areaList = gson.fromJson(result, listType);
			if (activity.areaList != null) {
				AreaType ca = new AreaType();
				ca.id = 0;
				ca.name = "全部地区";
				activity.areaList.add(0, ca);
				BeautyListActivity.showAreaList(activity, activity.areaList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
	}
}
