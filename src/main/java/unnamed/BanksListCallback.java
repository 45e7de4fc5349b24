/*
 * Handles the bank-card list response. Gson parses the body as a list of Card, BanksList's data
 * list is reset or extended according to actionType, the more-pages flag is set, and the loading
 * layout is closed. On failure it shows the message and closes loading, leaving the existing rows
 * in place.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.BanksList;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BanksListCallback extends CallBack {
    final BanksList banksList;

    public BanksListCallback(BanksList banksList) {
        this.banksList = banksList;
    }

    @Override
    public final void onSuccess(String str) {
        ArrayList arrayList;
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic element type at runtime, so Gson builds Card
        // objects rather than generic maps.
        Type type = new BanksListTypeToken(this).getType();
        try {
            arrayList = (ArrayList) gson.fromJson(str, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            arrayList = null;
        }
        // actionType 1 or 2 clears both lists and falls into case 3, which appends. Any other
        // value leaves the rows untouched.
        switch (this.banksList.actionType) {
            case 1:
            case 2:
                this.banksList.mLVIsList.clear();
                this.banksList.mDataList.clear();
                // falls through to append the new items
            case 3:
                if (arrayList != null) {
                    // The "bottom" string is removed before appending and re-added afterwards, so
                    // it stays the last entry. For example, [a, bottom] plus [b] becomes [a, b,
                    // bottom].
                    this.banksList.mDataList.remove("bottom");
                    this.banksList.mDataList.addAll(arrayList);
                    if (!this.banksList.mDataList.contains("bottom")) {
                        this.banksList.mDataList.add("bottom");
                    }
                }
                break;
        }
        // A page shorter than mPerpage ends paging. With mPerpage 10, 7 items clear the flag and
        // 10 items set it; a parse error also clears it.
        if (arrayList == null || arrayList.size() < this.banksList.mPerpage) {
            this.banksList.setMorePage(false);
        } else {
            this.banksList.setMorePage(true);
        }
        this.banksList.setFinish();
        ((FLActivity) this.banksList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        this.banksList.showMessage(str);
        this.banksList.setFinish();
        ((FLActivity) this.banksList.mActivity).dismissLoadingLayout();
    }
}
