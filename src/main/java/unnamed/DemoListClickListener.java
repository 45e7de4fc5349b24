/*
 * Holds an a_demo_list, but its onClick body is empty, so attaching it makes the view clickable
 * without any action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.a_demo_list;

/**
 * Click listener of the a_demo_list rows; a click has no effect.
 */
public final class DemoListClickListener implements View.OnClickListener {
	final a_demo_list list;

	public DemoListClickListener(a_demo_list list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
	}
}
