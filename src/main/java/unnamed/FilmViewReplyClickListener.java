/*
 * Opens ReplyListAcivity for the current film, identified by the uuid that the detail reply
 * stored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.fun.ReplyListAcivity;

public final class FilmViewReplyClickListener implements
		android.view.View.OnClickListener {
	public FilmViewReplyClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
		intent.putExtra("uuid", activity.film.uuid);
		activity.startActivity(intent);
	}
}
