/*
 * Each instance is bound to one product row. A click opens FilmShopViewActivity with that
 * product's id and the film name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.type.FunType;

import java.util.ArrayList;

public final class FilmViewProductClickListener implements
		android.view.View.OnClickListener {
	/**
	 * items holds FunType.Product entries, and position must be a valid index into it at click
	 * time.
	 */
	public FilmViewProductClickListener(FilmView2Activity activity,
			ArrayList items, int position) {
		this.activity = activity;
		this.items = items;
		this.position = position;
	}

	private final FilmView2Activity activity;
	private final ArrayList items;

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FilmShopViewActivity.class);
		// The raw list is cast on each click, so any element of another type fails here.
		intent.putExtra("id", ((FunType.Product) items.get(position)).id);
		intent.putExtra("s_name", activity.film.name);
		activity.mActivity.startActivity(intent);
	}

	private final int position;
}
