/*
 * Asks before calling: an empty fixed_phone shows an alert; otherwise a question containing the
 * number is written into ticketCountText and tabLayout is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2CallListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2CallListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    if (this.activity.beautyView.fixed_phone.length() == 0)
    {
      this.activity.showAlert("联系电话为空！");
      return;
    }
    this.activity.ticketCountText.setText("是否拨打电话: " + this.activity.beautyView.fixed_phone + "？");
    this.activity.tabLayout.setVisibility(View.VISIBLE);
  }
}
