/*
 * Lowers the exchange count typed into the info screen's messageEdit field by one, and never
 * lowers it from 1.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.point.PointInfoActivity;

public final class PointInfoMinusClickListener implements View.OnClickListener {
    public PointInfoMinusClickListener(final PointInfoActivity pointInfoActivity) {
        activity = pointInfoActivity;
    }

    @Override
    public final void onClick(final View v) {
        final int num = MsStringUtils.str2int(
                this.activity.messageEdit.getText().toString());
        // When the parsed count is exactly 1, the text is left unchanged and a message saying the
        // count must be at least 1 is shown. Any other value is lowered by one, so 4 becomes 3.
        if (num != 1) {
            this.activity.messageEdit.setText(Integer.toString(num - 1));
            return;
        }
        this.activity.showMessage("兑换数量至少为1");
    }

    final PointInfoActivity activity;
}
