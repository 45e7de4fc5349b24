/*
 * Parses the share response into a ShareType with Gson and stores it in shareType. A syntax error
 * is only printed and leaves shareType unchanged, and failures go to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ShopViewShareCallBack extends CallBack {
	final FootShopViewActivity activity;

	public ShopViewShareCallBack(final FootShopViewActivity _act) {
		activity = _act;
	}

	@Override
	public final void onSuccess(final String jsonString) {
		final Gson gson = new Gson();
		try {
			activity.shareType = gson.fromJson(jsonString, ShareType.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(final String message) {
		super.onFailure(message);
	}
}
