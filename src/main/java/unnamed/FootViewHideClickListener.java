/*
 * Click handler that cancels the call prompt by hiding the FootViewActivity bottom layout, without
 * placing a call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootViewActivity;

public final class FootViewHideClickListener implements View.OnClickListener {
	public FootViewHideClickListener(FootViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.bottomLayout.setVisibility(View.GONE);
	}

	final FootViewActivity activity;
}
