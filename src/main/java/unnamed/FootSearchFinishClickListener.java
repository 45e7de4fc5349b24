/*
 * Click handler that ends the search screen by calling finish() on the FootSearchActivity it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootSearchActivity;

public final class FootSearchFinishClickListener implements View.OnClickListener {
	final FootSearchActivity activity;

	public FootSearchFinishClickListener(final FootSearchActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
