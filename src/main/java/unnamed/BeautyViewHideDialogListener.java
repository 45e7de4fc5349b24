/*
 * Click handler that sets the activity's clickLayout to GONE, undoing what the call confirm
 * listener shows; pressing that listener's view again reopens it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyViewActivity;

public final class BeautyViewHideDialogListener
  implements View.OnClickListener
{
  final BeautyViewActivity activity;

  public BeautyViewHideDialogListener(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  /**
   * Closes the call dialog without dialing.
   */
  public final void onClick(View paramView)
  {
    this.activity.clickLayout.setVisibility(View.GONE);
  }
}
