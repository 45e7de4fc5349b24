/*
 * Opens the reply list screen for the current shop, passing only its uuid read from the shop the
 * detail reply stored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.fun.ReplyListAcivity;

public final class FootView2ReplyClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2ReplyClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, ReplyListAcivity.class);
        intent.putExtra("uuid", this.activity.shop.uuid);
        this.activity.startActivity(intent);
    }
}
