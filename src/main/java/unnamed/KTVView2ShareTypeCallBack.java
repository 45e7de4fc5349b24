/*
 * Parses the share settings reply into KTVView2Activity's shareInfo, which KTVView2ShareListener
 * needs for the link's base url and parameter keys.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.type.ShareType;

public final class KTVView2ShareTypeCallBack
  extends CallBack
{
  final KTVView2Activity activity;

  public KTVView2ShareTypeCallBack(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      this.activity.shareInfo = localGson.fromJson(paramString, ShareType.class);
      return;
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      // Malformed JSON is only logged, and shareInfo is left unchanged.
      localJsonSyntaxException.printStackTrace();
    }
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
  }
}
