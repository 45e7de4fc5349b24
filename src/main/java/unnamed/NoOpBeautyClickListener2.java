/*
 * Click listener for the beauty screen whose onClick body is empty, so a click changes no state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;

public final class NoOpBeautyClickListener2 implements View.OnClickListener {

	final BeautyListActivity activity;

	public NoOpBeautyClickListener2(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
