/*
 * Asks before dialing. An empty fixed_phone shows an alert; otherwise the number is written into
 * priceText as a question and ticketLayout is revealed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmViewCallClickListener implements
		android.view.View.OnClickListener {
	public FilmViewCallClickListener(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onClick(View v) {
		if (activity.film.fixed_phone.length() == 0) {
			activity.showAlert("联系电话为空！");
		} else {
			activity.priceText.setText("是否拨打电话: " + activity.film.fixed_phone
					+ "？");
			activity.ticketLayout.setVisibility(View.VISIBLE);
		}
	}
}
