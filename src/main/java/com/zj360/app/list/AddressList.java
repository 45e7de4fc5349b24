/*
 * Shows a pull-to-refresh list of delivery addresses and passes delete requests to the hosting
 * AddressListActivity. The constructors set up the load and action callbacks and then call
 * initStart. asyncData shows a loading layout and asks Api for the address list through
 * loadCallBack. matchListItem turns each AddressType into an address row whose icons depend on
 * addressType, and turns any other object into an add-address row. byType and refresh both reload
 * through refreshStart.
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
import com.zj360.app.food.AddressListActivity;
import com.zj360.app.type.AddressType;
import com.zj360.app.widget.FLActivity;

import unnamed.AddressActionCallback;
import unnamed.AddressItemClickListener;
import unnamed.AddAddressClickListener;
import unnamed.AddressListCallback;
import unnamed.AddressNoOpClickListener;

public class AddressList extends MSPullListView {
	
	private final String tag = "AddressList";
	CallBack loadCallBack;
	CallBack actionCallBack;
	private MainApplication app;
	private AddressListActivity  activity = null;
	private View.OnClickListener itemClickListener;
	/**
	 * Picks the row variant in matchListItem: 1 and 3 add delete and default-choice icons, 2 adds
	 * delete and edit icons, and any other value shows only the info text and button. byType
	 * changes it.
	 */
	public int addressType = 0;
	String filter = null;
	
	public AddressList(PullToRefreshListView listView, Activity activity, String filter) {
		super(listView, 2, activity);
		this.loadCallBack = new AddressListCallback(this);
		this.actionCallBack = new AddressActionCallback(this);
		// Casts the host to FLActivity to reach mApp, so the Activity passed here must be an
		// FLActivity or the cast throws.
		this.app = ((FLActivity)activity).mApp;
		this.filter = filter;
		// Called last, so the callbacks, app and filter are already set when initStart runs.
		this.initStart();
	}

	public AddressList(PullToRefreshListView listView, AddressListActivity activity) {
		super(listView, 2, activity);
		this.loadCallBack = new AddressListCallback(this);
		this.actionCallBack = new AddressActionCallback(this);
		this.app = activity.mApp;
		this.activity = activity;
		this.initStart();
	}
	
	public void refresh() {
		this.refreshStart();
	}
	
	/**
	 * Stores the new variant before refreshStart, so rows rebuilt after the reload use it.
	 */
	public void byType(int type) {
		this.addressType = type;
		this.refreshStart();
	}

	@Override
	public void ensureUi() {

		// The page size is set before super.ensureUi(), so the base setup already sees 10.
		this.mPerpage = 10;
		super.ensureUi();

		itemClickListener = new AddressNoOpClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		MSListViewItem item;

		if (obj instanceof AddressType) {
			AddressType data = ((AddressType) obj);
			item = new MSListViewItem(position, mActivity, R.layout.list_my_address_normal , itemClickListener);

			// One text view holds the name and phone on the first line, then province, city, area
			// and street joined with no separators.
			item.add(new MSListViewParam(R.id.ma_info,
					data.name + " " + data.tel + "\n" + data.province
					+ data.city + data.area + data.address, true));
			
			MSListViewParam btnParam = new MSListViewParam(R.id.ma_btn,	"", true);
			btnParam.setOnClickListener(new AddressItemClickListener(this, data));
			item.add(btnParam);

			if (this.addressType == 1 || this.addressType == 3)  {
				item.add(new MSListViewParam(R.id.ma_delete,
						R.drawable.ma_delete_icon, false));
				// An is_default of 1 gets the ma_choose drawable; every other value gets
				// ma_no_choose.
				item.add(data.is_default == 1 ? 
					new MSListViewParam(R.id.ma_choose, R.drawable.ma_choose, true)	: 
					new MSListViewParam(R.id.ma_choose, R.drawable.ma_no_choose, true)
				);
			} else if (this.addressType == 2) {
				item.add(new MSListViewParam(R.id.ma_delete,
						R.drawable.ma_delete_icon, false));
				item.add(new MSListViewParam(R.id.ma_edit,
						R.drawable.ma_edit, true));
			}
			
		} else {
			// Any object that is not an AddressType becomes the add-address row, with fixed text
			// and an aa_bth button wired to AddAddressClickListener.
			item = new MSListViewItem(position, mActivity, R.layout.list_address_add,itemClickListener);
			item.add(new MSListViewParam(R.id.ma_info,"新增收货地址", true));
			MSListViewParam btnParam = new MSListViewParam(R.id.aa_bth, "", true);
			btnParam.setOnclickLinstener(new AddAddressClickListener(this));
			item.add(btnParam);

		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		// Requests the whole address list in one call, with no page or page size; the result goes
		// to loadCallBack.
		new Api(loadCallBack, app)
			.getAddressList();
	}
	
	/**
	 * Relies on activity, which only the AddressListActivity constructor sets; the Activity
	 * constructor leaves it null.
	 */
	public void delAddress(int id) {
		this.activity.delAddress(id);
	}
}
