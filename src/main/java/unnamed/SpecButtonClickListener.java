/*
 * Click handler for a spec option button. It reads the Integer tag of the clicked Button and
 * passes it, with the position fixed at construction, to selectBtnByIndex.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.shop.ShopViewActivity;

public final class SpecButtonClickListener implements View.OnClickListener {
	
	public SpecButtonClickListener(ShopViewActivity activity, int i) {
		this.activity = activity;
		position = i;
	}

	@Override
	public final void onClick(View v) {
		String TAG = this.activity.TAG;
		Button button = (Button) v;
		activity.selectBtnByIndex((Integer) button.getTag(), position);
	}

	final ShopViewActivity activity;
	private final int position;
}
