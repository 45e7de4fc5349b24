/*
 * Sends the user to sign in from KTVView2Activity: tabBarLayout is hidden first, then
 * UserSigninActivity starts with an int type extra of 1, as on the shop detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class KTVView2SigninListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2SigninListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    this.activity.tabBarLayout.setVisibility(View.GONE);
    Intent localIntent = new Intent(this.activity.mContext, UserSigninActivity.class);
    localIntent.putExtra("type", 1);
    this.activity.startActivity(localIntent);
  }
}
