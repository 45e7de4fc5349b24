/*
 * Loads a saved passenger into the add form. The reply is parsed into Persontype and kept as
 * activity.person, and its name, id number and phone fill the three edit fields. A null result
 * leaves the fields as they were, and any exception while parsing or filling is only logged. The
 * dismiss call comes after the try block, so the loading layout is dismissed on every success
 * reply.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.people.PersonAddActivity;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

public final class PersonInfoCallBack extends CallBack {
	final PersonAddActivity activity;

	public PersonInfoCallBack(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.person = gson.fromJson(t, Persontype.class);
			if (activity.person != null) {
				PersonAddActivity.getNameEdit(activity).setText(activity.person.name);
				PersonAddActivity.getIdEdit(activity).setText(activity.person.no);
				PersonAddActivity.getTelEdit(activity).setText(activity.person.tel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
