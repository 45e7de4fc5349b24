/*
 * Reloads the passenger list when zj360.card.ADD arrives, the action the add and edit callbacks
 * broadcast after a save; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.api.Api;
import com.zj360.app.people.PersonListActivity;

public final class PersonListRefreshReceiver extends BroadcastReceiver {
	final PersonListActivity activity;

	public PersonListRefreshReceiver(PersonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zj360.card.ADD")) {
			Api api = new Api(activity.listCallBack, activity.mApp);
			api.viatorList();
		}
	}
}
