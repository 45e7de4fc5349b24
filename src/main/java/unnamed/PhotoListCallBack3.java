/*
 * Callback for the photo list request. It parses a JSON array of strings into an ArrayList, stores
 * it on PhotoActivity and passes the stored list to setCertification. The loading layout is
 * dismissed after success, after a parse error and after a failed request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoListCallBack3 extends CallBack {
	public PhotoListCallBack3(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gs = new Gson();
		// PhotoListTypeToken4 supplies the full ArrayList<String> type, which Gson needs to keep
		// the element type.
		Type type = new PhotoListTypeToken4(this).getType();
		try {
			// A JsonSyntaxException skips both the store and setCertification, leaving the
			// previous list in place.
			PhotoActivity.setPhotoUrls(this.activity, (ArrayList) gs.fromJson(result, type));
			this.activity.setCertification(PhotoActivity.getPhotoUrls(this.activity));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		// The error text is shown before the loader closes.
		this.activity.showMessage(error);
		((FLActivity) this.activity.mActivity).dismissLoadingLayout();
	}

	final PhotoActivity activity;
}
