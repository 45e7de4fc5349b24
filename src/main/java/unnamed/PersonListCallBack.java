/*
 * Turns the passenger list reply into rows. The JSON array is parsed with PersonListTypeToken's
 * type into an ArrayList of Persontype and handed to setPeople. The scroll view is then shown and
 * the loading layout dismissed. On a JSON syntax error all three steps are skipped and only the
 * stack trace is logged. Failure shows the error and dismisses the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.people.PersonListActivity;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PersonListCallBack extends CallBack {
	final PersonListActivity activity;

	public PersonListCallBack(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		Type type = new PersonListTypeToken(this).getType();
		try {
			ArrayList<Persontype> people = (ArrayList<Persontype>) gson
					.fromJson(t, type);
			activity.setPeople(people);
			activity.scrollView.setVisibility(View.VISIBLE);
			((FLActivity) activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
