/*
 * Opens the reply list for the shown place, passing only its uuid as the intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.fun.ReplyListAcivity;

/**
 * 跳转到回复列表页面
 * 
 */
public final class FlowerView2ReplyClick implements View.OnClickListener {

	final FlowerView2Activity activity;

	public FlowerView2ReplyClick(final FlowerView2Activity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
		intent.putExtra("uuid", activity.beautyView.uuid);
		activity.startActivity(intent);
	}
}
