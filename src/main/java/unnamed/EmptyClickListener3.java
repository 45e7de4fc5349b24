/*
 * Click handler whose onClick is empty, so a view using it reacts to taps with no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;

public final class EmptyClickListener3 implements View.OnClickListener {
    final HotelViewActivity activity;
    public EmptyClickListener3(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
   }
}
