/*
 * Parses a category list for FunShopAllActivity into sortList, puts an entry with id "-1" in front
 * and passes the list to setCertification. Unlike AllDefaultTypesCallBack, it sends no product
 * request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopAllActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AllTypesCallBack extends CallBack {
    final FunShopAllActivity activity;

     public AllTypesCallBack(FunShopAllActivity activity) {
          super();
          this.activity = activity;
    }
	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		Type type = new AllTypesTypeToken(this).getType();
		try {
			activity.sortList = gson
					.fromJson(t, type);
			// Gson yields null for an empty or null body, so a fresh list is used and the inserted
			// entry becomes its only element.
			if (activity.sortList == null) {
				activity.sortList = new ArrayList<TableSort>();
			}
			// 在第一个位置添加全部
			activity.sortList.add(0, new TableSort("全部", "-1"));
			activity.setCertification(activity.sortList);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) (activity.mActivity)).dismissLoadingLayout();

	}

	@Override
	public void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
		((FLActivity) (activity.mActivity)).dismissLoadingLayout();
	}
}
