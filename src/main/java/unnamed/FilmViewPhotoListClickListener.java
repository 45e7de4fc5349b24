/*
 * Opens PhotoListActivity for the current film, passing its uuid and type 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.hoteltehui.PhotoListActivity;

public final class FilmViewPhotoListClickListener implements
		android.view.View.OnClickListener {
	public FilmViewPhotoListClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, PhotoListActivity.class);
		// This relies on activity.film having been filled by the detail reply.
		intent.putExtra("uuid", activity.film.uuid);
		intent.putExtra("type", 20);
		activity.startActivity(intent);
	}
}
