/*
 * Spec option handler for the goods page. A click reads the MallInfo.Spec stored as the button's
 * tag and passes it, with the group index fixed at construction, to selectBtnByIndex.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.MallInfo;

public final class PointInfoSpecSelectListener implements View.OnClickListener {
    final PointInfoActivity activity;
    private final int specIndex;

    public PointInfoSpecSelectListener(PointInfoActivity activity, int specIndex) {
        this.activity = activity;
        this.specIndex = specIndex;
    }

    @Override
    public final void onClick(View v) {
        activity.selectBtnByIndex((MallInfo.Spec) ((Button) v).getTag(), specIndex);
    }
}
