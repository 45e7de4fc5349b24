/*
 * Parses the picture reply as a JSON array of URL strings through StringListTypeToken3, stores it
 * on PhotoActivity and passes it to setCertification for display. The loading layout is dismissed
 * after both success and failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoListCallback2 extends CallBack {
	final PhotoActivity activity;

	public PhotoListCallback2(PhotoActivity photoActivity) {
		super();
		activity = photoActivity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		Type type = new StringListTypeToken3(this).getType();
		try {
			PhotoActivity.setPictureUrls(activity,
					(ArrayList<String>) gson.fromJson(json, type));
			// The list is read back through getPictureUrls, so setCertification gets the same
			// stored list that the PhotoGrid click listeners later index into with 3 * row + cell.
			activity.setCertification(PhotoActivity.getPictureUrls(activity));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
