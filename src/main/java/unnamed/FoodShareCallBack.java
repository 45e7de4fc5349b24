/*
 * Receives the share data reply for the food detail screen and parses it with Gson into a
 * ShareType kept on the activity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.type.ShareType;

public final class FoodShareCallBack extends CallBack {
    final FoodView2Activity activity;

    public FoodShareCallBack(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onSuccess(String responseString) {
        Gson gson = new Gson();
        try {
            activity.shareType = gson.fromJson(responseString, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String errorString) { super.onFailure(errorString); }
}
