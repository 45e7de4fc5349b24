/*
 * Hides tabLayout on KTVView2Activity, the same panel DialPhoneClickListener hides before dialing,
 * but without placing a call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class HideViewClickListener3 implements View.OnClickListener {
  final KTVView2Activity activity;

  public HideViewClickListener3(KTVView2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.tabLayout.setVisibility(View.GONE);
  }
}
