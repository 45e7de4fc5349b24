/*
 * Second step of the confirm-then-call flow on KTVViewActivity: it hides the photoLayout prompt
 * that ConfirmCallClickListener showed, then dials beautyView.fixed_phone with a CALL intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.ktv.KTVViewActivity;

public final class DialShopPhoneClickListener implements View.OnClickListener {
  final KTVViewActivity activity;

  public DialShopPhoneClickListener(KTVViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // The prompt is hidden before the intent starts, so it is gone even when starting the call
    // throws and the catch just logs the error.
    activity.photoLayout.setVisibility(View.GONE);
    try {
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.beautyView.fixed_phone));
      activity.startActivity(intent);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
