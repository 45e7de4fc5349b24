/*
 * Handles the reply to a shake. It stores the parsed ShakeType, writes a hint text for the reward
 * type, refreshes user info and broadcasts a point update. The sound, vibration and fade-in of the
 * shake layout run after the try block, so they happen even when parsing throws. On failure the
 * message is shown and isEnabled is set to true, so the user can shake again.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.type.ShakeType;
import com.zj360.app.util.Validate;

public final class ShakeResultCallBack2 extends CallBack
{
    final ShakeActivity activity;
    
    public ShakeResultCallBack2(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        final Gson gson = new Gson();
        try {
            this.activity.shakeType = gson.fromJson(s, ShakeType.class);
            // A null parse result, which Gson returns for an empty reply, gets a fixed hint
            // instead of a reward text.
            if (this.activity.shakeType == null) {
                this.activity.hintText.setText("\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u660e\u5929\u518d\u6765");
            }
            else {
                // Types 1 and 3 call startScheduler and type 2 does not. Any other type leaves
                // hintText unchanged.
                switch (this.activity.shakeType.type) {
                    case 1: {
                        ShakeActivity.startScheduler(this.activity);
                        this.activity.hintText.setText("\u606d\u559c\u60a8\u6447\u5230" + Validate.subZeroAndDot(this.activity.shakeType.point) + "\u4e91\u7ea2\u5305");
                        break;
                    }
                    case 2: {
                        final String string = "\u606d\u559c\u60a8\u6447\u5230" + Validate.subZeroAndDot(this.activity.shakeType.currecny) + "\u5143\u7ea2\u5305";
                        this.activity.hintText.setText(string);
                        break;
                    }
                    case 3: {
                        ShakeActivity.startScheduler(this.activity);
                        this.activity.hintText.setText("\u606d\u559c\u60a8\u6447\u5230" + this.activity.shakeType.point);
                        break;
                    }
                }
            }
            new Api(this.activity.userInfoCallBack, this.activity.mApp).getUserInfo();
            this.activity.sendBroadcast("zj360.point.update");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The player is created on the first result and reused for later ones.
        if (this.activity.mediaPlayer == null) {
            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.shake);
        }
        this.activity.mediaPlayer.start();
        // The pattern alternates off and on durations in milliseconds, beginning with a 500 ms
        // wait; a repeat index of -1 plays it once.
        this.activity.vibrator.vibrate(new long[] { 500L, 200L, 500L, 200L }, -1);
        ShakeActivity.getShakeLayout(this.activity).startAnimation(ShakeActivity.getFadeInAnim(this.activity));
    }
    
    @Override
    public final void onFailure(final String s) {
        super.onFailure(s);
        this.activity.showMessage(s);
        this.activity.isEnabled = true;
    }
}
