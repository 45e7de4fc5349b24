/*
 * Submits a point exchange order from the order screen once the user's balance covers the cost.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PointSubActivity;

public final class PointSubBuyClickListener implements View.OnClickListener {
    public PointSubBuyClickListener(final PointSubActivity pointSubActivity) {
        activity = pointSubActivity;
    }

    @Override
    public final void onClick(final View v) {
        final String remark = this.activity.remarkInput.getText().toString().trim();
        // The cost is the item's integral multiplied by the quantity, so 50 and 3 give 150. This
        // needs address to have been loaded first by PointSubInfoCallBack.
        final int discountPrice = Integer.valueOf(this.activity.mallInfo.getIntegral()) * this.activity.quantity;
        if (discountPrice > Double.valueOf(this.activity.address.getUser_integral())) {
            this.activity.showMessage("云红包不足，无法兑换");
        }
        else {
            this.activity.showLoadingLayout("正在提交，请稍后...");
            // The result goes to detailCallBack. The address id sent is the one set by the info
            // callback or by the address receiver.
            new Api(this.activity.detailCallBack, this.activity.mApp).goodBuy(PointSubActivity.getGoodId(this.activity), PointSubActivity.getAddressId(this.activity), this.activity.quantity, remark, this.activity.specDetail, this.activity.spec);
        }
    }

    private final PointSubActivity activity;
}
