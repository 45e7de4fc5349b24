/*
 * Opens the photo list for the record shown on KTVView2Activity, passing its uuid and a type of 1
 * to PhotoListActivity; this screen sends the same number with its collect requests.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.PhotoListActivity;
import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2PhotoListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2PhotoListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity.mContext, PhotoListActivity.class);
    localIntent.putExtra("uuid", this.activity.beautyView.uuid);
    localIntent.putExtra("type", 1);
    this.activity.startActivity(localIntent);
  }
}
