/*
 * Hides phoneLayout and opens UserSigninActivity with type 1. FilmShopSigninReceiver reloads the
 * phone when the zj360.user.signin broadcast arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class FilmShopSigninClickListener implements
		android.view.View.OnClickListener {
	public FilmShopSigninClickListener(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onClick(View v) {
		activity.phoneLayout.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}
}
