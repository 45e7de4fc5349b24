/*
 * Confirms a delete by hiding personLayout and sending delViator for pageIndex, which
 * PersonItemClickListener sets to the chosen passenger's id before showing that layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.people.PersonListActivity;

public final class PersonDeleteClickListener implements View.OnClickListener {
	final PersonListActivity activity;

	public PersonDeleteClickListener(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.personLayout.setVisibility(View.GONE);
		Api api = new Api(activity.refreshCallBack, activity.mApp);
		api.delViator(activity.pageIndex);
	}
}
