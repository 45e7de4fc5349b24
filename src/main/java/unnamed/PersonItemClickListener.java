/*
 * Handles a click on one passenger row, given the shared list and the row's position. The outcome
 * depends on the list type and on the mode: 10 is normal and 9 is editing, as
 * PersonListEditClickListener sets them.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.people.PersonAddActivity;
import com.zj360.app.people.PersonListActivity;
import com.zj360.app.type.Persontype;

import java.util.ArrayList;

public final class PersonItemClickListener implements View.OnClickListener {
	final PersonListActivity activity;
	private final ArrayList people;
	private final int position;

	public PersonItemClickListener(PersonListActivity activity, ArrayList people,
			int position) {
		this.activity = activity;
		this.people = people;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		// 如果是选择，就返回所选旅客
		Intent intent = new Intent();
		// List types 1 and 2 pick a passenger. In mode 10 the chosen Persontype is broadcast as
		// the people extra of zj360.people.select and the screen closes; in any other mode the
		// row's id goes into pageIndex.
		if (PersonListActivity.getListType(activity) == 1 || PersonListActivity.getListType(activity) == 2) {
			if (PersonListActivity.getMode(activity) == 10) {
				intent.setAction("zj360.people.select");
				intent.putExtra("people", (Parcelable) people.get(position));
				activity.mActivity.sendBroadcast(intent);
				activity.mActivity.finish();
			} else {
				activity.pageIndex = MsStringUtils.str2int(((Persontype) people.get(position)).id);
				// An id that parses to 0 sets pageIndex to 0 and leaves personLayout hidden, so
				// PersonDeleteClickListener is never offered that index.
				if (activity.pageIndex != 0) {
					activity.personLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			String id = new StringBuilder(String.valueOf(MsStringUtils
					.str2int(((Persontype) people.get(position)).id))).toString();
			// For other list types, mode 10 opens PersonAddActivity with the row's raw id to edit
			// it, mode 9 sets pageIndex and shows the layout as above, and other modes do nothing.
			if (PersonListActivity.getMode(activity) == 10) {
				Intent next = new Intent(activity.mContext,
						PersonAddActivity.class);
				next.putExtra("id", ((Persontype) people.get(position)).id);
				activity.startActivity(next);
			} else if (PersonListActivity.getMode(activity) == 9) {
				activity.pageIndex = MsStringUtils.str2int(id);
				if (activity.pageIndex != 0) {
					activity.personLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}
}
