/*
 * Closes the card type screen by finishing CardTypeAcivity when the attached view is clicked; it
 * keeps no other state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.people.CardTypeAcivity;

public final class CardTypeBackClickListener implements View.OnClickListener {
	final CardTypeAcivity activity;

	public CardTypeBackClickListener(CardTypeAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
