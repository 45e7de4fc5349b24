/*
 * Switches the passenger list between edit mode 9 and normal mode 10, choosing by the button's
 * current text and swapping that text, then fetches the list again with listCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.people.PersonListActivity;

public final class PersonListEditClickListener implements View.OnClickListener {
	final PersonListActivity activity;

	public PersonListEditClickListener(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 9 为编辑状态，10 为普通状态
		if (PersonListActivity.getEditButton(activity).getText().toString().equals("编辑")) {
			PersonListActivity.getEditButton(activity).setText("完成");
			PersonListActivity.setMode(activity, 9);
		} else {
			PersonListActivity.setMode(activity, 10);
			PersonListActivity.getEditButton(activity).setText("编辑");
		}
		Api api = new Api(activity.listCallBack, activity.mApp);
		api.viatorList();
	}
}
