/*
 * Dismisses the call prompt by setting the activity's bottom layout to GONE. That is the same
 * layout CallPhoneConfirmClickListener shows and CallPhoneClickListener3 hides before dialling.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderSceneryViewActivity;

public final class HideCallPromptClickListener2 implements View.OnClickListener {
    final OrderSceneryViewActivity activity;

    public HideCallPromptClickListener2(OrderSceneryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.layoutBottom.setVisibility(View.GONE);
    }
}
