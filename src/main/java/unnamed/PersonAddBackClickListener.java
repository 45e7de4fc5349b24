/*
 * Leaves the passenger add screen by finishing its mActivity on click, without saving or sending
 * anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.people.PersonAddActivity;

public final class PersonAddBackClickListener implements View.OnClickListener {
	final PersonAddActivity activity;

	public PersonAddBackClickListener(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
