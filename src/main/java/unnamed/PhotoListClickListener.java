/*
 * Opens PhotoActivity for the venue in BeautyView2Activity, identified by its uuid.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.beauty.PhotoActivity;

public final class PhotoListClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public PhotoListClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.mContext, PhotoActivity.class);
        intent.putExtra("uuid", activity.beautyView.uuid);
        // The fixed value 16 goes with the uuid as the "type" extra.
        intent.putExtra("type", 16);
        activity.startActivity(intent);
    }
}
