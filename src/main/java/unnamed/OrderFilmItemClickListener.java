/*
 * Opens the film-order detail screen for the row this listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderFilmList;
import com.zj360.app.order.OrderFilmViewActivity;
import com.zj360.app.type.OrderFoodListType;

public final class OrderFilmItemClickListener implements View.OnClickListener {
	final OrderFilmList list;
	private final OrderFoodListType.OrderFoodType vs;

	public OrderFilmItemClickListener(OrderFilmList list,OrderFoodListType.OrderFoodType vs) {
		this.list = list;
		this.vs = vs;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, OrderFilmViewActivity.class);
		// The row's order_sn travels under the key "sn" into OrderFilmViewActivity.
		intent.putExtra("sn", vs.order_sn);
		list.mActivity.startActivity(intent);
	}
}
