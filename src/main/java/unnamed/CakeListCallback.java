/*
 * Handles the cake list response. It parses a FoodListType wrapper and takes its items, then
 * resets or extends CakeList's data according to actionType. When CakeList's keyword is non-empty,
 * it toggles the empty-search view, and it also sets the paging flag. On failure it shows the
 * message and closes loading, keeping the existing rows.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.CakeList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class CakeListCallback extends CallBack {
    final CakeList cakeList;

    public CakeListCallback(CakeList cakeList) {
        this.cakeList = cakeList;
    }

    @Override
    public final void onSuccess(String str) {
        ArrayList arrayList;
        Gson gson = new Gson();
        try {
            FoodListType listType = gson.fromJson(str, FoodListType.class);
            // A null wrapper yields a null list, handled the same way as a parse error.
            arrayList = listType == null ? null : listType.items;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            arrayList = null;
        }
        switch (this.cakeList.actionType) {
            case 1:
            case 2:
                this.cakeList.mLVIsList.clear();
                this.cakeList.mDataList.clear();
                // falls through to append the new items
            case 3:
                if (arrayList == null) {
                    break;
                }
                if (arrayList.size() == 0) {
                    // The keyword is read through CakeList.getKeyword. The empty view is shown
                    // only when that keyword is non-null and non-empty.
                    if (CakeList.getKeyword(this.cakeList) != null && CakeList.getKeyword(this.cakeList).length() > 0) {
                        this.cakeList.showSearchEmpty();
                    }
                } else {
                    // A non-empty search result hides any earlier empty-search view before its
                    // items are appended.
                    if (CakeList.getKeyword(this.cakeList) != null && CakeList.getKeyword(this.cakeList).length() > 0) {
                        this.cakeList.DisSearchEmpty();
                    }
                    for (int i = 0; i < arrayList.size(); i++) {
                        this.cakeList.mDataList.add(arrayList.get(i));
                    }
                }
                break;
        }
        // A short page ends paging. With mPerpage 10, 4 items clear the flag and 10 items set it.
        if (arrayList == null || arrayList.size() < this.cakeList.mPerpage) {
            this.cakeList.setMorePage(false);
        } else {
            this.cakeList.setMorePage(true);
        }
        this.cakeList.setFinish();
        ((FLActivity) this.cakeList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        this.cakeList.showMessage(str);
        this.cakeList.setFinish();
        ((FLActivity) this.cakeList.mActivity).dismissLoadingLayout();
    }
}
