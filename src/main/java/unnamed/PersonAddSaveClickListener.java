/*
 * Validates the passenger form and, only if every check passes, shows a loading layout and either
 * edits the existing passenger or adds a new one. The first check that fails shows its prompt and
 * returns, so no request is sent.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.people.PersonAddActivity;
import com.zj360.app.widget.FLActivity;

public final class PersonAddSaveClickListener implements View.OnClickListener {
	final PersonAddActivity activity;

	public PersonAddSaveClickListener(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String name = PersonAddActivity.getNameEdit(activity).getText().toString();
		String tel = PersonAddActivity.getTelEdit(activity).getText().toString();
		String number = PersonAddActivity.getIdEdit(activity).getText().toString()
				.trim();

		if (name.length() == 0) {
			activity.showMessage("请填写姓名");
			return;
		}

		if (name.length() <= 0) {
			activity.showMessage("请填写正确的姓名");
			return;
		}

		if (tel.length() == 0) {
			activity.showMessage("请填写联系电话");
			return;
		}

		// The phone length check is exact and the phone is not trimmed: "1380013800" has 10
		// characters and is rejected, and so is an 11-digit number with a trailing space, which
		// has 12.
		if (tel.length() != 11) {
			activity.showMessage("请填写正确的联系电话");
			return;
		}

		if (number.length() == 0) {
			activity.showMessage("请填写证件号");
			return;
		}

		new StringBuilder(String.valueOf(number.length())).toString();
		// The trimmed id number must have exactly 15 or 18 characters; a 17-character value is
		// rejected.
		if (number.length() != 15 && number.length() != 18) {
			activity.showMessage("请填写正确的证件号");
			return;
		}

		activity.hideSoftInput(PersonAddActivity.getTelEdit(activity));
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");
		// The card type picked on CardTypeAcivity, else "0" (ID card).
		if (activity.titleHint == null || activity.titleHint.length() == 0)
			activity.titleHint = "0";

		// A personId that parses above zero means an existing passenger, which is edited through
		// saveCallBack; otherwise a new passenger is added through personCallBack.
		if (activity.personId != null
				&& MsStringUtils.str2int(activity.personId) > 0) {
			Api api = new Api(activity.saveCallBack, activity.mApp);
			api.editViator(activity.personId, name, activity.titleHint, number, tel);
		} else {
			Api api = new Api(activity.personCallBack, activity.mApp);
			api.addViator(name, activity.titleHint, number, tel);
		}
	}
}
