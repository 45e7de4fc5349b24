/*
 * Closes the KTV search screen by finishing KTVSearchActivity when clicked, returning to the
 * activity below it in the task.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVSearchActivity;

public final class KTVSearchCloseListener
  implements View.OnClickListener
{
  final KTVSearchActivity activity;

  public KTVSearchCloseListener(KTVSearchActivity paramKTVSearchActivity)
  {
    this.activity = paramKTVSearchActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
