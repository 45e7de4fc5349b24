/*
 * When run, sends an empty message with code 1 to the loading screen's handler; code 1 is the only
 * code LoadingHandler acts on.
 */
package unnamed;

import com.zj360.app.LoadingActivity;

public final class LoadingDelayRunnable implements Runnable
{
	final LoadingActivity activity;
	public LoadingDelayRunnable(LoadingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		LoadingActivity.getHandler(activity).sendEmptyMessage(1);
	}

}
