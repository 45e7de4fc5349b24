package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.Version;
import com.zj360.app.user.AboutusActivity;

/**
 * Handles the version check reply. It shows the update panel when the server version is newer,
 * otherwise says the app is current.
 */
public final class AboutVersionCallBack extends CallBack {
	final AboutusActivity aboutusActivity;
	
	
	public AboutVersionCallBack(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}

	@Override
	public final void onSuccess(String data) {

		final Gson gson = new Gson();
		try {
			aboutusActivity.versionInfo = gson.fromJson(data, Version.class);
			
			// "Newer" means a positive String compareTo result against the installed version. On a
			// parse error, versionInfo keeps its previous value.
			if (aboutusActivity.versionInfo.version.compareTo(AboutusActivity.getCurrentVersion(aboutusActivity)) > 0) {
				AboutusActivity.getUpdateLayout(aboutusActivity).setVisibility(
						View.VISIBLE);
			} else {
				aboutusActivity.showMessage("当前应用已是最新版本");
			}
			
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	};

	@Override
	public final void onFailure(String data) {
		super.onFailure(data);
		aboutusActivity.showMessage(data);
	};


}
