/*
 * The click handler is empty, so a view using this listener does nothing when tapped, and the
 * stored activity is never read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerListActivity;

public final class FlowerListNoopClickOne implements View.OnClickListener {

	final FlowerListActivity activity;

	public FlowerListNoopClickOne(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
    public final void onClick(final View v) {
		// Do nothing
	}

}
