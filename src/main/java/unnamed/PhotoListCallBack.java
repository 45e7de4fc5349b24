/*
 * Parses the reply as a list of strings, stores it as the activity's photo URL list and passes it
 * to setCertification; the grid click listeners later read the same list when opening the viewer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoListCallBack extends CallBack {
	final PhotoActivity activity;

	public PhotoListCallBack(PhotoActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {

		Gson gson = new Gson();
		// The TypeToken subclass keeps the ArrayList<String> type that erasure would drop, so Gson
		// builds the elements as strings.
		Type type = new StringListTypeToken(this).getType();

		try {
			PhotoActivity.setPhotoUrls(activity, (ArrayList) gson.fromJson(jsonString, type));
			activity.setCertification(PhotoActivity.getPhotoUrls(activity));

		} catch (JsonSyntaxException e) {
			// A JsonSyntaxException is only logged; the loading layout is still dismissed below.
			e.printStackTrace();
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String info) {
		super.onFailure(info);
		activity.showMessage(info);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
