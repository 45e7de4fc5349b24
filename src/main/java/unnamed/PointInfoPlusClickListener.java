/*
 * Raises the count in the info screen's messageEdit field by one on each click; this listener sets
 * no upper limit.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.point.PointInfoActivity;

public final class PointInfoPlusClickListener implements View.OnClickListener {
    public PointInfoPlusClickListener(final PointInfoActivity pointInfoActivity) {
        activity = pointInfoActivity;
    }

    @Override
    public final void onClick(final View v) {
        // The count is parsed from the field's current text on each click, so manual edits are
        // picked up; 4 becomes 5.
        final int num = MsStringUtils.str2int(
                this.activity.messageEdit.getText().toString());
        this.activity.messageEdit.setText(Integer.toString(num + 1));
    }

    private final PointInfoActivity activity;
}
