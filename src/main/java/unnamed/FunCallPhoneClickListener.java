/*
 * Dials the venue's fixed phone after the user confirms on the call panel. It hides the panel,
 * then starts a CALL intent for a tel: URI built from funType.fixed_phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.fun.FunView2Activity;

public final class FunCallPhoneClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunCallPhoneClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    // The panel is hidden before the call is attempted, so it closes even when starting the call
    // fails.
    this.activity.orderLayout.setVisibility(View.GONE);
    try {
      // Any exception here, such as a SecurityException when the call permission is missing, is
      // only printed and the user is not told.
      this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.funType.fixed_phone)));
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
}
