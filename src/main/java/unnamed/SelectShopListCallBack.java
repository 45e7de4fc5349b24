/*
 * Receives the product list for the shop-selection screen. Gson parses it into FunShopType entries
 * stored in shopTypes, and when a list exists it is rendered through FootList2 against the current
 * selectedShops. On failure the server message is shown. Both paths dismiss the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootSelectShopActivity;
import com.zj360.app.list.FootList2;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SelectShopListCallBack extends CallBack {
	final FootSelectShopActivity activity;

	public SelectShopListCallBack(final FootSelectShopActivity _act) {
		activity = _act;
	}

	@Override
	public final void onSuccess(final String jsonString) {
		final String tag = activity.TAG;
		final Gson gson = new Gson();
		final Type listType = new SelectShopTypeListTypeToken(this).getType();
		try {
			// On a syntax error shopTypes keeps its previous value, so the check below may render
			// an earlier list.
			activity.shopTypes = (ArrayList) gson.fromJson(jsonString, listType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		if (activity.shopTypes != null) {
			// Mode 2 and the "-1" and empty-string arguments are fixed here; selectedShops is
			// passed so the list is built against the current cart.
			new FootList2(activity.listView, activity.mActivity, 2).foodlist(activity.shopTypes, "-1", activity.selectedShops, "", "");
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String message) {
		final String tag = activity.TAG;
		activity.showMessage(message);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
