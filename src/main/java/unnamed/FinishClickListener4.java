/*
 * Click handler that closes the hotel view by calling finish on the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;

public final class FinishClickListener4 implements View.OnClickListener {
    final HotelViewActivity activity;
    public FinishClickListener4(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		activity.finish();      	
   }
}
