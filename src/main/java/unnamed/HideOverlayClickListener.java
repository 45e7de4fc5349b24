/*
 * Hides the main screen's overlay layout on click; GONE also removes the space it took in the
 * layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.MainActivity;

public final class HideOverlayClickListener implements View.OnClickListener {

	final MainActivity activity;

	public HideOverlayClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.overlayLayout.setVisibility(View.GONE);
	}
}
