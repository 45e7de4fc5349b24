/*
 * A star-rating picker screen: onCreate inflates the layout, then linkUiVar looks up one icon and
 * one tappable row for each of the ratings 0, 2, 3, 4 and 5. bindListener then gives each row its
 * own listener object holding this activity. Those listeners reach the private icons through the
 * static getters below. Each time the screen resumes, it highlights the icon whose rating matches
 * the "star" int extra of the launching intent.
 */
package com.zj360.app.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.StarSelectFinishClickListener;
import unnamed.StarAnyClickListener;
import unnamed.Star2ClickListener;
import unnamed.Star3ClickListener;
import unnamed.Star4ClickListener;
import unnamed.Star5ClickListener;

public class HotelStarSelectActivity extends FLActivity {
	private ImageView star0Icon;
	private ImageView star2Icon;
	private ImageView star3Icon;
	private ImageView star4Icon;
	private ImageView star5Icon;

	private LinearLayout star0Layout;
	private LinearLayout star2Layout;
	private LinearLayout star3Layout;
	private LinearLayout star4Layout;
	private LinearLayout star5Layout;

	// 供监听器访问的静态方法
	public static ImageView getStar0Icon(HotelStarSelectActivity activity) {
		return activity.star0Icon;
	}

	/**
	 * Like the other getters, this returns null if a listener calls it before linkUiVar has run.
	 */
	public static ImageView getStar2Icon(HotelStarSelectActivity activity) {
		return activity.star2Icon;
	}

	public static ImageView getStar3Icon(HotelStarSelectActivity activity) {
		return activity.star3Icon;
	}

	public static ImageView getStar4Icon(HotelStarSelectActivity activity) {
		return activity.star4Icon;
	}

	public static ImageView getStar5Icon(HotelStarSelectActivity activity) {
		return activity.star5Icon;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_star_select);
		// linkUiVar must run before bindListener, because bindListener calls setOnClickListener on
		// the row layouts that linkUiVar assigns; in the reverse order that call would throw
		// NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		ImageView finish = (ImageView) findViewById(R.id.title_finish);
		finish.setOnClickListener(new StarSelectFinishClickListener(this));
		star0Icon=(ImageView) findViewById(R.id.star0_icon);
		star2Icon=(ImageView) findViewById(R.id.star2_icon);
		star3Icon=(ImageView) findViewById(R.id.star3_icon);
		star4Icon=(ImageView) findViewById(R.id.star4_icon);
		star5Icon=(ImageView) findViewById(R.id.star5_icon);
		star0Layout=(LinearLayout) findViewById(R.id.star0_ll);
		star2Layout=(LinearLayout) findViewById(R.id.star2_ll);
		star3Layout=(LinearLayout) findViewById(R.id.star3_ll);
		star4Layout=(LinearLayout) findViewById(R.id.star4_ll);
		star5Layout=(LinearLayout) findViewById(R.id.star5_ll);
	}

	@Override
	public void bindListener() {
		// Row 0 gets StarAnyClickListener, while rows 2 to 5 each get a listener class of their
		// own; there is no row for 1.
		star0Layout.setOnClickListener(new StarAnyClickListener(this));
		star2Layout.setOnClickListener(new Star2ClickListener(this));
		star3Layout.setOnClickListener(new Star3ClickListener(this));
		star4Layout.setOnClickListener(new Star4ClickListener(this));
		star5Layout.setOnClickListener(new Star5ClickListener(this));
	}

	@Override
	public void ensureUi() {
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		Intent intent=getIntent();
		// A missing extra yields -1, which matches no branch, so nothing is highlighted. For
		// example, star = 3 sets only star3Icon's background, and the other icons keep the
		// background they already had.
		int star=intent.getIntExtra("star", -1);
		if(star==0)
		{
			star0Icon.setBackgroundResource(R.drawable.hotel_star_select_icon2);
		}
		else if(star==2)
		{
			star2Icon.setBackgroundResource(R.drawable.hotel_star_select_icon2);
		}
		else if(star==3)
		{
			star3Icon.setBackgroundResource(R.drawable.hotel_star_select_icon2);
		}
		else if(star==4)
		{
			star4Icon.setBackgroundResource(R.drawable.hotel_star_select_icon2);
		}
		else if(star==5)
		{
			star5Icon.setBackgroundResource(R.drawable.hotel_star_select_icon2);
		}
	}
}
