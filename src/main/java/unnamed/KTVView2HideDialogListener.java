/*
 * Hides tabBarLayout on the KTVView2Activity screen; the collect and share listeners show that
 * layout to users who are not signed in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2HideDialogListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2HideDialogListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    this.activity.tabBarLayout.setVisibility(View.GONE);
  }
}
