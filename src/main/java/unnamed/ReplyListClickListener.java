/*
 * Opens ReplyListAcivity for the venue in BeautyView2Activity, passing only the venue uuid as an
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.fun.ReplyListAcivity;

public final class ReplyListClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public ReplyListClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
        // The uuid is read at click time, so it follows whatever beautyView holds then.
        intent.putExtra("uuid", activity.beautyView.uuid);
        activity.startActivity(intent);
    }
}
