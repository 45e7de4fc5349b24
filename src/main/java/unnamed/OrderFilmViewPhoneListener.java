/*
 * Opens the call prompt for the order's phone number. The call listener confirms the prompt and
 * the dialog cancel listener dismisses it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFilmViewActivity;

public final class OrderFilmViewPhoneListener implements View.OnClickListener {
    final OrderFilmViewActivity activity;

    public OrderFilmViewPhoneListener(OrderFilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty number shows an alert instead. phone must be non-null here.
        if (activity.orderView.phone.length() == 0) {
            activity.showAlert("联系电话为空！");
        } else {
            activity.payStatusText.setText("是否拨打电话: " + activity.orderView.phone + "？");
            activity.payLayout.setVisibility(View.VISIBLE);
        }
    }
}
