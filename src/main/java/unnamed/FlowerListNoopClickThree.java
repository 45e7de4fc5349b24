/*
 * Empty click handler: a tap on a view given this listener has no effect, and the activity field
 * goes unused.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerListActivity;

public final class FlowerListNoopClickThree implements View.OnClickListener {

	final FlowerListActivity activity;

	public FlowerListNoopClickThree(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
    public final void onClick(final View v) {
	}

}
