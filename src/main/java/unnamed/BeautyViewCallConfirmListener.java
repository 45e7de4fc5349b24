/*
 * Click handler that asks before dialing. It shows an alert when the venue has no fixed_phone;
 * otherwise it writes the number into the prompt and reveals the confirmation layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyViewActivity;

public final class BeautyViewCallConfirmListener
  implements View.OnClickListener
{
  final BeautyViewActivity activity;

  public BeautyViewCallConfirmListener(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  public final void onClick(View paramView)
  {
    // An empty number returns here, so the confirmation layout stays hidden.
    if (this.activity.beautyView.fixed_phone.length() == 0)
    {
      this.activity.showAlert("联系电话为空！");
      return;
    }
    this.activity.subtitleView.setText("是否拨打电话: " + this.activity.beautyView.fixed_phone + "？");
    this.activity.clickLayout.setVisibility(View.VISIBLE);
  }
}
