/*
 * Simpler detail screen: onCreate calls linkUiVar, bindListener and ensureUi in that order, and
 * ensureUi only calls getloc. getloc hides the scroll content, shows the loading overlay, reads
 * the "id" extra and asks getShopInfo(filmId, 1) for the detail, with the reply going to
 * shopCallBack. No broadcast receiver is registered, so nothing needs removing in onDestroy. Many
 * fields are bound to view ids with other names, so the ids decide which view each field holds.
 */
package com.zj360.app.film;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.BeautyView;
import com.zj360.app.widget.FLActivity;

import unnamed.FilmViewLoadCallback;
import unnamed.FilmViewNoopClickListener;
import unnamed.FilmViewHideClickListener;
import unnamed.FilmViewCallClickListener2;
import unnamed.FilmViewFinishClickListener;
import unnamed.FilmViewCallConfirmClickListener;
import unnamed.FilmViewReserveClickListener;

public class FilmViewActivity extends FLActivity{
	ImageButton backButton;
	public ImageView coverImage;
	/**
	 * Public so that shopCallBack, which is built with this activity, can fill them.
	 */
	public TextView titleText, descText, addressText, phoneText, timeText,
			scoreText;
	TextView priceLabel;
	public TextView likeText;
	/**
	 * Public field of type BeautyView; nothing in this class assigns it.
	 */
	public BeautyView beautyView;
	LinearLayout reserveLayout;
	public ScrollView contentScroll;
	public LinearLayout mapLayout;
	/**
	 * buyButton is the view with id btn_call and collectButton the one with id btn_navigate.
	 */
	Button buyButton, collectButton;
	// 其他变量
	public String filmId;
	public CallBack shopCallBack = new FilmViewLoadCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_film_view);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		// Names and ids differ throughout: titleText is castText, scoreText is ratingText,
		// addressText is genreText, likeText is releaseText, timeText is hoursText and phoneText
		// is contactText.
		titleText = (TextView) findViewById(R.id.castText);
		scoreText = (TextView) findViewById(R.id.ratingText);
		addressText = (TextView) findViewById(R.id.genreText);
		likeText = (TextView) findViewById(R.id.releaseText);
		timeText = (TextView) findViewById(R.id.hoursText);
		phoneText = (TextView) findViewById(R.id.contactText);
		contentScroll = (ScrollView) findViewById(R.id.contentScroll);
		coverImage = (ImageView) findViewById(R.id.iv_logo);
		// priceLabel is the view with id titleText and descText the one with id subtitleText.
		priceLabel = (TextView) findViewById(R.id.titleText);
		descText  = (TextView) findViewById(R.id.subtitleText);
		buyButton = (Button) findViewById(R.id.btn_call);
		collectButton = (Button) findViewById(R.id.btn_navigate);
		mapLayout = (LinearLayout) findViewById(R.id.mapLayout);
		// reserveLayout is the view with id section1Layout.
		reserveLayout  = (LinearLayout)findViewById(R.id.section1Layout);
	}

	@Override
	public void bindListener() {
		//map
		mapLayout.setOnClickListener(new FilmViewNoopClickListener(this));
		//购买
		buyButton.setOnClickListener(new FilmViewHideClickListener(this));
		//收藏
		collectButton.setOnClickListener(new FilmViewCallClickListener2(this));
		//取消活动
		backButton.setOnClickListener(new FilmViewFinishClickListener(this));
		//电话
		likeText.setOnClickListener(new FilmViewCallConfirmClickListener(this));
		// The space before the dot makes no difference; this binds the reserve row.
		reserveLayout .setOnClickListener(new FilmViewReserveClickListener(this));
	}

	@Override
	public void ensureUi() {
		// All setup happens in getloc, so calling getloc again hides the content, shows the
		// loading overlay and repeats the request.
		getloc();
	}

	
	public void getloc() {
		contentScroll.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		filmId = getIntent().getStringExtra("id");
		// Uses the same request and argument 1 as FilmView2Activity, but its reply goes to this
		// screen's shopCallBack.
		new Api(shopCallBack,mApp).getShopInfo(filmId,1);
	}

}
