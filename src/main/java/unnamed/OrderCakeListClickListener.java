/*
 * Click handler bound to an OrderCakeList; its onClick performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderCakeList;

public final class OrderCakeListClickListener implements View.OnClickListener {
	final OrderCakeList list;

	public OrderCakeListClickListener(OrderCakeList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
