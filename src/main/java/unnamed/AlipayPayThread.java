/*
 * Runs the Alipay payment for one order string off the UI thread, then passes the raw result
 * string to the activity's payHandler.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zj360.app.widget.FLActivity;

public final class AlipayPayThread extends Thread {
    final FLActivity activity;
    private final String orderInfo;

    public AlipayPayThread(FLActivity activity, String orderInfo) {
        super();
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity.mActivity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);
        String tag = activity.TAG;
        String resultText = "result:" + result;
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // Sending through the handler moves result handling onto the handler's thread; what is 1
        // and obj holds the unparsed result string.
        activity.payHandler.sendMessage(msg);
    }
}
