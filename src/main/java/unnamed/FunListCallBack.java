/*
 * Handles the server reply for one FunList page. onSuccess parses a BeautyListType wrapper and
 * merges its items into the list's data according to actionType. It updates the empty-search view
 * for a set keyword, sets whether more pages exist, and finishes loading. onFailure clears the
 * data, finishes loading and shows a connection-failure tip with a retry button that uses
 * FunListRetryClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FunList;
import com.zj360.app.type.BeautyListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FunListCallBack extends CallBack {
    final FunList list;

    public FunListCallBack(FunList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();

        ArrayList res = null;
        try {
            BeautyListType beautyListType = gson.fromJson(response, BeautyListType.class);
            // A null parse result, such as an empty reply, leaves res null instead of reading
            // items from it.
            if (beautyListType != null) {
                res = beautyListType.items;
            }
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }

        // Types 1 and 2 clear both lists and fall through to case 3's append for a full reload.
        // Type 3 appends another page.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (res != null) {
                    // With a non-empty keyword, an empty result shows the empty-search view and a
                    // non-empty one hides it.
                    if (res.size() == 0) {
                        if (list.keyword != null && list.keyword.length() > 0) {
                            list.showSearchEmpty();
                        }
                    } else {
                        if (list.keyword != null && list.keyword.length() > 0) {
                            list.DisSearchEmpty();
                        }
                        for (int i = 0; i < res.size(); i++) {
                            list.mDataList.add(res.get(i));
                        }
                    }
                }
                break;
        }

        // A full page keeps paging on. For example, with mPerpage at 10, 10 items enable more
        // pages, while 3 items or a null result disable them.
        if (res != null && res.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }
        list.setFinish();
        ((FLActivity) (list.mActivity)).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        list.showMessage(msg);
        // Unlike a successful reply, a failure empties both lists, so the tip layout replaces any
        // rows that were shown.
        list.mLVIsList.clear();
        list.mDataList.clear();
        list.setFinish();
        ((FLActivity) (list.mActivity)).dismissLoadingLayout();

        ((FLActivity) (list.mActivity)).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new FunListRetryClickListener(this));
    }
}
