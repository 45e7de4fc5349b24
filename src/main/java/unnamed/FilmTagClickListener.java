package unnamed;

import android.view.View;

import com.zj360.app.list.FilmList;

public final class FilmTagClickListener implements View.OnClickListener {
	public FilmTagClickListener(FilmList paramFilmList) {
		this.list = paramFilmList;
	}

	/**
	 * taps on tagged views are accepted and ignored
	 */
	@Override
	public final void onClick(View paramView) {
	}

	final FilmList list;
}
