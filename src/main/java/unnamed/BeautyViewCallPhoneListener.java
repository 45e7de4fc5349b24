/*
 * Confirm handler for the call prompt that the call confirm listener opens: it hides clickLayout,
 * then dials the fixed_phone of the activity's beautyView.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.beauty.BeautyViewActivity;

public final class BeautyViewCallPhoneListener
  implements View.OnClickListener
{
  final BeautyViewActivity activity;

  public BeautyViewCallPhoneListener(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  public final void onClick(View paramView)
  {
    // The prompt is hidden first, so it closes even if dialing fails.
    this.activity.clickLayout.setVisibility(View.GONE);
    try
    {
      // The tel: URI is built from fixed_phone inside the try, so any exception while starting the
      // call is only printed.
      Intent localIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.beautyView.fixed_phone));
      this.activity.startActivity(localIntent);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
