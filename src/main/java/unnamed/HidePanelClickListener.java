/*
 * Hides the main screen's panel layout on click, using GONE so it takes no layout space.
 */
package unnamed;

import android.view.View;

import com.zj360.app.MainActivity;

public final class HidePanelClickListener implements View.OnClickListener {

	final MainActivity activity;

	public HidePanelClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.panelLayout.setVisibility(View.GONE);
	}
}
