/*
 * "Yes" half of the toggle. It sets yuFlag to "1", which HotelSearchClickListener sends as extra
 * "yu", and uses the same two drawables as YuSelectNoClickListener with their places swapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class YuSelectYesClickListener implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public YuSelectYesClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.yesButtonImage.setBackground(activity.getResources()
				.getDrawable(2130837869));
		activity.yuFlag = "1";
		activity.noButtonImage.setBackground(activity.getResources()
				.getDrawable(2130837868));
	}
}
