/*
 * Opens SceneryShopViewActivity for one product of the scenery item. It passes the product id as
 * "id" and the parent item's name as "s_name". Each instance captures the list and a fixed
 * position, so the product is looked up only at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.type.BeautyView;

import java.util.ArrayList;

public final class View2ShopItemClickListener implements View.OnClickListener {
	final SceneryView2Activity activity;
    /**
     * A raw list, so every element must be a BeautyView.Product or the cast in onClick fails.
     */
    private final ArrayList products;
    private final int position;

	public View2ShopItemClickListener(SceneryView2Activity activity, ArrayList products, int position) {
		this.activity = activity;
        this.products = products;
        this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SceneryShopViewActivity.class);
		// Position 2 sends the id of the third product in the list.
		intent.putExtra("id",((BeautyView.Product)products.get(position)).id);
		intent.putExtra("s_name", activity.beautyView.name);
		activity.mActivity.startActivity(intent);
	}
}
