/*
 * Click handler with an empty onClick; attaching it makes a view absorb clicks without any other
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;

public final class ShopViewNoOpClickListener implements View.OnClickListener {
	final FootShopViewActivity activity;

	public ShopViewNoOpClickListener(final FootShopViewActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
	}
}
