/*
 * Click handler that ends the HotelsSearchActivity screen by calling finish() on its mActivity
 * reference, without saving any of its fields first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class FinishActivityClickListener2 implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public FinishActivityClickListener2(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        activity.mActivity.finish();
	}
}
