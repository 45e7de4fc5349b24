/*
 * Stores the parsed share settings on the place view screen. If parsing or the request fails, the
 * earlier shareInfo value stays in place.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.type.ShareType;

public final class FlowerView2ShareCallBack extends CallBack {
	final FlowerView2Activity activity;

	public FlowerView2ShareCallBack(final FlowerView2Activity mactivity) {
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
