/*
 * Click handler with an empty onClick; a view using it swallows taps, and nothing in the activity
 * changes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyViewActivity;

public final class BeautyViewBlankClickListener
  implements View.OnClickListener
{
  final BeautyViewActivity activity;

  public BeautyViewBlankClickListener(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  public final void onClick(View paramView)
  {
  }
}
