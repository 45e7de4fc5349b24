/*
 * Click handler that dismisses the update prompt by hiding the activity's update layout with GONE,
 * so the prompt also gives up its space in the layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.AboutusActivity;

public final class AboutHideUpdateClickListener implements View.OnClickListener {
	final AboutusActivity aboutusActivity;
	
	
	public AboutHideUpdateClickListener(AboutusActivity aboutusActivity) {
		super();
		this.aboutusActivity = aboutusActivity;
	}


	@Override
	public void onClick(View v) {

		AboutusActivity.getUpdateLayout(aboutusActivity).setVisibility(View.GONE);
	}
}
