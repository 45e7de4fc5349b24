/*
 * Click listener that finishes the flower search activity, closing the search screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerSearchActivity;

public final class FlowerSearchBackClick implements View.OnClickListener {

	final FlowerSearchActivity activity;

	public FlowerSearchBackClick(FlowerSearchActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
