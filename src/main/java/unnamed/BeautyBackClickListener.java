/*
 * Closes the beauty list screen by finishing its activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;

public final class BeautyBackClickListener implements View.OnClickListener {

	final BeautyListActivity activity;

	public BeautyBackClickListener(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
