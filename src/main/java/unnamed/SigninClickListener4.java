/*
 * Click handler that hides the login prompt and opens the sign-in screen with an int "type" extra
 * of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.user.UserSigninActivity;

//登录注册按钮
public final class SigninClickListener4  implements View.OnClickListener {
    final HotelViewActivity activity;
    public  SigninClickListener4(HotelViewActivity a) {
            this.activity = a;
    }
    	 
	@Override
	public final void onClick(View v) {
		// Hidden first, so the prompt is already gone when the user returns.
		activity.loginPrompt.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
	}
}
