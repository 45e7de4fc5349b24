/*
 * Reports the outcome of removing a shop from favorites on KTVView2Activity and re-enables
 * navButton whichever way the request ends.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVView2Activity;

public final class CancelFavoriteCallBack extends CallBack {
  final KTVView2Activity activity;

  public CancelFavoriteCallBack(KTVView2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String rs) {
    Gson gson = new Gson();
    try {
      activity.showMessage("取消收藏");
    } catch (JsonSyntaxException localJsonSyntaxException) {
      localJsonSyntaxException.printStackTrace();
    }
    activity.navButton.setEnabled(true);
  }

  @Override
  public final void onFailure(String msg) {
    super.onFailure(msg);
    activity.showMessage(msg);
    // On failure the button is set back to selected, the same state ShopInfoCallBack2 gives it for
    // a nonzero is_collect, because the favorite still stands.
    activity.navButton.setSelected(true);
    activity.navButton.setEnabled(true);
  }
}
