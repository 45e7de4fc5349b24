/*
 * Stores the share configuration parsed from the response in shareData, which ShareClickListener2
 * reads to build links.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ShareInfoCallBack2 extends CallBack {
    final FunShopViewActivity activity;

     public ShareInfoCallBack2(FunShopViewActivity activity) {
          super();
          this.activity = activity;
    }

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.shareData = gson
					.fromJson(t, ShareType.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onFailure(String message) {
		super.onFailure(message);
	}
}
