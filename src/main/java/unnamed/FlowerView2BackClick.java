/*
 * Click listener that finishes the place view activity, closing that screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

public final class FlowerView2BackClick implements View.OnClickListener {

	final FlowerView2Activity activity;

	public FlowerView2BackClick(final FlowerView2Activity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
