/*
 * Handler that re-enables shaking. A message whose what is 1, as sent by ShakeCooldownTask, sets
 * ShakeActivity.isEnabled back to true, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zj360.app.shake.ShakeActivity;

public final class ShakeCooldownHandler extends Handler
{
    final ShakeActivity activity;
    
    public ShakeCooldownHandler(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1: {
                this.activity.isEnabled = true;
            }
        }
    }
}
