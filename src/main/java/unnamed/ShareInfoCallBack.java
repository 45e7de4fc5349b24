/*
 * Parses the share settings from a reply into the activity's shareType, which ShareClickListener
 * needs before it will share. Malformed JSON is printed and leaves shareType unchanged. Failure
 * only goes to the base callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ShareInfoCallBack extends CallBack {
	final CakeShopViewActivity activity;

	public ShareInfoCallBack(CakeShopViewActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			this.activity.shareType = gson
					.fromJson(response, ShareType.class);
		} catch (JsonSyntaxException errorInstance) {
			errorInstance.printStackTrace();
		}
	}

	public final void onFailure(String errorMessage) {
		super.onFailure(errorMessage);
	}
}
