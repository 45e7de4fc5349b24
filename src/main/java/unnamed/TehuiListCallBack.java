/*
 * Parses a hotel offer response into the owning Tehuilist's beanList and merges those beans into
 * mDataList by actionType. It then sets paging and hides the loading layout. Failure clears the
 * list and shows a retry tip tied to this callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.Tehuilist;
import com.zj360.app.type.TehuiHodel;
import com.zj360.app.widget.FLActivity;

/**
 * @func 酒店特惠列表请求回调类
 */
public final class TehuiListCallBack extends CallBack {
    /**
     * @func 外部类
     */
    final Tehuilist tehuiList;

    /**
     * @func 外部默认构造函数
     *
     * @param tehuiList 外部类实列
     */
    public TehuiListCallBack(Tehuilist tehuiList) {
        this.tehuiList = tehuiList;
    }

    /**
     * @func 监听请求成功
     *
     * @param message 请求酒店特惠列表返回的json字符串
     */
    @Override
    public final void onSuccess(String message) {
        Gson gson = new Gson();
        // Resetting beanList first means the paging check below sees null, not the previous page,
        // when parsing fails.
        this.tehuiList.beanList = null;

        try {
            // beanList is replaced only when the response has items; otherwise it stays
            // null, which the steps below then use.
            TehuiHodel tHodel = gson.fromJson(message, TehuiHodel.class);
            if (tHodel != null && tHodel.items != null) {
                this.tehuiList.beanList = tHodel.items;
            }
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }

        // actionType 1 and 2 clear both lists and continue into case 3, so they replace the
        // content, while 3 appends. Other values leave the lists as they are.
        switch (this.tehuiList.actionType) {
            case 1:
            case 2:
                this.tehuiList.mLVIsList.clear();
                this.tehuiList.mDataList.clear();
            case 3:
                if (this.tehuiList.beanList != null) {
                    this.tehuiList.mDataList.addAll(this.tehuiList.beanList);
                }
                break;
            default:
        }

        // With mPerpage 10, a response of 10 beans enables more pages, while 7 beans or a null
        // beanList disables them.
        if (this.tehuiList.beanList != null && this.tehuiList.beanList.size() >= this.tehuiList.mPerpage) {
            this.tehuiList.setMorePage(true);
        } else {
            this.tehuiList.setMorePage(false);
        }

        this.tehuiList.setFinish();
        ((FLActivity) this.tehuiList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        // The lists are cleared before the tip appears, so a retry starts from an empty list.
        this.tehuiList.mLVIsList.clear();
        this.tehuiList.mDataList.clear();
        this.tehuiList.setFinish();
        ((FLActivity) this.tehuiList.mActivity).dismissLoadingLayout();
        ((FLActivity) this.tehuiList.mActivity)
                .showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new TehuiRetryClickListener(this));
    }
}
