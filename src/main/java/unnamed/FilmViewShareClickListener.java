/*
 * Shares the current film. Logged-in users get a link built from shareInfo, the stored phone and
 * the film uuid, which goes to shareFilm with the name and cover image, while guests see
 * phoneLayout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmViewShareClickListener implements
		android.view.View.OnClickListener {
	public FilmViewShareClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			// The tap returns quietly until FilmViewShareInfoCallBack and the detail reply have
			// both set their fields.
			if (activity.shareInfo == null || activity.film == null) {
				return;
			}
			String phone = activity.phone;
			// Needs at least three param names in shareInfo; builds
			// url?p0=1&p1=<phone>&p2=<film uuid>, the type 1 the film collect calls send.
			String shareUrl = activity.shareInfo.url
					+ "?"
					+ activity.shareInfo.param.get(0) + "=1&"
					+ activity.shareInfo.param.get(1) + "="
					+ activity.phone + "&"
					+ activity.shareInfo.param.get(2) + "="
					+ activity.film.uuid;
			// The share text is the film name prefixed with a fixed label.
			FilmView2Activity.shareFilm(activity, activity.film.name, shareUrl, "分享商家："
					+ activity.film.name,
					activity.film.cover_image);
		}else{
			activity.phoneLayout.setVisibility(View.VISIBLE);
		}
	}
}
