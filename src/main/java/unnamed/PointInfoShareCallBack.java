/*
 * Stores the share settings from a share-info reply, parsed from JSON into ShareType, on the goods
 * activity. A malformed reply is only logged and leaves shareInfo unchanged; the share handler
 * returns early while shareInfo is null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.ShareType;

public final class PointInfoShareCallBack extends CallBack {
    final PointInfoActivity activity;

    public PointInfoShareCallBack(PointInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        Gson gson = new Gson();

        try {
            activity.shareInfo = gson.fromJson(msg, ShareType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        // A failed request gets only the base class handling, with no message shown.
        super.onFailure(msg);
    }
}
