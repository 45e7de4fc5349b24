/*
 * Click handler whose onClick is empty, so a view it is attached to takes taps and nothing in the
 * activity changes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class BeautyView2ClickIgnoreListener
  implements View.OnClickListener
{
  final BeautyView2Activity activity;

  public BeautyView2ClickIgnoreListener(BeautyView2Activity paramBeautyView2Activity)
  {
    this.activity = paramBeautyView2Activity;
  }

  public final void onClick(View paramView)
  {
  }
}
