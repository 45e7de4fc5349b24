/*
 * Click handler bound to one Card. A click passes that card's id to BanksList.delbank, so each row
 * needs its own listener instance holding its card.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.BanksList;
import com.zj360.app.type.Card;

public final class BankDeleteClickListener implements View.OnClickListener {
    final BanksList banksList;
    private final Card card;

    public BankDeleteClickListener(BanksList banksList, Card card) {
        this.banksList = banksList;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        this.banksList.delbank(this.card.id);
    }
}
