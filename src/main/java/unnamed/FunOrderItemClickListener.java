/*
 * Click handler for one fun order row: it opens OrderFunViewActivity and passes the row's order_sn
 * under the extra key "sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderFunList;
import com.zj360.app.order.OrderFunViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class FunOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType funOrder;
	
	final OrderFunList funList;
	
	public FunOrderItemClickListener(final OrderFunList funList, final OrderFoodType funOrder){
		this.funList = funList;
		this.funOrder = funOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The list's mActivity is used as the context and to start the activity, so it must be set
		// before the click arrives.
		intent.setClass(funList.mActivity, OrderFunViewActivity.class);	
		intent.putExtra("sn", funOrder.order_sn);
		funList.mActivity.startActivity(intent);
	}
}
