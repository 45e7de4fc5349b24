/*
 * Click handler bound to an OrderFilmList; its onClick performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFilmList;

public final class OrderFilmListClickListener implements View.OnClickListener {
	final OrderFilmList list;

	public OrderFilmListClickListener(OrderFilmList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
