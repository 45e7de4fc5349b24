/*
 * Browses entries under a row of category buttons, with a footer for count and price. onCreate
 * calls linkUiVar, bindListener and ensureUi in that order, then registers a receiver for
 * "num.price" that lives until onDestroy. ensureUi reads flag, uuid, s_name and type from the
 * intent, hides the bottom layout when flag is nonzero, shows the loading overlay and asks for
 * categories through shopCallBack. setCertification rebuilds the button row from the result and
 * set moves the highlight between buttons.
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
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Food;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AllShopSortCallBack;
import unnamed.AllShopSortLoadCallBack;
import unnamed.AllShopTypeListCallBack;
import unnamed.AllShopBackClickListener;
import unnamed.SelectFoodClickListener;
import unnamed.AllShopSortButtonClickListener;
import unnamed.PriceActionReceiver;

/**
 * 商家浏览
 */
public class FilmShopAllActivity extends FLActivity {

	// UI
	private LinearLayout footerLayout; // 底部悬浮区域
	private LinearLayout categoryContainer;
	public PullToRefreshListView listView;
	/**
	 * Bound to the view with id buttomlayout; ensureUi hides it when flag is nonzero.
	 */
	LinearLayout layout ;
	private LayoutInflater inflater;
	private TextView countText, priceText;
	private Button submitButton;
	private BroadcastReceiver receiver;
	// Data
	public ArrayList<FunShopType> shops = null;
	int count = 0;
	/**
	 * Starts as an empty list, never null.
	 */
	public ArrayList<FunShopType> cachedShops = new ArrayList<FunShopType>();
	String sortKey = "";
	String filterKey = "";
	ArrayList<Food> foods = null;
	/**
	 * The one button currently highlighted; setCertification and set both unselect it before they
	 * replace it.
	 */
	Button selectedCategory = null;
	public ArrayList<TableSort> categories;
	private String uuid;
	public String shopName;
	/**
	 * 0, the default when the extra is missing, keeps the bottom layout visible; any other value,
	 * e.g. 1, hides it.
	 */
	public int flag= 0;
	/**
	 * ensureUi overwrites this with the "type" extra, which defaults to 0, so the initial 2 never
	 * outlasts onCreate.
	 */
	int type=2;

	CallBack foodCallBack = new AllShopSortCallBack(this);
	CallBack shopCallBack = new AllShopSortLoadCallBack(this);
	public CallBack categoryCallBack = new AllShopTypeListCallBack(this);

	public static String getUuid(FilmShopAllActivity activity) {
		return activity.uuid;
	}

	public static TextView getCountText(FilmShopAllActivity activity) {
		return activity.countText;
	}

	public static TextView getPriceText(FilmShopAllActivity activity) {
		return activity.priceText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_shop_all);
		inflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
		linkUiVar();
		bindListener();
		// Views are found before listeners are bound, and both happen before ensureUi uses layout
		// and starts the request.
		ensureUi();
		receiver = new PriceActionReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("num.price");
		// Paired with unregisterReceiver in onDestroy; both must stay, or the receiver leaks or
		// unregister throws IllegalArgumentException.
		registerReceiver(receiver, filter);
		
	}

	@Override
	public void linkUiVar() {
		final ImageButton btnBack = (ImageButton) findViewById(R.id.back);
		// The back button gets its listener here in linkUiVar; bindListener only wires
		// submitButton.
		btnBack.setOnClickListener(new AllShopBackClickListener(this));
		categoryContainer = (LinearLayout) findViewById(R.id.categoryLayout);
		footerLayout = (LinearLayout) findViewById(R.id.footerLayout);
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		countText = (TextView) findViewById(R.id.countText);
		priceText = (TextView) findViewById(R.id.priceText);
		submitButton = (Button) findViewById(R.id.btn_submit);
		layout = (LinearLayout)findViewById(R.id.buttomlayout);
	}

	@Override
	public void bindListener() {
		
		submitButton.setOnClickListener(new SelectFoodClickListener(this));
	}

	@Override
	public void ensureUi() {
		flag = getIntent().getIntExtra("flag", 0);
		uuid = getIntent().getStringExtra("uuid");
		shopName = getIntent().getStringExtra("s_name");
		type = getIntent().getIntExtra("type", 0);
		if(flag!=0){
			layout.setVisibility(View.GONE);
		}
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		new Api(shopCallBack).getFilmCategory(uuid);
	}

	// 显示排序
	public void setCertification(ArrayList<TableSort> result) {
		// Clearing first lets a repeated reply replace the row instead of appending to it.
		categoryContainer.removeAllViews();
		for (int i = 0; i < result.size(); i++) {
			View view = inflater.inflate(R.layout.widget_select_all_relative, null);
			Button button = (Button) view.findViewById(R.id.btn_name);
			button.setText(result.get(i).name);
			// The button's tag holds the entry id.
			button.setTag(result.get(i).id);
			button.setOnClickListener(new AllShopSortButtonClickListener(this, result, i));
			// Id "0" marks the default entry; with duplicates, the last one ends up selected. An
			// empty result leaves the container empty.
			if ("0".equals(result.get(i).id)) {
				if (selectedCategory != null)
					selectedCategory.setSelected(false);
				selectedCategory = button;
				selectedCategory.setSelected(true);
			}
			categoryContainer.addView(view);
		}
	}

	/**
	 * Unselects the previous button, then selects the given one, keeping a single highlight.
	 */
	public void set(Button mButton) {
		if (selectedCategory != null)
			selectedCategory.setSelected(false);
		selectedCategory = mButton;
		selectedCategory.setSelected(true);
	}


	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Removes the receiver registered in onCreate.
		unregisterReceiver(receiver);
	}

}
