package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;

/**
 * Returns the chosen items to FunSelectShopActivity by broadcast, then closes this screen.
 */
public final class SendAddBroadcastClickListener implements View.OnClickListener {
    final FunShopViewActivity activity;

     public SendAddBroadcastClickListener(FunShopViewActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		Intent intent2 = new Intent().setAction("num.price2");
		// The key must stay "foodselect2", because SelectShopReceiver reads that key for action
		// "num.price2".
		intent2.putExtra("foodselect2", activity.shops);
		activity.mActivity.sendBroadcast(intent2);
		activity.finish();
	}
}
