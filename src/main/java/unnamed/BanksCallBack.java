/*
 * Loads the bank card list for the withdraw screen. The JSON reply is parsed into an ArrayList of
 * Card through BanksTypeToken and handed to setBanks. The loading layout is dismissed on success,
 * on a parse error and on failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.UserWithdarActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BanksCallBack extends CallBack {
	final UserWithdarActivity activity;

	public BanksCallBack(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		String str = activity.TAG;
		Gson gson = new Gson();
		// A TypeToken subclass is used because a plain class literal cannot carry the Card element
		// type of the list.
		Type type = new BanksTypeToken(this).getType();
		try {
			ArrayList banks = (ArrayList) gson.fromJson(
					result, type);
			activity.setBanks(banks);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		String str = activity.TAG;
		activity.showMessage(strMsg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
