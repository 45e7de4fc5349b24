/*
 * Click handler that finishes the owning activity, which removes it from the back stack and
 * returns to the previous screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyViewActivity;

public final class BeautyViewCloseListener
  implements View.OnClickListener
{
  final BeautyViewActivity activity;

  public BeautyViewCloseListener(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
