/*
 * Holds a MapNavActivity and finishes it on every click, so any view it is attached to closes that
 * activity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.map.MapNavActivity;

/**
 * Back button of the map page: closes it.
 */
public final class BackClickListener6 implements View.OnClickListener {

	final MapNavActivity activity;

	public BackClickListener6(MapNavActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
