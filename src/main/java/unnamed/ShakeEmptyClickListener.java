/*
 * Click listener for the shake screen whose onClick does nothing, so a view given it has a handler
 * that changes no state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shake.Shake2Activity;

public final class ShakeEmptyClickListener implements View.OnClickListener {

	final Shake2Activity activity;

	public ShakeEmptyClickListener(Shake2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

	}
}
