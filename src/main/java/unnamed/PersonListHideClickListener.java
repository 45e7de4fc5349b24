/*
 * Closes the confirm panel by setting personLayout GONE; pageIndex keeps its value until the next
 * row click sets it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.people.PersonListActivity;

public final class PersonListHideClickListener implements View.OnClickListener {
	final PersonListActivity activity;

	public PersonListHideClickListener(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.personLayout.setVisibility(View.GONE);
	}
}
