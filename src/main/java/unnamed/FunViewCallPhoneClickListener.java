/*
 * Confirm handler for the call prompt: it hides the prompt layout, then starts a call Intent for a
 * tel: URI built from the loaded shop's fixed_phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.fun.FunViewActivity;

public final class FunViewCallPhoneClickListener implements View.OnClickListener {
  final FunViewActivity activity;

  public FunViewCallPhoneClickListener(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.mainLayout.setVisibility(View.GONE);
    // An exception from building or starting the intent is only printed, so the prompt stays
    // hidden and no message is shown.
    try {
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.beautyView.fixed_phone));
      this.activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
