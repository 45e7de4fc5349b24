/*
 * Loads help entries page by page from the server, each row showing a title that opens its entry
 * when tapped. asyncData shows the loading layout and requests page and mPerpage through
 * getHelpList; results come back through HelpListCallBack. matchListItem only chooses the row
 * layout, and inGetView fills in the title and click handler. delbank forwards to the bank
 * activity stored by the second constructor.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.HelpType.Help;
import com.zj360.app.user.MybanksActivity;
import com.zj360.app.widget.FLActivity;

import unnamed.HelpItemClickListener;
import unnamed.HelpListCallBack;
import unnamed.HelpListEmptyClickListener;

public class HelpList extends MSPullListView {
    private final String tag = "demo";
    private View.OnClickListener itemClickListener;
    private MainApplication app;
    CallBack apiCallback;
    /**
     * Only the MybanksActivity constructor sets this, so delbank works only on lists built that
     * way.
     */
    MybanksActivity activity;

    public HelpList(PullToRefreshListView pullToRefreshListView, Activity activity) {
        super(pullToRefreshListView, 2, activity);
        apiCallback = new HelpListCallBack(this);
        app = ((FLActivity) activity).mApp;
        initStart();
    }

    public HelpList(PullToRefreshListView pullToRefreshListView, MybanksActivity activity) {
        super(pullToRefreshListView, 2, activity);
        apiCallback = new HelpListCallBack(this);
        app = activity.mApp;
        this.activity = activity;
        initStart();
    }

    public void refresh(){
       refreshStart();
    }



    @Override
    public void ensureUi() {
        mPerpage=10;
        super.ensureUi();
        itemClickListener=new HelpListEmptyClickListener(this);

    }

    @Override
    public void inGetView(View view, int postion) {
        super.inGetView(view, postion);
        // Rows are bound by hand here because matchListItem adds no params. The title text and the
        // HelpItemClickListener are set on every call, so a recycled view gets the current item.
        if(mDataList.get(postion) instanceof Help) {
            Help listItem= (Help) mDataList.get(postion);
            LinearLayout index_layout = (LinearLayout) view.findViewById(R.id.index_layout);
            TextView index_help_title= (TextView) view.findViewById(R.id.index_help_title);
            index_help_title.setText(listItem.title+"");
            index_layout.setOnClickListener(new HelpItemClickListener(this, listItem));
        }
    }

    @Override
    public MSListViewItem matchListItem(Object data, int position) {
        MSListViewItem item = null;
        // Non-Help data returns null; Help rows use the item_helplist layout with no params
        // attached.
        if (data instanceof Help) {

            item = new MSListViewItem(position, mActivity, R.layout.item_helplist,itemClickListener);

        }
        return item;
    }

    @Override
    public void asyncData() {
        ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
        // The loading layout is shown on every request, including later pages.
        new Api(apiCallback, app).getHelpList(page, mPerpage);
    }

    public void delbank(String bankId) {
        activity.delbank(bankId);
    }
}
