/*
 * Spec option handler for views shown as TextViews. A click reads the MallInfo.Spec tag and passes
 * it, with the group index fixed at construction, to selectBtnByIndex2.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.MallInfo;

public final class PointInfoSpecSelectTwoListener implements View.OnClickListener {
    final PointInfoActivity activity;
    private final int specIndex;

    public PointInfoSpecSelectTwoListener(PointInfoActivity activity, int specIndex) {
        this.activity = activity;
        this.specIndex = specIndex;
    }

    @Override
    public final void onClick(View v) {
        activity.selectBtnByIndex2((MallInfo.Spec) ((TextView) v).getTag(), specIndex);
    }
}
