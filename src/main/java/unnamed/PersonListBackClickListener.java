/*
 * Leaves the passenger list by finishing its mActivity on click; it neither broadcasts a selection
 * nor sends a request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.people.PersonListActivity;

public final class PersonListBackClickListener implements View.OnClickListener {
	final PersonListActivity activity;

	public PersonListBackClickListener(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
