/*
 * Parses a system-message list response into SysType items and merges them into the owning
 * SystemMsgList by actionType. It then sets paging and dismisses the loading layout. Failure only
 * shows the message and dismisses the loading layout, so existing list data stays in place.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.SystemMsgList;
import com.zj360.app.type.SysListType;
import com.zj360.app.type.SysType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * @func 系统消息请求回调
 */
public final class SystemMsgCallBack extends CallBack {
    /**
     * @func 外部类
     */
    final SystemMsgList msgList;

    /**
     * @func 外部默认构造函数
     *
     * @param msgList 外部类实例
     */
    public SystemMsgCallBack(SystemMsgList msgList) {
        this.msgList = msgList;
    }

    /**
     * @func 监控请求成功
     *
     * @param message 请求新系统消息列表返回的json字符串
     */
    @Override
    public final void onSuccess(String message) {
        Gson gson = new Gson();
        ArrayList<SysType> items = null;

        try {
            SysListType listType = gson.fromJson(message, SysListType.class);
            // A null parse result or malformed JSON leaves items null, which the steps below treat
            // as no new messages.
            items = listType == null ? null : listType.items;
            if (items != null) {
                items.size();
            }
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }

        // actionType 1 and 2 clear both lists and continue into case 3, so they replace the
        // content, while 3 appends. Other values change nothing.
        switch (this.msgList.actionType) {
            case 1:
            case 2:
                this.msgList.mLVIsList.clear();
                this.msgList.mDataList.clear();
            case 3:
                if (items != null) {
                    this.msgList.mDataList.addAll(items);
                }
                break;
            default:
        }

        // A page of at least mPerpage items, e.g. 20 of 20, enables more pages and resets loading.
        // loading is reset only on this path.
        if (items != null && items.size() >= this.msgList.mPerpage) {
            this.msgList.setMorePage(true);
            this.msgList.loading = false;
        } else {
            this.msgList.setMorePage(false);
        }

        // setFinish runs whether or not parsing succeeded.
        this.msgList.setFinish();
        ((FLActivity) this.msgList.mActivity).dismissLoadingLayout();
    }

    /**
     * @func 监控请求失败
     *
     * @param message 传入的提示字符串
     */
    @Override
    public final void onFailure(String message) {
        this.msgList.showMessage(message);
        ((FLActivity) this.msgList.mActivity)
                .dismissLoadingLayout();
    }
}
