/*
 * Launches CardTypeAcivity with a plain intent rather than startActivityForResult, so nothing
 * comes back through PersonAddActivity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.people.CardTypeAcivity;
import com.zj360.app.people.PersonAddActivity;

/**
 * Opens the document type picker; the choice comes back through the "zj360.card" broadcast.
 */
public final class PersonAddCardTypeClickListener implements View.OnClickListener {
	final PersonAddActivity activity;

	public PersonAddCardTypeClickListener(PersonAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// mContext serves as the intent's context, while the activity itself starts the new
		// screen.
		activity.startActivity(new Intent(activity.mContext, CardTypeAcivity.class));
	}
}
