/*
 * Lets a user review and submit an order. On creation it hides the content, shows a loading state,
 * and sends the cart data and address id it was started with to Api.checkOrder, with
 * checkOrderCallback handling the reply. setOrders builds one block per order, holding its
 * delivery text and its invoice and remark fields, and one row per good inside that block.
 * ToString turns an OrderCheckType plus the current addressId back into a JSON string. The public
 * fields hold state that the separate listener, watcher, receiver and callback classes, each
 * constructed with this activity, can reach. A broadcast receiver for two actions is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.zj360.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.AddressType;
import com.zj360.app.type.OrderCheckType;
import com.zj360.app.type.OrderCheckType.OrderType;
import com.zj360.app.type.OrderCheckType.OrderType.OrderShop;
import com.zj360.app.type.OrderSubType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SubmitOrderCheckCallback;
import unnamed.SubmitOrderCallback;
import unnamed.SubmitBroadcastReceiver;
import unnamed.SubmitFinishListener;
import unnamed.SubmitAddressClickListener;
import unnamed.SubmitOrderClickListener3;
import unnamed.SubmitInvoiceClickListener;
import unnamed.SubmitRemarkWatcher;

public class ShopSubmitActivity extends FLActivity {


	ImageButton backButton;
	LinearLayout contentLayout;
	public ScrollView scrollView;

	public TextView addressView;
	public TextView totalPriceText;
	public TextView discountText;
	public TextView freightText;
	public TextView payableText;
	
	LinearLayout orderContainer;

	public Button submitButton;

	/**
	 * Raw cart payload, read from the launching intent's "data" extra in ensureUi. getStringExtra
	 * returns null when that extra is absent, so this can become null despite the empty-string
	 * initializer.
	 */
	public String orderData = "";

	/**
	 * Address id from the intent's "address_id" extra, or 0 when that extra is absent. ToString
	 * writes this field as address_id, not any value carried by the checked order.
	 */
	public int addressId = 0;

	public OrderCheckType orderCheck;
	public OrderSubType orderSub;
	
	private LayoutInflater inflater ;
	
	public AddressType address;
	BroadcastReceiver updateReceiver;
	public int invoiceMode = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cityshop_submit);
		// The inflater is kept for setOrders, which uses it to create the per-order blocks and the
		// per-good rows.
		inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE); 
		// linkUiVar must run before bindListener and ensureUi, because both of them dereference
		// the view fields it assigns.
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
		// The receiver is registered only after ensureUi has already sent the check request.
		// onDestroy unregisters it, so the two calls must stay paired.
		updateReceiver = new SubmitBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zj360.cart.address");
		filter.addAction("set.takeout.invoice");
		registerReceiver(updateReceiver, filter);

	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate. So both callbacks
	 * already exist when ensureUi hands checkOrderCallback to Api, even though they are declared
	 * below onCreate.
	 */
	public CallBack checkOrderCallback = new SubmitOrderCheckCallback(this);
	public CallBack submitCallback = new SubmitOrderCallback(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		addressView = (TextView) findViewById(R.id.addressView);
		totalPriceText = (TextView) findViewById(R.id.totalPriceText);
		discountText = (TextView) findViewById(R.id.discountText);
		freightText = (TextView) findViewById(R.id.freightText);
		payableText = (TextView) findViewById(R.id.payableText);
		orderContainer = (LinearLayout) findViewById(R.id.orderContainer);
		
		
		submitButton = (Button) findViewById(R.id.submitButton);
		backButton = (ImageButton) findViewById(R.id.backButton);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SubmitFinishListener(this));
		addressView.setOnClickListener(new SubmitAddressClickListener(this));
		
		submitButton.setOnClickListener(new SubmitOrderClickListener3(this));
	}

	/**
	 * Builds a JSON object with top-level address_id and order_price, then an order_list holding
	 * one object per OrderType. Each object carries its fee, shipping, invoice and remark fields
	 * and a good_list with good_uuid, spec_ids, num and price per item. For example, two orders
	 * with 1 and 3 goods give two order_list entries whose good_list arrays hold 1 and 3 objects.
	 * An empty order_list gives "order_list":[].
	 */
	public String ToString(OrderCheckType checkOrder) {
		JSONObject order = new JSONObject();
		JSONArray list = new JSONArray();
		try {
			order.put("address_id", this.addressId);
			order.put("order_price", checkOrder.order_price);
			for (int i = 0; i < checkOrder.order_list.size(); i++) {
				OrderType orderType = checkOrder.order_list.get(i);
				JSONObject orderJson = new JSONObject();
				orderJson.put("a_uuid", orderType.a_uuid);
				orderJson.put("area_id", orderType.area_id);
				orderJson.put("shipping_type", orderType.shipping_type);
				orderJson.put("total_price", orderType.total_price);
				orderJson.put("errands_fee", orderType.errands_fee);
				orderJson.put("courier", orderType.courier);
				// A null or empty invoice_title is sent as "" so the key is always present; remark
				// below follows the same rule.
				if (orderType.invoice_title != null && orderType.invoice_title.length() > 0) {
					orderJson.put("invoice_title", orderType.invoice_title);
				}else{
					orderJson.put("invoice_title", "");
				}
				if (orderType.remark != null && orderType.remark.length() > 0) {
					orderJson.put("remark", orderType.remark);
				}else{
					orderJson.put("remark", "");
				}
				JSONArray itemList = new JSONArray();
				for (int j = 0; j < orderType.item.size(); j++) {
					OrderShop shop = orderType.item.get(j);
					JSONObject oldShop = new JSONObject();
					oldShop.put("good_uuid", shop.good_uuid);
					oldShop.put("spec_ids", shop.spec_ids);
					oldShop.put("num", shop.num);
					oldShop.put("price", shop.price);
					itemList.put(oldShop);
				}
				orderJson.put("good_list", itemList);
				list.put(orderJson);
			}
			order.put("order_list", list);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return order.toString();
	}

	
	@Override
	public void ensureUi() {
		// The content stays hidden behind the loading layout while the check request runs; this
		// method never makes it visible again.
		scrollView.setVisibility(View.GONE);
		this.showLoadingLayout("努力加载中...");
		Intent intent = this.getIntent();
		addressId = intent.getIntExtra("address_id", 0);
		orderData = intent.getStringExtra("data");
		Api api = new Api(checkOrderCallback, mApp);
		api.checkOrder(orderData, addressId);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * removeAllViews runs first so that each call replaces the order blocks instead of appending
	 * to those already shown.
	 */
	public void setOrders(ArrayList<OrderType> orderList) {
		orderContainer.removeAllViews();
		for(int i = 0 ; i < orderList.size() ; i++){
			View shopView = inflater.inflate(2130903280, null);
			orderContainer.addView(shopView);
			OrderType order = orderList.get(i);
			TextView close_time_View = (TextView)shopView.findViewById(R.id.close_time_View);
			TextView wayView = (TextView)shopView.findViewById(R.id.wayView);
			TextView wayInfoView = (TextView)shopView.findViewById(R.id.wayInfoView);
			
			EditText invoiceTextText = (EditText)shopView.findViewById(R.id.invoiceTextText);
			EditText remarkEditText = (EditText)shopView.findViewById(R.id.remarkEditText);
			LinearLayout layout_shop_goods = (LinearLayout)shopView.findViewById(R.id.layout_shop_goods);
			close_time_View.setText(order.time_info);
			
			if(order.invoice_title != null && order.invoice_title.length() > 0){
				invoiceTextText.setText(order.invoice_title);
			}
			
			if(order.remark != null && order.remark.length() > 0){
				remarkEditText.setText(order.remark);
			}
			// Each listener gets the order's position i in orderList. Whatever list it later
			// resolves that index against must keep the same order as the one passed here.
			invoiceTextText.setOnClickListener(new SubmitInvoiceClickListener(this, i));
			remarkEditText.addTextChangedListener(new SubmitRemarkWatcher(this, i));
			// shipping_type 1 shows errands_fee and the free_shipping threshold. Any other value
			// shows courier, parsed by MsStringUtils.str2double.
			if(order.shipping_type == 1){
				wayView.setText("同城配送");
				wayInfoView.setText("配送费："+order.errands_fee+"元,满"+order.free_shipping+"元免配送费");
			}else{
				wayView.setText("第三方物流");
				wayInfoView.setText("快递费："+MsStringUtils.str2double(order.courier)+"元");
			}
			ArrayList<OrderShop> shopList = orderList.get(i).item;
			layout_shop_goods.removeAllViews();
			for(int j = 0 ; j < shopList.size() ; j++){
				OrderShop shop = shopList.get(j);
				View goodsView = inflater.inflate(R.layout.list_item_cityshop_goods, null);
				layout_shop_goods.addView(goodsView);
				ImageView cover_image = (ImageView)goodsView.findViewById(R.id.cover_image);
				TextView name_text = (TextView)goodsView.findViewById(R.id.name_text);
				TextView spec_text = (TextView)goodsView.findViewById(R.id.spec_text);
				
				TextView priceText = (TextView)goodsView.findViewById(R.id.priceText);
				TextView oldPriceText = (TextView)goodsView.findViewById(R.id.oldPriceText);
				TextView numText = (TextView)goodsView.findViewById(R.id.numText);
				
				name_text.setText(shop.name);
				priceText.setText("￥"+shop.price);
				oldPriceText.setText("￥"+shop.old_price);
				// setPaintFlags replaces the whole flag set with just the strike-through flag
				// instead of adding it to the existing flags.
				oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				numText.setText("x "+shop.num);
				// A good without a spec hides its spec line. Rows are freshly inflated on every
				// call, so a hidden line never carries over to another row.
				if(shop.spec != null && shop.spec.length() > 0){
					spec_text.setText(shop.spec);
				}else{
					spec_text.setVisibility(View.GONE);
				}
				
				AsyncImageUtils.setImagePicasso(mContext, cover_image, shop.cover, 2130837641);
			}
		}
		
	}

}
