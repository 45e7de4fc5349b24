/*
 * Retry action for the connection-failure tip of TehuiListCallBack. It hides the loading layout of
 * the Tehuilist's activity, then calls refreshStart on that list through the callback's tehuiList
 * field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

/**
 * @func 酒店特惠信息请求失败后的重试点击事件
 */
final class TehuiRetryClickListener implements View.OnClickListener {
    /**
     * @func 外部类
     */
    final TehuiListCallBack callBack;

    /**
     * @func 外部默认构造函数
     *
     * @param callBack 外部类实例
     */
    TehuiRetryClickListener(TehuiListCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        ((FLActivity) this.callBack.tehuiList.mActivity).dismissLoadingLayout();
        this.callBack.tehuiList.refreshStart();
    }
}
