/*
 * Click handler for accepting an update: it starts a download from the URL in the activity's
 * versionInfo, then hides the update prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.AboutusActivity;

public final class AboutUpdateClickListener implements View.OnClickListener {
	final AboutusActivity aboutusActivity;
	
	
	public AboutUpdateClickListener(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}


	@Override
	public void onClick(View v) {

		// Relies on versionInfo having been filled by AboutVersionCallBack.onSuccess; if it is
		// still null, this line throws.
		AboutusActivity.startDownload(aboutusActivity, aboutusActivity.versionInfo.url);
		AboutusActivity.getUpdateLayout(aboutusActivity).setVisibility(View.GONE);
	}
}
