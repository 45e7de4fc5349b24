/*
 * Confirms the selection on the all-products screen. It broadcasts a "select.food" intent carrying
 * shopTypes, selectedShops and the displayed count and price texts, then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopAllActivity;

import java.io.PrintStream;

public final class ShopAllSubmitClickListener implements View.OnClickListener {
	final FootShopAllActivity activity;

	public ShopAllSubmitClickListener(final FootShopAllActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		final Intent intent = new Intent().setAction("select.food");
		intent.putExtra("food", activity.shopTypes);
		intent.putExtra("foodselect", activity.selectedShops);
		// The count and price are copied as strings at click time, so receivers get the totals
		// exactly as displayed.
		intent.putExtra("textnum", FootShopAllActivity.getCountText(activity).getText().toString());
		intent.putExtra("textprice", FootShopAllActivity.getPriceText(activity).getText().toString());
		activity.getApplicationContext().sendBroadcast(intent);
		final PrintStream out = System.out;
		final String message = "foodselect:" + activity.selectedShops.size();
		activity.mActivity.finish();
	}
}
