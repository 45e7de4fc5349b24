/*
 * Hides bottomBar of FunSelectShopActivity, the bar that SubmitOrderClickListener2 shows to a user
 * who is not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunSelectShopActivity;

public final class HideViewClickListener2 implements View.OnClickListener {
    final FunSelectShopActivity activity;

     public HideViewClickListener2(FunSelectShopActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.bottomBar.setVisibility(View.GONE);
	}
}
