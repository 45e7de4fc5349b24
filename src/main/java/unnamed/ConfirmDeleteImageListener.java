/*
 * Runs when the user confirms an image deletion on the reply screen. Every image whose photo path
 * equals selectedMsg's path is removed, a success message is shown, the list is redrawn and the
 * dialog is hidden.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;

public final class ConfirmDeleteImageListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public ConfirmDeleteImageListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        int i = 0;
        int i2 = 0;
        // After a removal the index steps back, so the element that shifted into that slot is
        // checked too. For example, with photos [a, b, a] and a selected, both copies are removed.
        while (i2 < activity.images.size()) {
            if (activity.images.get(i2).photo.equals(activity.selectedMsg.photo)) {
                activity.images.remove(i2);
                i2--;
            }
            i2++;
        }
        activity.showMessage("删除图片成功");
        while (i < activity.images.size()) {
            if (activity.images.get(i).photo != null && activity.images.get(i).photo.length() > 0) {
                String str = activity.images.get(i).photo;
                new StringBuilder(String.valueOf(str)).append(",").toString();
            }
            i++;
        }
        // Redraw the image list, then hide the confirmation dialog.
        activity.setImages(activity.images);
        activity.getDialog().setVisibility(View.GONE);
    }
}
