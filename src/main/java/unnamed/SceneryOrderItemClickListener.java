/*
 * Click handler for one scenery order row: it launches OrderSceneryViewActivity with that order's
 * order_sn under the extra key "sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderSceneryList;
import com.zj360.app.order.OrderSceneryViewActivity;
import com.zj360.app.type.OrderFoodListType.OrderFoodType;

public final class SceneryOrderItemClickListener implements View.OnClickListener {

	private final OrderFoodType sceneryOrder;
	
	final OrderSceneryList sceneryList;
	
	public SceneryOrderItemClickListener(final OrderSceneryList sceneryList, final OrderFoodType sceneryOrder){
		this.sceneryList = sceneryList;
		this.sceneryOrder = sceneryOrder;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The list's mActivity acts as both the intent context and the starter. The scenery detail
		// screen must read the "sn" key.
		intent.setClass(sceneryList.mActivity, OrderSceneryViewActivity.class);	
		intent.putExtra("sn", sceneryOrder.order_sn);
		sceneryList.mActivity.startActivity(intent);
	}
}
