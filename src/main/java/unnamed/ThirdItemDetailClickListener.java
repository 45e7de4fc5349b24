/*
 * Click handler that starts ShopViewActivity for the product at index 2, with its id as the "id"
 * extra. A list with fewer than three elements throws on click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.ArrayList;

public final class ThirdItemDetailClickListener implements View.OnClickListener {
	
	public ThirdItemDetailClickListener(ShopViewActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.mContext, ShopViewActivity.class);
		intent.putExtra("id", ((ShopType) this.items.get(2)).id);
		this.activity.mActivity.startActivity(intent);
	}

	final ShopViewActivity activity;
	private final ArrayList items;
}
