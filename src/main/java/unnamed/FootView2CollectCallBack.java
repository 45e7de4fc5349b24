/*
 * Handles the reply to this screen's add-to-favorites request. Success shows a fixed confirmation.
 * Failure shows the server's message and clears the selected state to undo the toggle. Both paths
 * enable the collect button again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootView2Activity;

public final class FootView2CollectCallBack extends CallBack {
    final FootView2Activity activity;

    public FootView2CollectCallBack(FootView2Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {
        new Gson();
        try {
            this.activity.showMessage("收藏成功");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        this.activity.collectButton.setEnabled(true);
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        this.activity.collectButton.setSelected(false);
        this.activity.collectButton.setEnabled(true);
    }
}
