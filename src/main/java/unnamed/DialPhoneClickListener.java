/*
 * Hides tabLayout on KTVView2Activity, then starts a call to beautyView.fixed_phone through a tel:
 * URI with the CALL action.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class DialPhoneClickListener implements View.OnClickListener {
  final KTVView2Activity activity;

  public DialPhoneClickListener(KTVView2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.tabLayout.setVisibility(View.GONE);
    try {
      // Starting a CALL intent can throw, for example a SecurityException when the call permission
      // is missing; the catch only logs it, so no call is placed.
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.beautyView.fixed_phone));
      activity.startActivity(intent);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
