/*
 * Broadcast receiver tied to FunShopAllActivity. onReceive only compares the intent's action with
 * "num.price" and discards the result, so a received broadcast changes no state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.fun.FunShopAllActivity;

public final class NoOpReceiver extends BroadcastReceiver {
    final FunShopAllActivity activity;

     public NoOpReceiver(FunShopAllActivity activity) {
          super();
          this.activity = activity;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		intent.getAction().equals("num.price");
	}

}
