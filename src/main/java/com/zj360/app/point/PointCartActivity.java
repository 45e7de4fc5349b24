/*
 * Lists the items in the points cart. ensureUi loads them through Api.cartPoint, and the response
 * goes to cartCallBack. renderCartItems rebuilds the list from a given item array, inflating one
 * row per item and wiring each row's controls to listeners that receive the activity, the item and
 * its index. A receiver registered in onCreate for the order update and cart actions is removed in
 * onDestroy, which also clears the image cache.
 */
package com.zj360.app.point;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.PointCartType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PointCartListCallBack;
import unnamed.PointCartCheckoutListener;
import unnamed.PointCartDetailListener;
import unnamed.PointCartSelectListener;
import unnamed.PointCartNumListener;
import unnamed.PointCartItemClickListener;
import unnamed.PointCartRefreshCallBack;
import unnamed.PointCartDeleteCallBack;
import unnamed.PointCartReceiver;
import unnamed.PointCartCloseListener;
import unnamed.PointCartPullRefreshListener;
import unnamed.PointCartHideDialogListener;
import unnamed.PointCartDismissListener;
import unnamed.PointCartDeleteConfirmListener;

public class PointCartActivity extends FLActivity {

	ImageButton backButton;

	public PullToRefreshScrollView refreshScrollView;
	public ArrayList<PointCartType> cartItems = null;
	public LinearLayout cartContainer;
	public LinearLayout emptyLayout;
	LayoutInflater inflater;

	public Button clearButton;
	public LinearLayout selectAllLayout;

	Button deleteButton;
	public Button submitButton;
	BroadcastReceiver updateReceiver;
	public String orderSn;
	public String payPrice;
	/**
	 * Field initializers run before onCreate, so the callbacks exist by the time ensureUi sends
	 * the cart request.
	 */
	public CallBack cartCallBack = new PointCartListCallBack(this);

	public CallBack deleteCallBack = new PointCartRefreshCallBack(this);
	
	public CallBack refreshCallBack = new PointCartDeleteCallBack (this);


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.point_cart);

		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.linkUiVar();
		this.bindListener();
		this.ensureUi();

		IntentFilter filter = null;

		updateReceiver = new PointCartReceiver(this);
		filter = new IntentFilter();
		filter.addAction("zj360.order.update");
		filter.addAction("com.zj360.POINT_CART_SUB");
		registerReceiver(updateReceiver, filter);

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.order_info_back_button);
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.scroll);
		cartContainer = (LinearLayout) findViewById(R.id.order_goods_list);
		clearButton = (Button) findViewById(R.id.my_point_coupon_button);
		emptyLayout = (LinearLayout) findViewById(R.id.cart_empty_layout);
		deleteButton = (Button) findViewById(R.id.confirm_button);
		submitButton = (Button) findViewById(R.id.cancel_button);
		selectAllLayout = (LinearLayout) findViewById(R.id.select_all_layout);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new PointCartCloseListener(this));
		// Only a pull down from the top starts a refresh.
		refreshScrollView.setMode(Mode.PULL_FROM_START);
		refreshScrollView
				.setOnRefreshListener(new PointCartPullRefreshListener(this));
		selectAllLayout.setOnClickListener(new PointCartHideDialogListener(this));

		deleteButton.setOnClickListener(new PointCartDismissListener(this));
		submitButton.setOnClickListener(new PointCartDeleteConfirmListener(this));
		clearButton.setOnClickListener(new PointCartCheckoutListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; the shared image cache is cleared at the same
		// point.
		unregisterReceiver(updateReceiver);
		AsyncImageUtils.clearCache(mContext);
	}

	@Override
	public void ensureUi() {
		// The loading layout covers the screen and the empty view stays hidden while the cart
		// response is handled by cartCallBack.
		this.showLoadingLayout("努力加载中...");

		emptyLayout.setVisibility(View.GONE);
		new Api(cartCallBack, mApp).cartPoint();

	}

	/**
	 * Static, so objects holding the activity can call it with a loaded list. Every entry must be
	 * a PointCartType, or the cast in the loop throws ClassCastException.
	 */
	public static void renderCartItems(PointCartActivity activity,
			ArrayList cartItems) {
		// Clearing first makes each call replace the rows instead of adding to them, so a refresh
		// does not duplicate items; an empty list leaves the container empty.
		activity.cartContainer.removeAllViews();
		LayoutInflater inflater = activity.inflater;
		for (int i = 0; i < cartItems.size(); i++) {
			// Inflated without a parent; the row is attached by addView at the end of each pass.
			View view = inflater.inflate(R.layout.point_cart_item, null);
			PointCartType cartType = (PointCartType) cartItems.get(i);
			Button selectBox = (Button) view.findViewById(R.id.select_box);
			ImageView templateThumb = (ImageView) view
					.findViewById(R.id.order_goods_thumb);
			TextView priceText = (TextView) view.findViewById(R.id.product_name);
			TextView specText = (TextView) view.findViewById(R.id.spec_text);
			TextView pointText = (TextView) view.findViewById(R.id.title);
			LinearLayout typeLayout = (LinearLayout) view.findViewById(R.id.type_layout);
			
			TextView buyTypePriceText = (TextView) view
					.findViewById(R.id.buy_type_text);
			
			TextView marketPriceText = (TextView) view
					.findViewById(R.id.earnings);
			TextView detailText = (TextView) view
					.findViewById(R.id.detail_text);
			TextView numText = (TextView) view
					.findViewById(R.id.amount_textview);
			TextView subNumText = (TextView) view
					.findViewById(R.id.down_text);
			
			AsyncImageUtils.setImagePicasso(activity.mContext, templateThumb,
					cartType.image, R.drawable.default_image_bg);

			// Each row's listeners get that row's cartType and index i, so a tap acts on the item
			// shown in that row.
			templateThumb.setOnClickListener(new PointCartDetailListener(activity,cartType));

			priceText.setText(cartType.good_name);
			specText.setText(cartType.good_spec_detail);
			buyTypePriceText.setText("￥" + cartType.good_price);
			marketPriceText.setText("市场参考价：￥" + cartType.good_old_price);

			numText.setText(cartType.num+"");
			 
			pointText.setText(cartType.good_integral);
			
			// good_buy_type must be non-null. The value "1" hides the type row, and any other
			// value shows it.
			if(cartType.good_buy_type.equals("1"))
			{
				typeLayout.setVisibility(View.GONE);
			}else{
				typeLayout.setVisibility(View.VISIBLE);
			}
			
			// The select box follows the item's select flag each time the list is rendered.
			if (cartType.select) {
				selectBox.setSelected(true);
			} else {
				selectBox.setSelected(false);
			}

			selectBox.setOnClickListener(new PointCartSelectListener(activity,selectBox, cartType,i));

			subNumText.setOnClickListener(new PointCartNumListener(activity, cartType, i));
			detailText.setOnClickListener(new PointCartItemClickListener(activity,cartType, i));

			activity.cartContainer.addView(view);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
