/*
 * Handles the version check reply on the loading screen. A newer server version shows the update
 * layout, any other reply proceeds to login, and a failed request calls gotoMian instead.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.LoadingActivity;
import com.zj360.app.type.Version;

// バージョンチェック
public final class VersionCheckCallback extends CallBack {

	final LoadingActivity activity;

	public VersionCheckCallback(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String body) {
		Gson gson = new Gson();
		try {
			// A parse failure or an empty reply goes to login, like an equal or older version.
			activity.version = gson.fromJson(body, Version.class);
			if (activity.version != null && activity.version.version != null
					&& AboutVersionCallBack.compareVersions(activity.version.version, LoadingActivity.getCurrentVersion(activity)) > 0) {
				// A non-zero force relabels the cancel button, which matches
				// LoadingDismissClickListener finishing the activity rather than logging in in
				// that case.
				if (activity.version.force != 0) {
					activity.cancelButton.setText("退出");
				}
				LoadingActivity.getUpdateLayout(activity).setVisibility(View.VISIBLE);
			} else {
				activity.login();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.login();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.gotoMian();
	}
}
