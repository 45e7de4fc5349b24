/*
 * Lists invoice titles loaded by `Api.getInvoiceList()`, which takes no page arguments, with
 * `InvoiceListCallBack` as the callback. Each row's controls depend on two modes. With
 * `invoiceKind` 0 and `flag` 0, tapping a row uses `InvoiceItemClickListener`; with `invoiceKind`
 * 0 and a nonzero `flag`, the row and its add control get delete listeners; with a nonzero
 * `invoiceKind`, a tap goes to `InvoiceSelectListener`. `refreshbyflag()` and `refreshbytype()`
 * set a mode and reload.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.InvoiceType;
import com.zj360.app.user.InvoiceActivity;
import com.zj360.app.widget.FLActivity;

import unnamed.InvoiceListCallBack;
import unnamed.InvoiceListEmptyClickListener;
import unnamed.InvoiceItemClickListener;
import unnamed.InvoiceDeleteClickListener;
import unnamed.InvoiceDeleteListener;
import unnamed.InvoiceSelectListener;
import unnamed.InvoiceAddClickListener;

public class InvoiceList extends MSPullListView{

	private View.OnClickListener itemClickListener;
	CallBack callBack;
	private MainApplication app;
	private final String tag = "demo";
	/**
	 * A nonzero value puts kind-0 rows into delete mode; it is set only through `refreshbyflag()`.
	 */
	int flag = 0;
	/**
	 * 0 by default; any other value makes every invoice row a select row.
	 */
	int invoiceKind;
	/**
	 * Set only by the `InvoiceActivity` constructor; `delbank()` forwards to it.
	 */
	InvoiceActivity activity;

	public InvoiceList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		callBack= new InvoiceListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.initStart();
	}
	public InvoiceList(PullToRefreshListView listView, InvoiceActivity activity){
		super(listView, 2,activity);
		callBack = new InvoiceListCallBack(this);
		app = activity.mApp;
		this.activity = activity;
		this.initStart();
	}

	public void refresh(){
		this.refreshStart();
	}
	public void refreshbyflag(int flag){
		this.flag = flag;
		this.refreshStart();
	}

	public void refreshbytype(int kind){
		invoiceKind = kind;
		this.refreshStart();
	}

	@Override
	public void ensureUi(){
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new InvoiceListEmptyClickListener(this);
	}
	@Override
	public MSListViewItem matchListItem(Object object, int position){
		MSListViewItem item = null;
		MSListViewParam  param = null, add = null, param2 = null;

		if (object instanceof InvoiceType) {
			final InvoiceType billing = (InvoiceType) object;
			item = new MSListViewItem(position, mActivity, R.layout.invoice_list_item, itemClickListener);

			// `param` covers the whole row; which listener it gets depends on the mode below.
			param = new MSListViewParam(R.id.invoice_list_item_rl, "", true);
			MSListViewParam param1 = new MSListViewParam(R.id.invoice_list_item_tt1, billing.title, true);
			item.add(param1);
			if(0== invoiceKind)
			{

				if(flag==0)
				{
					add = new MSListViewParam( R.id.invoice_list_item_add ,"", false);
					param2 = new MSListViewParam( 2131099865 , "", true);
					param.setOnclickLinstener(new InvoiceItemClickListener(this,billing));
				}else{
					add = new MSListViewParam( R.id.invoice_list_item_add ,"", true);
					param.setOnclickLinstener(new InvoiceDeleteClickListener(this,billing));
					add.setOnclickLinstener(new InvoiceDeleteListener(this,billing));
					param2 = new MSListViewParam( 2131099865 , "", false);
				}
			}else{

				add = new MSListViewParam( R.id.invoice_list_item_add ,"", false);
				param2 = new MSListViewParam( 2131099865 , "", false);
				param.setOnclickLinstener(new InvoiceSelectListener(this,billing));
			}
			// The same three params are added in every mode; only their listeners and their third
			// constructor argument change.
			item.add(add);
			item.add(param);
			item.add(param2);
		}else{
			item = new MSListViewItem(position, mActivity, R.layout.invoice_list_itemadd, itemClickListener);
			MSListViewParam param3 = new MSListViewParam(R.id.invoice_list_itemadd_add, "", true);
			param3.setOnclickLinstener(new InvoiceAddClickListener(this));
			item.add(param3);
		}
		return item;
	}
	/**
	 * The loading layout is shown on every load, not just the first.
	 */
	@Override
	public void asyncData(){
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		new Api(callBack,app).getInvoiceList();
	}

	/**
	 * 删除发票项目
	 */

	public void delbank(String invoiceId){
		// Needs the list to have been built with the `InvoiceActivity` constructor; with the plain
		// `Activity` one, `activity` stays null.
		activity.delbank(invoiceId);
	}



}
