/*
 * Lists the user's bank cards, each with a delete button, and turns any non-Card object into an
 * add-card row. asyncData shows a loading layout and calls Api.bankCard with cardCallBack. So
 * cardCallBack, not loadCallBack, receives the loaded list. A delete tap goes through
 * BankDeleteClickListener to delbank, which passes the card id to the hosting MybanksActivity.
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
import com.zj360.app.type.Card;
import com.zj360.app.user.MybanksActivity;
import com.zj360.app.widget.FLActivity;

import unnamed.BankAddClickListener;
import unnamed.BankDeleteCallback;
import unnamed.BankDeleteClickListener;
import unnamed.BanksListCallback;
import unnamed.BanksListNoopClickListener;

public class BanksList extends MSPullListView {

	private final String sourceName = "demo";
	CallBack loadCallBack;
	private MainApplication app;
	MybanksActivity activity;
	private View.OnClickListener itemClickListener;
	/**
	 * Receives the bankCard() response; loadCallBack holds a separate BankDeleteCallback.
	 */
	CallBack cardCallBack ;
	public BanksList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		this.loadCallBack = new BankDeleteCallback(this);
		this.cardCallBack = new BanksListCallback(this);
		// The host must be an FLActivity for this cast to reach mApp.
		this.app = ((FLActivity)activity).mApp;
		this.initStart();
	}
	
	public BanksList(PullToRefreshListView listView, MybanksActivity activity) {
		super(listView, 2, activity);
		this.loadCallBack = new BankDeleteCallback(this);
		this.cardCallBack = new BanksListCallback(this);
		this.app = activity.mApp;
		this.activity = activity;
		this.initStart();
	}
	
	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {

		this.mPerpage = 10;
		super.ensureUi();
		// Built after super.ensureUi(); matchListItem hands this listener to every row it creates.
		itemClickListener = new BanksListNoopClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item;
		if (obj instanceof Card) {
			Card data = ((Card) obj);
			item = new MSListViewItem(position, mActivity,R.layout.list_banks_item , itemClickListener);
			item.add(new MSListViewParam(R.id.ab_title,data.bank_name, true));
			// Shows only the last four characters of the card number. For no = "6222001234" the
			// length is 10, the start is 6, and substring(6, 10) gives "1234". A number shorter
			// than four characters makes the start negative, and substring throws.
			int length=data.no.length()-4;
			item.add(new MSListViewParam(R.id.ab_content,"尾号 "+data.no.substring(length, data.no.length())+" 银行卡", true));
			
			// imageView1 is added with flag false and no listener.
			MSListViewParam btnParam = new MSListViewParam(R.id.imageView1,	"", false);
			item.add(btnParam);
			
			MSListViewParam delbthParam = new MSListViewParam(R.id.ab_del_icon,	"", true);
			delbthParam.setOnClickListener(new BankDeleteClickListener(this, data));
			item.add(delbthParam);
			
			
		} else {
			// Any non-Card object becomes the add-card row, reusing the address-add layout and its
			// aa_bth button.
			item = new MSListViewItem(position, mActivity, R.layout.list_address_add,itemClickListener);
			MSListViewParam btnParam = new MSListViewParam(R.id.aa_bth,"", true);
			btnParam.setOnclickLinstener(new BankAddClickListener(this));
			item.add(btnParam);
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		new Api(cardCallBack, app).bankCard();
	}
	
	/**
	 * activity is set only by the MybanksActivity constructor, so this needs a list built through
	 * that constructor.
	 */
	public void delbank(String card_id) {
		this.activity.delbank(card_id);
	}

}
