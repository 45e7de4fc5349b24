/*
 * Closes the shop detail screen on click by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2CloseClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2CloseClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
