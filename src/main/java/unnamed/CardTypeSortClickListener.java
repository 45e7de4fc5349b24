/*
 * Ties one card type row to its own TextView and AreaType, so a click passes both to
 * CardTypeAcivity.selectedSort; each row needs its own listener instance.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.people.CardTypeAcivity;
import com.zj360.app.type.AreaType;

public final class CardTypeSortClickListener implements View.OnClickListener {
	final CardTypeAcivity activity;
	private final TextView sortView;
	private final AreaType areaType;

	public CardTypeSortClickListener(CardTypeAcivity activity, TextView sortView, AreaType areaType) {
		this.activity = activity;
		this.sortView = sortView;
		this.areaType = areaType;
	}

	@Override
	public void onClick(View v) {
		activity.selectedSort(sortView, areaType);
	}
}
