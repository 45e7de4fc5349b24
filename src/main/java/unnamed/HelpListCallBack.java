/*
 * Callback for the help list request. onSuccess parses the response into a HelpType with Gson,
 * replaces or extends the list's data according to actionType, sets the more-page flag from the
 * page size and ends loading. onFailure shows the message and ends loading the same way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.HelpList;
import com.zj360.app.type.HelpType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class HelpListCallBack extends CallBack {
    public HelpListCallBack(HelpList helplist) {
        list = helplist;
    }

    public final void onSuccess(String s) {
        ArrayList<HelpType.Help> adatatype;
        Gson gson;
        HelpType helptype;
        gson = new Gson();
        (new HelpListTypeToken(this)).getType();
        helptype = null;
        adatatype = null;
        // A JsonSyntaxException is printed and leaves adatatype null, so nothing is appended and
        // the more-page flag ends up false.
        try {
            HelpType helptype1 = gson.fromJson(s, HelpType.class);
            helptype = helptype1;
            if (helptype != null && helptype.items != null)
                adatatype = helptype.items;
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        // actionType 1 or 2 clears both lists before appending, and 3 only appends. Any other
        // value leaves the data untouched.
        switch (list.actionType) {
            default:
                break;

            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
                // falls through to append the new page
            case 3:
                if (adatatype != null)
                    list.mDataList.addAll(adatatype);
                break;
        }
        // A full page signals that more data may follow. With mPerpage 10, ten items enable paging
        // and seven disable it.
        if (adatatype != null && adatatype.size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    public final void onFailure(String s) {
        list.showMessage(s);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    final HelpList list;
}
