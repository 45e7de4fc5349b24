package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class BeautyView2HideDialogListener
  implements View.OnClickListener
{
  final BeautyView2Activity activity;

  public BeautyView2HideDialogListener(BeautyView2Activity paramBeautyView2Activity)
  {
    this.activity = paramBeautyView2Activity;
  }

  /**
   * Closes the call dialog without dialing; being GONE, it takes no layout space.
   */
  public final void onClick(View paramView)
  {
    this.activity.clickLayout.setVisibility(View.GONE);
  }
}
