/*
 * Handles the category-list response for FunSelectShopActivity. It parses a JSON array into
 * sortList, puts an entry with id "0" in front, hands the list to setCertification, then requests
 * products with id "0" through infoCallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class DefaultTypesCallBack extends CallBack {
    final FunSelectShopActivity activity;

     public DefaultTypesCallBack(FunSelectShopActivity activity) {
          super();
          this.activity = activity;
    }
	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		Type type = new DefaultTypesTypeToken(this).getType();
		try {
			activity.sortList = gson
					.fromJson(t, type);
			// Gson returns null for an empty or null body, so a fresh list is used; a response of
			// [A, B] ends as ["全部"/"0", A, B].
			if (activity.sortList == null) {
				activity.sortList = new ArrayList<TableSort>();
			}
			activity.sortList.add(0, new TableSort("全部", "0"));
			activity.setCertification(activity.sortList);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// The product request is sent even when parsing failed, in which case sortList keeps its
		// old value and setCertification is skipped.
		Api api = new Api(activity.infoCallBack);
		api.getEnjoyProduct(FunSelectShopActivity.getUuid(activity), "0");
		((FLActivity) (activity.mActivity)).dismissLoadingLayout();

	}

	@Override
	public void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
		((FLActivity) (activity.mActivity)).dismissLoadingLayout();
	}
}
