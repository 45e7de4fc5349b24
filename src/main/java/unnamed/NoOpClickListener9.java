/*
 * Holds a PayOrder4Activity, but its onClick body is empty, so a click on a view using it changes
 * no state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class NoOpClickListener9 implements View.OnClickListener {
	final PayOrder4Activity activity;

	public NoOpClickListener9(final PayOrder4Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
	}
}
