/*
 * Opens MapNavActivity on the film's address, with the film name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class FilmViewMapClickListener implements
		android.view.View.OnClickListener {
	public FilmViewMapClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		String city = "";
		// An address containing 省 or 市 is passed as it is. Otherwise the saved city name is
		// prefixed, so a street-only address becomes the city name plus the street.
		if (activity.film.address.contains("省")
				|| activity.film.address.contains("市")) {
			city = activity.film.address;
		} else {
			city = activity.mApp.getPreference("local.zj360.city.name")
					+ activity.film.address;
		}

		Intent intent = new Intent(activity.mContext, MapNavActivity.class);
		intent.putExtra("zj360.extra.map.addr", city);
		intent.putExtra("zj360.extra.map.marker.tip", activity.film.name);
		activity.startActivity(intent);
	}
}
