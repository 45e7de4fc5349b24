/*
 * Parses a JSON response into BeautyType items and merges them into the owning TabNearList
 * according to its actionType. It then updates paging and hides the loading layout. A failed
 * request clears the list, shows the message, and offers a retry tip whose listener calls
 * refreshStart on the same list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.TabNearList;
import com.zj360.app.type.BeautyListType;
import com.zj360.app.type.BeautyType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class BeautyListCallBack extends CallBack {
    final TabNearList beautyList;

    public BeautyListCallBack(TabNearList beautyList) {
        this.beautyList = beautyList;
    }

    @Override
    public final void onSuccess(String message) {
        Gson gson = new Gson();
        ArrayList<BeautyType> items = null;

        try {
            BeautyListType beautyListType = gson.fromJson(message, BeautyListType.class);
            // A null parse result leaves items null. Malformed JSON is caught and also leaves
            // items null, so the steps below treat both cases as an empty page.
            items = beautyListType != null ? beautyListType.items : null;
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }

        // actionType 1 and 2 clear both lists and continue into case 3, so they replace the
        // content, while 3 only appends. Any other value leaves the lists untouched.
        switch (this.beautyList.actionType) {
            case 1:
            case 2:
                this.beautyList.mLVIsList.clear();
                this.beautyList.mDataList.clear();
            case 3:
                if (items == null || items.size() == 0) {
                    // The empty-search view is toggled only when extraKeyword is non-empty, so an
                    // empty page without a keyword shows nothing extra.
                    if (this.beautyList.extraKeyword != null && this.beautyList.extraKeyword.length() > 0) {
                        this.beautyList.showSearchEmpty();
                    }
                } else {
                    if (this.beautyList.extraKeyword != null && this.beautyList.extraKeyword.length() > 0) {
                        this.beautyList.DisSearchEmpty();
                    }

                    for (int i=0; i<items.size(); i++) {
                        this.beautyList.mDataList.add(items.get(i));
                    }
                }
                break;
            default:
        }

        // A full page means more may follow. With mPerpage 10, a page of 10 items enables more
        // pages and a page of 9 disables them.
        if (items != null && items.size() >= this.beautyList.mPerpage) {
            this.beautyList.setMorePage(true);
        } else {
            this.beautyList.setMorePage(false);
        }

        // setFinish also runs when parsing failed, so the list leaves its loading state on every
        // success call.
        this.beautyList.setFinish();
        ((FLActivity) this.beautyList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        this.beautyList.showMessage(message);
        // Both lists are cleared so the list shows empty behind the tip.
        this.beautyList.mLVIsList.clear();
        this.beautyList.mDataList.clear();
        this.beautyList.setFinish();
        ((FLActivity) this.beautyList.mActivity).dismissLoadingLayout();
        ((FLActivity) this.beautyList.mActivity)
                .showTipsLayout("连接失败", "请检查您的网络是否可用", "重试",
                        new BeautyRetryClickListener(this));
    }
}
