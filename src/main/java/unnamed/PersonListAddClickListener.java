/*
 * Opens PersonAddActivity for a new passenger, passing the list's type as the type extra; unlike
 * the edit path in PersonItemClickListener, it gives no id extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.people.PersonAddActivity;
import com.zj360.app.people.PersonListActivity;

public final class PersonListAddClickListener implements View.OnClickListener {
	final PersonListActivity activity;

	public PersonListAddClickListener(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent in = new Intent();
		in.setClass(activity.mActivity, PersonAddActivity.class);
		in.putExtra("type", PersonListActivity.getListType(activity));
		activity.mActivity.startActivity(in);
	}
}
