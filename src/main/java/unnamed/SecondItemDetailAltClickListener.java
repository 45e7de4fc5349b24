/*
 * Opens a new ShopViewActivity for the second entry (index 1) of the given product list, passing
 * that entry's id as the "id" extra. The list needs at least two elements.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.ArrayList;

public final class SecondItemDetailAltClickListener implements View.OnClickListener {
	
	public SecondItemDetailAltClickListener(ShopViewActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.mContext, ShopViewActivity.class);
		intent.putExtra("id", ((ShopType) this.items.get(1)).id);
		this.activity.mActivity.startActivity(intent);
	}

	final ShopViewActivity activity;
	private final ArrayList items;
}
