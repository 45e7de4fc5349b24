/*
 * A click on the bound beauty screen view is consumed with no effect, since onClick has an empty
 * body.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;

public final class NoOpBeautyClickListener implements View.OnClickListener {

	final BeautyListActivity activity;

	public NoOpBeautyClickListener(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
