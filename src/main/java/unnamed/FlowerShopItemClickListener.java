/*
 * Opens FlowerShopViewActivity for one product of the shown item. Each listener is bound at
 * construction to a list and a fixed position. On click it passes that product's id and the item's
 * name as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;
import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.type.BeautyView;

import java.util.ArrayList;

public final class FlowerShopItemClickListener implements View.OnClickListener {
	private final int index;
	private final ArrayList list;
	final FlowerView2Activity activity;

	public FlowerShopItemClickListener(FlowerView2Activity activity, ArrayList list, int index) {
		this.activity = activity;
		this.list = list;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, FlowerShopViewActivity.class);
		// The raw list's element is cast to BeautyView.Product, so index must still be in range
		// and the element of that type when the click happens.
		intent.putExtra("id", ((BeautyView.Product) this.list.get(this.index)).id);
		intent.putExtra("s_name", this.activity.beautyView.name);
		this.activity.mActivity.startActivity(intent);
	}
}
