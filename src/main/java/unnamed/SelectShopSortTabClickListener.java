/*
 * There is one of these per category tab. On click it marks the tapped button through set, shows
 * the loading layout, and requests products for the category at index in list, with results going
 * to massageCallback.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.api.Api;
import com.zj360.app.foot.FootSelectShopActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class SelectShopSortTabClickListener implements View.OnClickListener {
	final FootSelectShopActivity activity;
	private final ArrayList list;
	private final int index;

	public SelectShopSortTabClickListener(final FootSelectShopActivity activity, final ArrayList _actList, final int _actIndex) {
		this.activity = activity;
		this.list = _actList;
		this.index = _actIndex;
	}

	@Override
	public final void onClick(final View v) {
		activity.set((Button) v);
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载中...");// Loading Layout
		// list must hold TableSort objects and index must be in range, or the get or the cast
		// throws.
		new Api(activity.massageCallback).getMassageProduct(FootSelectShopActivity.getUuid(activity), ((TableSort) this.list.get(this.index)).id);
	}
}
