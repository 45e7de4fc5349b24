/*
 * Handles the close button on the update prompt: it hides the update layout, then either ends the
 * activity or continues to login.
 */
package unnamed;

import android.view.View;

import com.zj360.app.LoadingActivity;

// 閉じるボタンタッチイベント
public final class LoadingDismissClickListener implements View.OnClickListener
{
	final LoadingActivity activity;
	
	public LoadingDismissClickListener(LoadingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView)
	{
		LoadingActivity.getUpdateLayout(activity).setVisibility(View.GONE);
		// A non-zero force closes the activity instead of logging in; VersionCheckCallback
		// relabels this button in the same case.
		if (activity.version.force != 0)
		{
			activity.finish();
		}
		else
		{
			activity.login();
		}
	}
}
