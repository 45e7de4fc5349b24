/*
 * Handles the result of the request that removes a venue from favorites in BeautyView2Activity.
 * Both outcomes re-enable collectButton.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyView2Activity;

public final class View2CancelCollectCallBack extends CallBack {

    final BeautyView2Activity activity;

    public View2CancelCollectCallBack(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.showMessage("取消收藏");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // On success the selected state is left alone and the button is only re-enabled.
        activity.collectButton.setEnabled(true);
        // 请求成功
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        activity.showMessage(result);
        // On failure the button is marked selected again, showing the venue as still collected.
        activity.collectButton.setSelected(true);
        activity.collectButton.setEnabled(true);
    }
}
