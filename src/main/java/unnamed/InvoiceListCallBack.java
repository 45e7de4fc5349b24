/*
 * Callback for the invoice list request. onSuccess parses an ArrayList of InvoiceType with Gson,
 * clears or extends the rows according to actionType, keeps a "bottom" marker after the invoice
 * rows and sets the more-page flag from the page size. onFailure shows the message and ends
 * loading.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.InvoiceList;
import com.zj360.app.type.InvoiceType;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InvoiceListCallBack extends CallBack {
    public InvoiceListCallBack(InvoiceList invoicelist) {
        list = invoicelist;
    }

    public final void onSuccess(String s) {
        ArrayList<InvoiceType> arraylist;
        Gson gson;
        Type type;
        arraylist = null;
        gson = new Gson();
        type = (new InvoiceListTypeToken(this)).getType();
        try {
            ArrayList<InvoiceType> arraylist1 = (ArrayList) gson.fromJson(s, type);
            arraylist = arraylist1;
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
                // falls through to append the new page
            case 3:
                // A null page appends nothing, so after a reset the list stays empty with no
                // marker.
                if (arraylist != null) {
                    // For example, rows a, b, bottom plus a page with c become a, b, c, bottom.
                    // The contains check keeps a single marker even when remove found none.
                    list.mDataList.remove("bottom");
                    list.mDataList.addAll(arraylist);
                    // The "bottom" entry moves behind the rows of each later page.
                    if (!list.mDataList.contains("bottom"))
                        list.mDataList.add("bottom");
                }
                break;
        }
        if (arraylist != null && arraylist.size() >= list.mPerpage)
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

    final InvoiceList list;
}
