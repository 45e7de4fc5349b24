/*
 * TimerTask that runs on the timer's thread, not the main thread. It does not set isEnabled
 * itself; it sends a message with what 1 to the activity's handler, which then sets it.
 */
package unnamed;

import android.os.Message;

import com.zj360.app.shake.ShakeActivity;

import java.util.TimerTask;

public final class ShakeCooldownTask extends TimerTask
{
    final ShakeActivity activity;
    
    public ShakeCooldownTask(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final Message message = new Message();
        message.what = 1;
        ShakeActivity.getHandler(this.activity).sendMessage(message);
    }
}
