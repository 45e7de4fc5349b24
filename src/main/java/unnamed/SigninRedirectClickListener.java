/*
 * Hides the activity's dialog view and starts UserSigninActivity with the extra "type" set to 1.
 * The reservation screen is not finished, so it stays below the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SigninRedirectClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	public SigninRedirectClickListener(HotelResevationWriteActivity aHotelResevationWriteActivity) {
	    this.activity = aHotelResevationWriteActivity;
	  }
	  @Override
	  public final void onClick(View v) {
	    activity.getDialog().setVisibility(View.GONE);
	

	    Intent intent = new Intent();
	    intent.setClass(activity.mActivity, UserSigninActivity.class);
	    intent.putExtra("type", 1);

	    activity.mActivity.startActivity(intent);
	  }

}
