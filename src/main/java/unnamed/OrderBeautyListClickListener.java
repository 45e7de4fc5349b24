/*
 * Click handler bound to an OrderBeautyList; its onClick performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderBeautyList;

public final class OrderBeautyListClickListener implements View.OnClickListener {
	final OrderBeautyList list;

	public OrderBeautyListClickListener(OrderBeautyList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
