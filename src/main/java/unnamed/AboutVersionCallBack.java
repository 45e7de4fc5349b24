/*
 * Handles the reply to the version request. onSuccess parses the JSON into a Version stored on the
 * activity, compares its version string with the installed one, and either shows the update layout
 * or tells the user the app is current. onFailure shows the message it receives. compareVersions
 * does the dotted, part-by-part comparison that decides between those two outcomes.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.type.Version;
import com.zj360.app.user.AboutusActivity;

public final class AboutVersionCallBack extends CallBack {
	final AboutusActivity aboutusActivity;
	
	
	public AboutVersionCallBack(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}

	/**
	 * Returns a negative, zero or positive value. The shorter string is padded with "0" parts, so
	 * "2" equals "2.0", and "1.10" is newer than "1.9" because 10 > 9. A non-numeric part falls
	 * back to String.compareTo, whose result can exceed ±1, so callers must test only the sign.
	 */
	static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i].trim() : "0";
			String y = i < pb.length ? pb[i].trim() : "0";
			int c;
			try {
				int ix = Integer.parseInt(x);
				int iy = Integer.parseInt(y);
				c = ix < iy ? -1 : (ix == iy ? 0 : 1);
			} catch (NumberFormatException e) {
				c = x.compareTo(y);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	@Override
	public final void onSuccess(String data) {

		final Gson gson = new Gson();
		try {
			aboutusActivity.versionInfo = gson.fromJson(data, Version.class);
			
			// "Newer" means a positive part-by-part numeric comparison against the installed version. On a
			// parse error, versionInfo keeps its previous value.
			if (compareVersions(aboutusActivity.versionInfo.version, AboutusActivity.getCurrentVersion(aboutusActivity)) > 0) {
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
