/*
 * Opens FilmShopAllActivity for the current film, passing its uuid, its name and flag 1 as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopAllActivity;
import com.zj360.app.film.FilmView2Activity;

public final class FilmViewAllShopsClickListener implements
		android.view.View.OnClickListener {
	public FilmViewAllShopsClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FilmShopAllActivity.class);// 跳转商品页面
		// The uuid and name come from activity.film, which the detail reply fills.
		intent.putExtra("uuid", activity.film.uuid);// 传递商家ID
		intent.putExtra("s_name", activity.film.name);// 传递商家名称
		// Flag 1 is the same value FilmViewSelectShopClickListener sends to its list screen.
		intent.putExtra("flag", 1);
		activity.mActivity.startActivity(intent);
	}
}
