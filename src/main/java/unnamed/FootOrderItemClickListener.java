/*
 * Click handler for one foot order row: it launches OrderFootViewActivity with that order's
 * order_sn under the extra key "sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderFootList;
import com.zj360.app.order.OrderFootViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class FootOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType footOrder;
	
	final OrderFootList footList;
	
	public FootOrderItemClickListener(final OrderFootList footList, final OrderFoodType footOrder){
		this.footList = footList;
		this.footOrder = footOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The list's mActivity supplies both the component context and the startActivity call, so
		// it must be non-null when a row is clicked.
		intent.setClass(footList.mActivity, OrderFootViewActivity.class);	
		intent.putExtra("sn", footOrder.order_sn);
		footList.mActivity.startActivity(intent);
	}
}
