/*
 * Starts the SelectCity screen from the activity's mActivity, passing the integer extra first with
 * the value 2. It uses startActivity, so no result is awaited.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.film.FilmListActivity;

public final class FilmListCitySelectListener implements View.OnClickListener {

	final FilmListActivity activity;
	
	public FilmListCitySelectListener(final FilmListActivity activity) {
		
		super();
		this.activity = activity;
	}

	public final void onClick(final View view) {
		
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, SelectCity.class);
		intent.putExtra("first", 2);
		this.activity.mActivity.startActivity(intent);
	}
}
