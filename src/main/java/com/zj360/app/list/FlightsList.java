/*
 * Shows one flight search's results as a pull list with ten per page. A constructor stores the
 * route, date, cabin, count and Visor and calls initStart, leading to asyncData, which shows a
 * loading layout on its first call and asks Api.flistv2 for flights, with the reply going to
 * FlightsListCallBack. matchListItem renders each Flights entry from its base data and its first
 * cabin, marking up that cabin's sale price by the Visor percent.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.api.Api;
import com.zj360.app.type.FlifhtsSeat;
import com.zj360.app.type.Flights;
import com.zj360.app.type.Visor;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.FlightsListCallBack;
import unnamed.FlightsListNoOpClickListener;
import unnamed.FlightsItemClickListener;

public class FlightsList extends MSPullListView {
	private final String TAG = "demo";
	private MainApplication app;
	private String fromCode;
	private String toCode;
	private String fromCity;
	private String toCity;
	private String date;
	private String cabin;
	private int count;
	private View.OnClickListener clickListener;
	/**
	 * True until the first asyncData call, so the loading layout is shown only once per instance.
	 */
	boolean loading = true;
	CallBack callBack = new FlightsListCallBack(this);
	public Visor visor;

	/**
	 * This constructor leaves the route fields and visor null, so asyncData passes nulls to
	 * flistv2.
	 */
	public FlightsList(PullToRefreshListView mPullRefreshListView,
			Activity activity) {
		super(mPullRefreshListView, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public FlightsList(PullToRefreshListView mPullRefreshListView,
			Activity activity, String fromCode, String toCode, String fromCity,
			String toCity, String date, String cabin, int count,
			Visor visor) {
		super(mPullRefreshListView, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.fromCode = fromCode;
		this.toCode = toCode;
		this.fromCity = fromCity;
		this.toCity = toCity;
		this.date = date;
		this.cabin = cabin;
		this.count = count;
		this.visor = visor;
		initStart();
	}

	/**
	 * These static accessors expose private query fields to code outside the class.
	 */
	public static String getFromCity(FlightsList lt) {
		return lt.fromCity;
	}

	public static String getToCity(FlightsList lt) {
		return lt.toCity;
	}

	public static String getDate(FlightsList lt) {
		return lt.date;
	}

	public static String getCabin(FlightsList lt) {
		return lt.cabin;
	}

	public static int getCount(FlightsList lt) {
		return lt.count;
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		clickListener = new FlightsListNoOpClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item, int index) {

		MSListViewItem mlvi = null;
		if (item instanceof Flights) {
			Flights message = (Flights) item;

			mlvi = new MSListViewItem(index, mActivity,
					2130903286, clickListener);
			mlvi.add(new MSListViewParam(2131099903, getdate(message.getBase()
					.getOffTime()), true));
			mlvi.add(new MSListViewParam(2131099921, getdate(message.getBase()
					.getArriveTime()), true));
			mlvi.add(new MSListViewParam(2131099927, message.getBase()
					.getStartPortName(), true));
			mlvi.add(new MSListViewParam(2131099879, message.getBase()
					.getEndPortName(), true));
			mlvi.add(new MSListViewParam(2131100473, message.getBase()
					.getCarrinerName(), true));
			String string;
			// The plane model is appended in parentheses only when it is non-empty, so
			// getPlaneModel() must not return null.
			if (message.getBase().getPlaneModel().length() != 0) {
				string = "(" + message.getBase().getPlaneModel() + ")";
			} else {
				string = "";
			}
			mlvi.add(new MSListViewParam(2131099682, message.getBase()
					.getFlightNo()
					+ "| 空客"
					+ message.getBase().getPlaneType() + string, true));
			// The price uses only the first cabin, so getCabList() must be non-empty; value = Sale
			// × (1 + percent), e.g. Sale "800" and percent "0.05" give 840.0, then formatted by
			// Validate.
			double d1 = MsStringUtils.str2double(message.getCabList().get(0).Sale);
			double d2 = MsStringUtils.str2double(visor.percent);
			double value = d1 * (1 + d2);
			String name = visor.percent + "";
			mlvi.add(new MSListViewParam(2131099750,
					Validate.subZeroAndDot(Validate.formateRate(value + "")) + "", true));
			mlvi.add(new MSListViewParam(2131100472, message.getCabList()
					.get(0).getCabinName(), true));
			mlvi.add(new MSListViewParam(2131099667, ">"
					+ message.getCabList().get(0).getTicketCount() + "张", true));
			// A separate tappable param carries FlightsItemClickListener for this flight, while
			// the whole-row listener from ensureUi is FlightsListNoOpClickListener.
			MSListViewParam refund = new MSListViewParam(2131099724, "", true);
			refund.setOnclickLinstener(new FlightsItemClickListener(this,
					message));
			mlvi.add(refund);
		}
		return mlvi;

	}

	@Override
	public void asyncData() {

		if (loading) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loading = false;
		}
		// Only fromCode, toCode and fromCity go into the request; date, cabin and count are not
		// passed here.
		new Api(callBack, app).flistv2(fromCode, toCode, fromCity);

	}

	/**
	 * Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it as "HH:mm"; a time part of 08:05:00
	 * yields "08:05".
	 */
	public static String getdate(String string) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		Date date = null;
		try {
			date = sdf.parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calendar.setTime(date);

		Date bdate = calendar.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		return formatter.format(bdate);
	}

}
