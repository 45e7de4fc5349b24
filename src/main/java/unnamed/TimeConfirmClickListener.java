/*
 * Confirms a chosen time. When textView holds text, it broadcasts "select.order.time" with that
 * time and a "type" of "0", then finishes the time screen. Empty text does nothing, and the screen
 * stays open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zj360.app.food.TimeActivity;

public final class TimeConfirmClickListener
  implements View.OnClickListener
{
  final TimeActivity activity;
  private final TextView textView;
  
  public TimeConfirmClickListener(TimeActivity activity, TextView textView)
  {
    this.activity = activity;
    this.textView = textView;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (this.textView.getText().toString().length() > 0)
    {
      Intent intent = new Intent().setAction("select.order.time");
      intent.putExtra("time", this.textView.getText().toString());
      intent.putExtra("type", "0");
      // The broadcast goes out through the application context before this screen is finished.
      this.activity.getApplicationContext().sendBroadcast(intent);
      this.activity.mActivity.finish();
    }
  }
}
