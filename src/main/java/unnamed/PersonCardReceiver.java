/*
 * On the zj360.card action, shows the card_name extra in the hint text and copies the
 * local.zj360.card preference into titleHint, the card type that PersonAddSaveClickListener sends
 * on save.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.people.PersonAddActivity;

public final class PersonCardReceiver extends BroadcastReceiver {
	final PersonAddActivity activity;

	public PersonCardReceiver(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zj360.card")) {
			PersonAddActivity.getHintText(activity).setText(intent.getStringExtra("card_name"));
			activity.titleHint = activity.mApp.getPreference("local.zj360.card");
		}
	}
}
