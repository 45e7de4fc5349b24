/*
 * Click listener for FunShopViewActivity whose onClick is empty, so a tap on the attached view
 * performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;

public final class NoOpViewClickListener implements View.OnClickListener {
    final FunShopViewActivity activity;

     public NoOpViewClickListener(FunShopViewActivity activity) {
          this.activity = activity;
    }

	@Override
	public void onClick(View v) {
	}
}
