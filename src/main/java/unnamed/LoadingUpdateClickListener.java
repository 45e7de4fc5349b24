/*
 * Handles the update button: it opens the version's URL through the activity, then hides the
 * update layout. Unlike the close button, it neither logs in nor finishes the activity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.LoadingActivity;

// 更新ボタンタッチイベント
public final class LoadingUpdateClickListener implements View.OnClickListener
{
	final LoadingActivity activity;
	public LoadingUpdateClickListener(LoadingActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView) 
	{
		LoadingActivity.openUrl(activity, activity.version.url);
		LoadingActivity.getUpdateLayout(activity).setVisibility(View.GONE);
		
	}
}
