/*
 * Click listener for the beauty screen whose onClick is empty; a handled click starts nothing and
 * changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyListActivity;

public final class NoOpBeautyClickListener3 implements View.OnClickListener {

	final BeautyListActivity activity;

	public NoOpBeautyClickListener3(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
