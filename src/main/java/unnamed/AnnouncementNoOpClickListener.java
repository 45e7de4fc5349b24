/*
 * Click handler for AnnouncementList whose onClick does nothing, so the view it is set on reacts
 * to taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.AnnouncementList;

public final class AnnouncementNoOpClickListener implements View.OnClickListener {

	final AnnouncementList list;

	public AnnouncementNoOpClickListener(AnnouncementList announcementList) {
		list = announcementList;
	}

	@Override
	public final void onClick(View view) {
	}
}
