/*
 * Ignores clicks on the passenger list screen; onClick is empty and the activity reference is
 * never read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.people.PersonListActivity;

public final class PersonListNoopClickListener implements View.OnClickListener {
	final PersonListActivity activity;

	public PersonListNoopClickListener(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
