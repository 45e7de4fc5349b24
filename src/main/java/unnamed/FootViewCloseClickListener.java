/*
 * Click handler that finishes the FootViewActivity, closing that screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootViewActivity;

public final class FootViewCloseClickListener implements View.OnClickListener {
	public FootViewCloseClickListener(FootViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}

	final FootViewActivity activity;
}
