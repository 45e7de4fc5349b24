/*
 * Dispatches broadcasts to the main activity by comparing the intent's action against five fixed
 * strings in order, and ignores any action that matches none of them. Depending on the action, it
 * closes the activity, forwards push binding ids to the server API, binds or unbinds push through
 * the activity, or hides the new-message tip.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import com.zj360.app.MainActivity;
import com.zj360.app.api.Api;

//ブロードキャスト
public final class MainBroadcastReceiver extends BroadcastReceiver {

    final MainActivity mainActivity;

    public MainBroadcastReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        if (paramIntent.getAction().equals("zj360.APP.out")) {
            mainActivity.finish();
        } else if (paramIntent.getAction().equals(
                "com.zj360.takeout.pushonbind")) {
            String userId = paramIntent
                    .getStringExtra("intent.zj360.push.userid");
            String channelId = paramIntent.getStringExtra("intent.zj360.push.channelid");
            // The user and channel ids come straight from the intent extras; a missing extra gives
            // null, which is passed on to bind_push unchanged.
            new Api(mainActivity.bindPushCallback, mainActivity.app).bind_push(userId,
                    channelId);
        } else if (paramIntent.getAction().equals("com.zj360.bindpush")) {
            MainActivity.bindPush(mainActivity);
        } else if (paramIntent.getAction().equals("com.zj360.unbindpush")) {
            MainActivity.unbindPush(mainActivity);

            paramIntent.getStringExtra("intent.zj360.extra.push.token");
        } else if (paramIntent.getAction().equals("com.zj360.NEW_MSG")) {
            // A new message hides the tip.
            mainActivity.newMsgTip.setVisibility(View.GONE);
        }
    }
}
