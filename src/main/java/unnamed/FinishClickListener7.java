/*
 * Click handler that closes the ShopViewActivity it was built with by calling finish on every
 * click.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopViewActivity;

public final class FinishClickListener7 implements View.OnClickListener {
	
	public FinishClickListener7(ShopViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}

	final ShopViewActivity activity;
}
