/*
 * Click handler that opens FootSearchActivity. It builds an explicit Intent for that class and
 * starts it from the activity's mActivity context, without finishing the list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootListActivity;
import com.zj360.app.foot.FootSearchActivity;

public final class FootSearchOpenClick implements View.OnClickListener {

    final FootListActivity activity;

    public FootSearchOpenClick(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, FootSearchActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
