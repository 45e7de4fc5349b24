/*
 * Logged-in users go to FilmSelectShopActivity for the current film with its uuid, its name and
 * flag 1. Guests see phoneLayout instead, as with collect and share.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.film.FilmView2Activity;

public final class FilmViewSelectShopClickListener implements
		android.view.View.OnClickListener {
	public FilmViewSelectShopClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged()) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, FilmSelectShopActivity.class);// 精选商品列表
			intent.putExtra("uuid", activity.film.uuid);// 传递商家ID
			intent.putExtra("s_name", activity.film.name);// 传递商家名称
			intent.putExtra("flag", 1);
			activity.mActivity.startActivity(intent);
		} else {
			// No navigation happens for guests, and the sign-in and dismiss listeners handle the
			// layout from there.
			activity.phoneLayout.setVisibility(View.VISIBLE);
		}
	}
}
