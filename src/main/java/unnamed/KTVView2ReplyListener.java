/*
 * Opens the reply list for the record shown on KTVView2Activity by starting ReplyListAcivity with
 * the record's uuid as the only extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.ReplyListAcivity;
import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2ReplyListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2ReplyListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity.mContext, ReplyListAcivity.class);
    localIntent.putExtra("uuid", this.activity.beautyView.uuid);
    this.activity.startActivity(localIntent);
  }
}
