/*
 * Category tab handler for the all-products screen. It marks the tapped button through set, shows
 * the loading layout, and asks for products of the tab's category, which are delivered to
 * foodCallback.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.api.Api;
import com.zj360.app.foot.FootShopAllActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class ShopAllSortTabClickListener implements View.OnClickListener {
	final FootShopAllActivity activity;
	private final ArrayList list;
	private final int index;

	public ShopAllSortTabClickListener(final FootShopAllActivity activity, final ArrayList _actList, final int _actIndex) {
		this.activity = activity;
		this.list = _actList;
		this.index = _actIndex;
	}

	@Override
	public final void onClick(final View v) {
		activity.set((Button) v);
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");// Loading Layout
		// The TableSort at index supplies the category id; a wrong element type or an out-of-range
		// index throws.
		new Api(activity.foodCallback).getMassageProduct(FootShopAllActivity.getUuid(activity), ((TableSort) this.list.get(this.index)).id);
	}
}
