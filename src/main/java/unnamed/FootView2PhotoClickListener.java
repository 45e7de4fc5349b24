/*
 * Opens the photo screen for the current shop by uuid, with a type extra of 21. It reads the shop
 * set by the detail reply.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.foot.PhotoActivity;

public final class FootView2PhotoClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2PhotoClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, PhotoActivity.class);
        intent.putExtra("uuid", this.activity.shop.uuid);
        intent.putExtra("type", 21);
        this.activity.startActivity(intent);
    }
}
