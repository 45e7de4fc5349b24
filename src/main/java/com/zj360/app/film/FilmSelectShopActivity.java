/*
 * Shows a row of category buttons over a pull-to-refresh list, with a footer that holds a count
 * and a price. onCreate sets the layout and then calls linkUiVar, bindListener and ensureUi in
 * that order, because listeners and the first request need the views found first. ensureUi reads
 * the intent extras, fills the footer from any selection passed in, shows the loading overlay and
 * asks for categories through shopCallBack. setCertification rebuilds the button row and set moves
 * the highlight between buttons. A broadcast receiver listens for three actions from onCreate
 * until onDestroy.
 */
package com.zj360.app.film;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ShopSortCallBack;
import unnamed.PriceUpdateReceiver;
import unnamed.ShopSortLoadCallBack;
import unnamed.ShopTypeListCallBack;
import unnamed.ActivityFinishClickListener;
import unnamed.NoOpClickListener2;
import unnamed.HideViewClickListener;
import unnamed.SigninClickListener;
import unnamed.CheckoutClickListener;
import unnamed.SortButtonClickListener;

public class FilmSelectShopActivity extends FLActivity {

	// UI
	public LinearLayout bottomLayout;
	private TextView countText, priceText;
	private Button submitButton;
	private LinearLayout categoryLayout;
	private LinearLayout hiddenLayout;
	public PullToRefreshListView listView;
	Button orderButton;
	Button cartButton;
	// Data
	public ArrayList<FunShopType> shops = null;
	int count = 0;
	/**
	 * Starts empty, never null, so ensureUi can add the incoming selection to it directly.
	 */
	public ArrayList<FunShopType> cachedShops = new ArrayList<FunShopType>();
	String sortKey = "";
	String filterKey = "";
	ArrayList<FunShopType> shopList = null;
	/**
	 * Button that is highlighted now; set and setCertification both clear it before they highlight
	 * another, so at most one button they chose stays selected.
	 */
	Button selectedCategory = null;
	public ArrayList<TableSort> tableSorts;
	private LayoutInflater inflater;

	public ArrayList<FunShopType> selectedShops;
	private String uuid;
	public String shopName;

	/**
	 * Each callback is built with this activity, so its reply handling can reach the public fields
	 * and methods below.
	 */
	CallBack foodCallBack = new ShopSortCallBack(this);
	CallBack shopCallBack = new ShopSortLoadCallBack(this);
	public CallBack categoryCallBack = new ShopTypeListCallBack(this);
	private BroadcastReceiver receiver;

	/**
	 * These static accessors let code outside the class read private fields by being handed the
	 * activity.
	 */
	public static String getUuid(FilmSelectShopActivity activity) {
		return activity.uuid;
	}

	public static TextView getCountText(FilmSelectShopActivity activity) {
		return activity.countText;
	}

	public static TextView getPriceText(FilmSelectShopActivity activity) {
		return activity.priceText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_select_shop);
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE; setCertification
		// needs this inflater, so it is set before ensureUi runs.
		inflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
		linkUiVar();
		bindListener();
		ensureUi();
		// 注册广播
		receiver = new PriceUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("num.price");
		filter.addAction("num.price2");

		filter.addAction("zj360.order.sub");

		// Paired with unregisterReceiver in onDestroy; if one is removed without the other,
		// Android either leaks the receiver or throws IllegalArgumentException on unregister.
		registerReceiver(receiver, filter);
		
	}

	@Override
	public void linkUiVar() {

		ImageButton btnBack = (ImageButton) findViewById(R.id.back);
		btnBack.setOnClickListener(new ActivityFinishClickListener(this));

		categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
		hiddenLayout = (LinearLayout) findViewById(R.id.footerLayout);
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		countText = (TextView) findViewById(R.id.countText);
		priceText = (TextView) findViewById(R.id.priceText);
		submitButton = (Button) findViewById(R.id.btn_submit);
		orderButton = (Button) findViewById(R.id.btn_buy);
		cartButton = (Button) findViewById(R.id.btn_collect);
		bottomLayout = (LinearLayout)findViewById(R.id.bottomLayout);
	}

	@Override
	public void bindListener() {
		
		bottomLayout.setOnClickListener(new NoOpClickListener2(this));
		orderButton.setOnClickListener(new HideViewClickListener(this));
		cartButton.setOnClickListener(new SigninClickListener(this));
		submitButton.setOnClickListener(new CheckoutClickListener(this));
	}

	@Override
	public void ensureUi() {
		uuid = getIntent().getStringExtra("uuid");
		shopName = getIntent().getStringExtra("s_name");

		// Unchecked cast of the serializable extra; a null or empty list leaves the footer and
		// cachedShops untouched. Otherwise the footer shows one portion and the first entry's
		// price, e.g. a price of 25 gives "1份" and "25元".
		selectedShops = (ArrayList<FunShopType>) getIntent().getSerializableExtra("foodselect2");
		if (selectedShops != null && selectedShops.size() > 0) {
			countText.setText("1份");
			priceText.setText(selectedShops.get(0).price + "元");
			cachedShops.addAll(selectedShops);
		}
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// The request uses the uuid read just above; if the extra is absent, null is sent.
		new Api(shopCallBack).getFilmCategory(uuid);
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	// 显示排序
	public void setCertification(ArrayList<TableSort> result) {
		// Clearing first means a second call replaces the buttons instead of adding a duplicate
		// row.
		categoryLayout.removeAllViews();
		for (int i = 0; i < result.size(); i++) {
			View view = inflater.inflate(R.layout.widget_select_sort, null);
			Button button = (Button) view.findViewById(R.id.btn_name);
			button.setText(result.get(i).name);
			// The tag carries the entry's id, so code given the button can recover which entry it
			// stands for.
			button.setTag(result.get(i).id);
			button.setOnClickListener(new SortButtonClickListener(this, result, i));
			// An entry with id "0" becomes the default highlight; if several have it, the last one
			// wins because each clears the previous. An empty list leaves the row empty and the
			// old selection reference unchanged.
			if ("0".equals(result.get(i).id)) {
				if (selectedCategory != null)
					selectedCategory.setSelected(false);
				selectedCategory = button;
				selectedCategory.setSelected(true);
			}
			categoryLayout.addView(view);
		}
	}

	/**
	 * Moves the highlight to the given button; the previous one is unselected first so only one
	 * shows as selected.
	 */
	public void set(Button mButton) {
		if (selectedCategory != null)
			selectedCategory.setSelected(false);
		selectedCategory = mButton;
		selectedCategory.setSelected(true);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Removes the receiver registered in onCreate.
		unregisterReceiver(receiver);
	}

	/**
	 * Rounds to two decimals by formatting and parsing back, e.g. 3.14159 becomes "3.14" and then
	 * 3.14, and 2.0 becomes "2.00" and then 2.0. Locale.US forces '.' as the separator, since a
	 * locale that uses ',' would produce "3,14".
	 */
	public double setmoney(double value) {
		return MsStringUtils.str2double(new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)).format(value));
	}
}
