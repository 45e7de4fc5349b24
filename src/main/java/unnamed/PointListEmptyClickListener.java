/*
 * Click handler whose onClick does nothing. Attaching it still makes the view clickable, so taps
 * on that view are consumed without effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointListActivity;

public final class PointListEmptyClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View v) {
	}

    public PointListEmptyClickListener(final PointListActivity activity) {
        super();
        this.activity = activity;
    }
    private final PointListActivity activity;
}
