/*
 * Click handler that starts a version check: each click issues a new Api version request, and the
 * reply goes to the activity's versionCallBack (see AboutVersionCallBack).
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.AboutusActivity;

public final class AboutCheckUpdateClickListener implements View.OnClickListener {
	final AboutusActivity aboutusActivity;
	
	
	public AboutCheckUpdateClickListener(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}


	@Override
	public void onClick(View v) {

		new Api(aboutusActivity.versionCallBack,aboutusActivity.mApp).version(1);
	}
}
