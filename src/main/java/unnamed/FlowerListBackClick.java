/*
 * Click listener that closes the flower list screen by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerListActivity;

public final class FlowerListBackClick implements View.OnClickListener {

	final FlowerListActivity activity;

	public FlowerListBackClick(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
