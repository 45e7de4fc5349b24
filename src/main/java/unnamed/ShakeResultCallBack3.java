/*
 * Handles the shake request's reply for ShakeActivity. On success the JSON is parsed into
 * shakeType and hintText is set; user info is refreshed and zj360.point.update is broadcast. The
 * sound, vibration and fade-in of the result layout follow.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.type.ShakeType;

/**
 * Shake result handler that checks only whether a point came back.
 */
public final class ShakeResultCallBack3 extends CallBack
{
    final ShakeActivity activity;
    
    public ShakeResultCallBack3(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        // A parse failure also skips the user-info refresh and the point broadcast, because both
        // sit inside the same try block.
        final Gson gson = new Gson();
        try {
            this.activity.shakeType = gson.fromJson(s, ShakeType.class);
            // A null result or a null point both fall through to the used-up hint.
            if (this.activity.shakeType != null && this.activity.shakeType.point != null) {
                this.activity.hintText.setText("恭喜您，摇到了" + this.activity.shakeType.point + "云红包");
            }
            else {
                this.activity.hintText.setText("您今天的摇奖次数已用完，请明天再来");
            }
            // Requested after the hint is set; the reply goes to the activity's userInfoCallBack,
            // not back here.
            new Api(this.activity.userInfoCallBack, this.activity.mApp).getUserInfo();
            this.activity.sendBroadcast("zj360.point.update");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // A new MediaPlayer replaces the previous reference on every success. These effects run
        // even if parsing failed.
        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.shake);
        this.activity.mediaPlayer.start();
        // The pattern waits 500 ms, vibrates 200, waits 500, then vibrates 200; the repeat index
        // -1 plays it once.
        this.activity.vibrator.vibrate(new long[] { 500L, 200L, 500L, 200L }, -1);
        ShakeActivity.getShakeLayout(this.activity).startAnimation(ShakeActivity.getFadeInAnim(this.activity));
    }
    
    /**
     * Unlike ShakeResultCallBack2, this does not reset isEnabled.
     */
    @Override
    public final void onFailure(final String s) {
        // super runs first, then the failure text is shown exactly as received.
        super.onFailure(s);
        this.activity.showMessage(s);
    }
}
