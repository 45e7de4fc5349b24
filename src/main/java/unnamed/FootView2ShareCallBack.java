/*
 * Stores the share settings reply on the activity as shareType, which FootView2ShareClickListener
 * needs before it will share. Bad JSON is printed and leaves shareType unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.type.ShareType;

public final class FootView2ShareCallBack extends CallBack {
    final FootView2Activity activity;

    public FootView2ShareCallBack(FootView2Activity footView2Activity) {
        super();
        this.activity = footView2Activity;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        try {
            this.activity.shareType = gson.fromJson(content, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        // Failure runs only the base handler, so share taps do nothing while shareType stays null.
        super.onFailure(message);
    }
}
