/*
 * Raises one cart item's quantity. The item's good_uuid and spec_ids are stored in orderSn and
 * payPrice. The list entry at position gets item.num plus one, so num 3 becomes 4. updateCartNum
 * then sends the pair with 1, replying to deleteCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PointCartActivity;
import com.zj360.app.type.PointCartType;

public final class PointCartNumListener implements View.OnClickListener {
	final PointCartActivity activity;
	private final int position;
	private final PointCartType item;

	public PointCartNumListener(PointCartActivity paramPointCartActivity,
			PointCartType paramPointCartType, int paramInt) {
		this.activity = paramPointCartActivity;
		this.item = paramPointCartType;
		this.position = paramInt;
	}

	public final void onClick(View paramView) {
		this.activity.orderSn = this.item.good_uuid;
		this.activity.payPrice = this.item.spec_ids;
		this.activity.cartItems.get(this.position).num = (1 + this.item.num);
		new Api(this.activity.deleteCallBack, this.activity.mApp)
				.updateCartNum(
						this.activity.orderSn, 1,
						this.activity.payPrice);
	}
}
