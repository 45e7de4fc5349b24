/*
 * Parses the share settings response into activity.shareType, which View2ShareClickListener needs
 * before it can build a link.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.type.ShareType;

public final class ViewShareTypeCallBack extends CallBack {

    final BeautyView2Activity activity;

    public ViewShareTypeCallBack(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // On a parse error shareType keeps its earlier value and only the stack trace is
            // printed.
            activity.shareType = gson.fromJson(result, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // 请求成功
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
    }
}
