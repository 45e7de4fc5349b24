/*
 * Click listener for FunSelectShopActivity whose onClick is empty, so attaching it gives a view a
 * handler that performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunSelectShopActivity;

public final class NoOpClickListener4 implements View.OnClickListener {
    final FunSelectShopActivity activity;

     public NoOpClickListener4(FunSelectShopActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
	}
}
