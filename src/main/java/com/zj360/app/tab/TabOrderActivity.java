/*
 * Shows the order tab: sixteen category buttons under a navigation bar titled 订单 with its left
 * control hidden. Each button is a LinearLayout looked up in linkUi and given its own click
 * listener in bindList. onCreate must set the content view before linkUi, and linkUi must run
 * before bindList, or the lookups and listener calls would find no views. The back key uses the
 * same two-press exit as the nearby tab.
 */
package com.zj360.app.tab;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.OrderFilmClickListener;
import unnamed.OrderFlightsClickListener;
import unnamed.OrderFootClickListener;
import unnamed.OrderSceneryClickListener;
import unnamed.OrderShopClickListener;
import unnamed.OrderShop2ClickListener;
import unnamed.OrderCityClickListener;
import unnamed.OrderTehuiClickListener;
import unnamed.OrderTrainClickListener;
import unnamed.OrderHotelClickListener;
import unnamed.OrderFoodClickListener;
import unnamed.OrderBeautyClickListener;
import unnamed.OrderKtvClickListener;
import unnamed.OrderFlowerClickListener;
import unnamed.OrderCakeClickListener;
import unnamed.OrderFunClickListener;

public class TabOrderActivity extends FLActivity {

	/**
	 * The letter suffixes do not follow the order of the buttons; check linkUi for which view id
	 * each field holds.
	 */
	LinearLayout orderTabN;
	LinearLayout orderTabO;
	LinearLayout orderTabP;
	LinearLayout orderTabC;
	LinearLayout orderTabD;
	LinearLayout orderTabE;
	LinearLayout orderTabF;
	LinearLayout orderTabG;
	LinearLayout orderTabH;
	LinearLayout orderTabI;
	LinearLayout orderTabJ;
	LinearLayout orderTabK;
	LinearLayout orderTabL;
	LinearLayout orderTabM;
	LinearLayout orderTabQ;
	LinearLayout orderTabR;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.navSetContentView(R.layout.tab_order);

		linkUi();
		bindList();
		ensureUI();

	}

	public void linkUi() {

		orderTabN = (LinearLayout) findViewById(R.id.order_flights_button);
		orderTabO = (LinearLayout) findViewById(R.id.order_train_button);
		orderTabP = (LinearLayout) findViewById(R.id.order_hotel_button);

		orderTabC = (LinearLayout) findViewById(R.id.order_food_button);
		orderTabD = (LinearLayout) findViewById(R.id.order_beauty_button);
		orderTabE = (LinearLayout) findViewById(R.id.order_ktv_button);

		orderTabF = (LinearLayout) findViewById(R.id.order_flower_button);
		orderTabG = (LinearLayout) findViewById(R.id.order_cake_button);
		orderTabH = (LinearLayout) findViewById(R.id.order_fun_button);

		orderTabI = (LinearLayout) findViewById(R.id.order_film_button);
		orderTabJ = (LinearLayout) findViewById(R.id.order_foot_button);
		orderTabK = (LinearLayout) findViewById(R.id.order_scenery_button);

		orderTabL = (LinearLayout) findViewById(R.id.order_shop_button);
		orderTabR = (LinearLayout) findViewById(R.id.order_shop2_button);

		// The order_other_button view is held in orderTabM and, in bindList, receives
		// OrderCityClickListener.
		orderTabM = (LinearLayout) findViewById(R.id.order_other_button);
		orderTabQ = (LinearLayout) findViewById(R.id.order_tehui_button);

	}

	public void bindList() {

		// Each listener receives this activity; the field-to-listener pairing here is the only
		// link between a button and what happens when it is tapped.
		orderTabN.setOnClickListener(new OrderFlightsClickListener(this));
		orderTabO.setOnClickListener(new OrderTrainClickListener(this));
		orderTabP.setOnClickListener(new OrderHotelClickListener(this));
		orderTabC.setOnClickListener(new OrderFoodClickListener(this));
		orderTabD.setOnClickListener(new OrderBeautyClickListener(this));
		orderTabE.setOnClickListener(new OrderKtvClickListener(this));

		orderTabF.setOnClickListener(new OrderFlowerClickListener(this));
		orderTabG.setOnClickListener(new OrderCakeClickListener(this));
		orderTabH.setOnClickListener(new OrderFunClickListener(this));

		orderTabI.setOnClickListener(new OrderFilmClickListener(this));
		orderTabJ.setOnClickListener(new OrderFootClickListener(this));
		orderTabK.setOnClickListener(new OrderSceneryClickListener(this));

		orderTabL.setOnClickListener(new OrderShopClickListener(this));
		orderTabR.setOnClickListener(new OrderShop2ClickListener(this));
		orderTabM.setOnClickListener(new OrderCityClickListener(this));
		orderTabQ.setOnClickListener(new OrderTehuiClickListener(this));

	}

	public void ensureUI() {

		this.setNavbarTitleText("订单");
		this.hideLeft(true);
	}

	int exitStep = 1;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// exitStep starts at 1: the first back press shows the warning and moves it to 2, and the
		// next press broadcasts zj360.APP.out and finishes. True is returned for the back key
		// either way, while other keys go to FLActivity.
		boolean b = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitStep == 1) {
				this.showMessage("再按一次离开指尖360");
				exitStep = 2;
			} else if (exitStep == 2) {
				sendBroadcast("zj360.APP.out");
				finish();
			}
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

}
