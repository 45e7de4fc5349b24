/*
 * Callback for the shop area list request. It parses the JSON reply with Gson into areaTypes,
 * inserts an all-areas entry in front and asks the activity to build one button per area. The
 * content is shown and loading is hidden whether or not parsing succeeds.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopAreaActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ShopAreaCallBack extends CallBack {

	final ShopAreaActivity activity;

	public ShopAreaCallBack(ShopAreaActivity shopareaactivity) {
		activity = shopareaactivity;
	}

	@Override
	public final void onSuccess(String s) {
		Gson gson;
		gson = new Gson();
		try {
			Type type = new ShopAreaTypeToken(this).getType();
			activity.areaTypes = (ArrayList) gson.fromJson(s, type);
			// The entry is placed at index 0 with id 0, so the first button always stands for all
			// areas.
			AreaType areatype = new AreaType(0, "全部商区");
			activity.areaTypes.add(0, areatype);
			ShopAreaActivity.populateAreaButtons(activity, activity.areaTypes);
		} catch (Exception except) {
			except.printStackTrace();
		}
		// This runs after the try, so a parse error still leaves the content visible and the
		// loading layout dismissed.
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
		return;
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
	}
}
