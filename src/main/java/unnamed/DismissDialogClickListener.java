/*
 * Click handler that hides the login prompt with GONE, so it takes no layout space, unlike the
 * VISIBLE state that other handlers set.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    final HotelViewActivity activity;
    public DismissDialogClickListener(HotelViewActivity a) {
        this.activity = a;
    }

	@Override	 
	public final void onClick(View v) {
		activity.loginPrompt.setVisibility(View.GONE);
	}
}
