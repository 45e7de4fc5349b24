/*
 * Finishes KTVView2Activity when clicked, leaving that screen; nothing else is done first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2CloseListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2CloseListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
