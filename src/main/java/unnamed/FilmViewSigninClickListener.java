/*
 * Hides phoneLayout and opens UserSigninActivity with type 1, the same extra the shop screen's
 * sign-in listener sends.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class FilmViewSigninClickListener implements
		android.view.View.OnClickListener {
	public FilmViewSigninClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		activity.phoneLayout.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}
}
