/*
 * Click handler for one card entry. It stores the card list, the entry's position and a target
 * button, and on click hands the card at that position and the button to the withdraw activity's
 * set method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.type.Card;
import com.zj360.app.user.UserWithdarActivity;

import java.util.ArrayList;

public final class CardSelectListener implements View.OnClickListener {
	final UserWithdarActivity activity;
	private final Button button;
	private final ArrayList cards;
	private final int position;

	public CardSelectListener(UserWithdarActivity activity, Button button,
			ArrayList cards, int position) {
		this.activity = activity;
		this.button = button;
		this.cards = cards;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		activity.set(this.button, (Card) this.cards.get(this.position));
	}
}
