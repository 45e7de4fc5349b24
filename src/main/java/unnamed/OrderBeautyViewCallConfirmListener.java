/*
 * First step of a two-step phone call. Instead of dialling, it shows the action bar with a
 * question asking whether to call the order's phone number, and the call listener then acts on
 * that.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewCallConfirmListener implements View.OnClickListener {
	final OrderBeautyViewActivity activity ;

    public  OrderBeautyViewCallConfirmListener(final OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {

        // An empty phone shows "联系电话为空！" (contact phone is empty) and leaves the bar unchanged; a
        // null phone throws here.
        if (this.activity.orderInfo.phone.length() == 0)
        {
            this.activity.showAlert("联系电话为空！");
            return;
        }

        this.activity.actionTextView.setText("是否拨打电话: " + this.activity.orderInfo.phone + "？");
        this.activity.actionBar.setVisibility(View.VISIBLE);
    }
}
