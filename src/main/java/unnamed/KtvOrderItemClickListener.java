/*
 * Click handler for one KTV order row: it opens OrderKTVViewActivity and passes that order's
 * order_sn under the extra key "sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderKTVList;
import com.zj360.app.order.OrderKTVViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class KtvOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType ktvOrder;
	
	final OrderKTVList ktvList;
	
	public KtvOrderItemClickListener(final OrderKTVList ktvList, final OrderFoodType ktvOrder){
		this.ktvList = ktvList;
		this.ktvOrder = ktvOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// Both the context and the startActivity call come from the list's mActivity, so that
		// activity must exist when the row is clicked.
		intent.setClass(ktvList.mActivity, OrderKTVViewActivity.class);	
		intent.putExtra("sn", ktvOrder.order_sn);
		ktvList.mActivity.startActivity(intent);
	}
}
