/*
 * Handles the beauty list response. It parses a BeautyListType wrapper and takes its items, then
 * resets or extends BeautyList's data according to actionType. While a keyword is set, it toggles
 * the empty-search view, and it also sets the paging flag. On failure it clears both lists and
 * shows a tips layout whose retry button restarts the refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.BeautyList;
import com.zj360.app.type.BeautyListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class BeautyListCallback extends CallBack {
    final BeautyList beautyList;

    public BeautyListCallback(BeautyList beautyList) {
        this.beautyList = beautyList;
    }

    @Override
    public final void onSuccess(String str) {
        ArrayList arrayList;
        Gson gson = new Gson();
        try {
            BeautyListType beautyListType = (BeautyListType) gson.fromJson(str, BeautyListType.class);
            // A null wrapper is treated like a parse error: no rows are added and paging stops.
            arrayList = beautyListType != null ? beautyListType.items : null;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            arrayList = null;
        }
        switch (this.beautyList.actionType) {
            case 1:
            case 2:
                this.beautyList.mLVIsList.clear();
                this.beautyList.mDataList.clear();
                // falls through to append the new items
            case 3:
                if (arrayList == null) {
                    break;
                }
                if (arrayList.size() == 0) {
                    // The empty-result view appears only during a keyword search; an empty plain
                    // listing just leaves the list empty.
                    if (this.beautyList.keyword != null && this.beautyList.keyword.length() > 0) {
                        this.beautyList.showSearchEmpty();
                    }
                } else {
                    if (this.beautyList.keyword != null && this.beautyList.keyword.length() > 0) {
                        // A non-empty search result hides any previously shown empty-search view
                        // before its rows are added.
                        this.beautyList.DisSearchEmpty();
                    }
                    for (int i = 0; i < arrayList.size(); i++) {
                        this.beautyList.mDataList.add(arrayList.get(i));
                    }
                }
                break;
        }
        // With mPerpage 20, a page of 20 items keeps paging on, while 19 items or a null list
        // turns it off.
        if (arrayList == null || arrayList.size() < this.beautyList.mPerpage) {
            this.beautyList.setMorePage(false);
        } else {
            this.beautyList.setMorePage(true);
        }
        this.beautyList.setFinish();
        ((FLActivity) this.beautyList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        this.beautyList.showMessage(str);
        // Both lists are cleared on failure, so no stale rows remain under the tips layout.
        this.beautyList.mLVIsList.clear();
        this.beautyList.mDataList.clear();
        this.beautyList.setFinish();
        ((FLActivity) this.beautyList.mActivity).dismissLoadingLayout();
        ((FLActivity) this.beautyList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new BeautyListRetryClickListener(this));
    }
}
