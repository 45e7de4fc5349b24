/*
 * "No" half of a two-image toggle on HotelsSearchActivity. It sets yuFlag to a single space, which
 * HotelSearchClickListener sends as extra "yu", and gives the two images opposite backgrounds.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class YuSelectNoClickListener implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public YuSelectNoClickListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.noButtonImage.setBackground(activity.getResources()
				.getDrawable(2130837869));
		activity.yuFlag = " ";
		activity.yesButtonImage.setBackground(activity.getResources()
				.getDrawable(2130837868));
	}
}
