/*
 * Opens HotelPriceSelectActivity with the current priceId as extra "id". priceId and the price
 * label are updated only by HotelSearchUpdateReceiver's tehui_price branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelPriceSelectActivity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class PriceSelectClickListener implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public PriceSelectClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,HotelPriceSelectActivity.class); 
		intent.putExtra("id", activity.priceId);
		activity.mActivity.startActivity(intent);
	}
}
