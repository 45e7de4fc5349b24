/*
 * Handles the server reply to adding the venue to favourites. A failure shows the error and clears
 * the right button's selected state, undoing the selection that FunCollectToggleClickListener made
 * before the request. Success shows a confirmation. Either path enables the button again, which
 * the toggle disabled while the request ran.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunView2Activity;

public final class FunCollectCallBack extends CallBack {
  final FunView2Activity activity;
  
  public FunCollectCallBack(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.rightButton.setSelected(false);
    this.activity.rightButton.setEnabled(true);
  }
  
  @Override
  public final void onSuccess(String paramString) {
    new Gson();
    try {
      this.activity.showMessage("收藏成功");
    } catch (JsonSyntaxException jsonSyntaxException) {
      jsonSyntaxException.printStackTrace();
    } 
    this.activity.rightButton.setEnabled(true);
  }
}
