package unnamed;

import android.view.View;

import com.zj360.app.list.FilmList2;

public final class FilmList2TagClickListener implements View.OnClickListener {
	public FilmList2TagClickListener(FilmList2 paramFilmList2) {
		this.list = paramFilmList2;
	}

	/**
	 * taps on tagged views are accepted and ignored
	 */
	@Override
	public final void onClick(View paramView) {
	}

	final FilmList2 list;
}
