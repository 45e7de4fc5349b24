/*
 * Click listener that calls finish on the navbar activity for every click, so the screen below it
 * in the back stack shows again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.NavbarActivity;

/**
 * 内容：返回按钮默认关闭页面监听
 *
 */
public final class NavbarFinishClickListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarFinishClickListener(NavbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
