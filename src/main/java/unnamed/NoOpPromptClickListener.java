/*
 * Click listener with an empty onClick; a click on its view leaves KTVView2Activity and all of its
 * views as they were.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class NoOpPromptClickListener implements View.OnClickListener {
  final KTVView2Activity activity;

  public NoOpPromptClickListener(KTVView2Activity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    
  }
}
