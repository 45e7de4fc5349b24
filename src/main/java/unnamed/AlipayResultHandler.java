/*
 * Turns the raw Alipay result string from a message into a Result, parses it, and picks the
 * activity's next step from resultStatus, payFromType and orderType. A status containing "9000"
 * counts as success. On success the user sees a success message, may be sent to the matching order
 * list, and a points-update broadcast goes out. Any other status shows the result text. For
 * payFromType 1 a failure also closes the activity, first opening the shop order list when
 * orderType is 12.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zj360.app.alipay.Result;
import com.zj360.app.order.OrderBeautyListActivity;
import com.zj360.app.order.OrderCakeListActivity;
import com.zj360.app.order.OrderCityListActivity;
import com.zj360.app.order.OrderFilmListActivity;
import com.zj360.app.order.OrderFlowerListActivity;
import com.zj360.app.order.OrderFoodListActivity;
import com.zj360.app.order.OrderFootListActivity;
import com.zj360.app.order.OrderFunListActivity;
import com.zj360.app.order.OrderKTVListActivity;
import com.zj360.app.order.OrderSenceyListActivity;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.order.OrderTehuiListActivity;
import com.zj360.app.widget.FLActivity;

public final class AlipayResultHandler extends Handler {
    final FLActivity activity;

    public AlipayResultHandler(FLActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The cast expects msg.obj to be the String result, as AlipayPayThread sends it; any other
        // object type throws ClassCastException here.
        Result result = new Result((String) msg.obj);
        result.parseResult();

        String statusText = "result:" + result.getResultStatus();

        // contains is used rather than equals, so any status text that holds "9000" is taken as
        // success.
        if (result.getResultStatus().contains("9000")) {
            activity.showMessage("支付成功");
            // payFromType 1: a non-zero orderType opens that type's order list first; the activity
            // finishes in this branch whatever the orderType.
            if (activity.payFromType == 1) {
                if (activity.orderType != 0) {
                    Intent intent = new Intent();
                    // Each orderType code picks one order list screen. Codes 12 and 13 both open
                    // the shop list, and 13 also passes buyType true. A code with no case here,
                    // such as 10, sets no target class on the intent.
                    switch (activity.orderType) {// 跳转到订单列表
                        case 1:
                            intent.setClass(activity.mContext, OrderFoodListActivity.class);
                            break;
                        case 2:// 丽人
                            intent.setClass(activity.mContext, OrderBeautyListActivity.class);
                            break;
                        case 3:// KTV
                            intent.setClass(activity.mContext, OrderKTVListActivity.class);
                            break;
                        case 4:// 鲜花
                            intent.setClass(activity.mContext, OrderFlowerListActivity.class);
                            break;
                        case 5:// 蛋糕
                            intent.setClass(activity.mContext, OrderCakeListActivity.class);
                            break;
                        case 6:// 游乐
                            intent.setClass(activity.mContext, OrderFunListActivity.class);
                            break;
                        case 7:// 电影票
                            intent.setClass(activity.mContext, OrderFilmListActivity.class);
                            break;
                        case 8:// 足浴订单
                            intent.setClass(activity.mContext, OrderFootListActivity.class);
                            break;
                        case 9:
                            intent.setClass(activity.mContext, OrderSenceyListActivity.class);
                            break;
                        case 11:
                            intent.setClass(activity.mContext, OrderCityListActivity.class);
                            break;
                        case 12:
                            intent.setClass(activity.mContext, OrderShopListActivity.class);
                            break;
                        case 13:
                            intent.setClass(activity.mContext, OrderShopListActivity.class);
                            intent.putExtra("buyType", true);
                            break;

                        case 60:// 特惠
                            intent.setClass(activity.mContext, OrderTehuiListActivity.class);
                            break;
                    }
                    activity.startActivity(intent);
                }
                activity.finish();
            } else if (activity.payFromType == 2) {
                if (activity.orderType != 0) {
                    activity.finish();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("order.success");
                    activity.sendBroadcast(intent);
                }
            }

            // Sent after every success, whatever payFromType is.
            activity.sendBroadcast("zj360.point.update");

        } else { // 判断resultStatus 为非“9000”则代表可能支付失败
            // getResult text is shown as it is. For any payFromType other than 1, the activity
            // stays open after a failure.
            activity.showMessage(result.getResult());
            if (activity.payFromType == 1) {
                if (activity.orderType == 12) {// 跳转到订单列表
                    Intent intent = new Intent();
                    intent.setClass(activity.mContext, OrderShopListActivity.class);
                    activity.startActivity(intent);
                }
                activity.finish();
            }
        }

        switch (msg.what) {
            case 1:
                break;
        }
    }
}
