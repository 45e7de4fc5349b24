/*
 * Stores the parsed share settings on the shop screen for the share button. If parsing or the
 * request fails, shareInfo keeps its earlier value, and sharing does nothing while it is null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerShopViewActivity;
import com.zj360.app.type.ShareType;

public final class FlowerShopShareInfoCallBack extends CallBack {
	final FlowerShopViewActivity activity;

	public FlowerShopShareInfoCallBack(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onSuccess(final String responseContent) {
		Gson gson = new Gson();
		try {
			activity.shareInfo = gson.fromJson(responseContent,
					ShareType.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(final String error) {
		super.onFailure(error);
	}

}
