/*
 * Handles the reply to a collect request on the KTVView2Activity screen, where navButton is the
 * collect toggle. On success it shows a collected message; on failure it shows the server message
 * and clears navButton's selection. Both paths re-enable navButton, which KTVView2CollectListener
 * disables while a request is pending.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2CollectCallBack
  extends CallBack
{
  final KTVView2Activity activity;

  public KTVView2CollectCallBack(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onSuccess(String paramString)
  {
    new Gson();
    try
    {
      this.activity.showMessage("收藏成功");
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
    }
    this.activity.navButton.setEnabled(true);
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.navButton.setSelected(false);
    this.activity.navButton.setEnabled(true);
  }
}
