/*
 * Click handler that closes the announcement view by finishing the AnnouncemntViewActivity it was
 * built with; a click has no other effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.AnnouncemntViewActivity;

public final class AnnouncementBackClickListener implements View.OnClickListener {
	final AnnouncemntViewActivity announcemntViewActivity;
	
	
	public AnnouncementBackClickListener(AnnouncemntViewActivity announcemntViewActivity) {
		super();
		this.announcemntViewActivity = announcemntViewActivity;
	}


	@Override
	public void onClick(View v) {
		announcemntViewActivity.finish();
	}
}
