/*
 * Stores the share template from the server reply on the activity as shareData, which
 * FunShareClickListener needs before it can share. A failure runs only the base handler and leaves
 * shareData as it was, so share taps do nothing while it is still null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.type.ShareType;

public final class FunShareCallBack extends CallBack {
  final FunView2Activity activity;
  
  public FunShareCallBack(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onFailure(String paramString) {
    super.onFailure(paramString);
  }
  
  @Override
  public final void onSuccess(String paramString) {
    Gson gson = new Gson();
    try {
      this.activity.shareData = gson.fromJson(paramString, ShareType.class);
    } catch (JsonSyntaxException jsonSyntaxException) {
      jsonSyntaxException.printStackTrace();
    } 
  }
}
