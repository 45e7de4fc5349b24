/*
 * Click handler that hides the FootView2Activity idle layout by setting it to GONE, with no other
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2HideClickListener implements View.OnClickListener {
	public FootView2HideClickListener(FootView2Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.idleLayout.setVisibility(View.GONE);
	}

	final FootView2Activity activity;
}
