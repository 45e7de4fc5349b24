/*
 * Shows a KTV's pictures as a grid under a two-button tab header. ensureUi shows a loading layout,
 * selects the first tab pair, and requests the pictures using the "uuid" extra; photoCallBack,
 * built with this activity, handles the reply. The static setPictureUrls and the public
 * setCertification let outside code store the URL list and build the grid. setCertification relies
 * on getline, which reads the stored pictureUrls, so that list must be set before the grid is
 * built.
 */
package com.zj360.app.ktv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PhotoListCallback2;
import unnamed.PhotoCloseClickListener4;
import unnamed.PhotoTabOneClickListener3;
import unnamed.PhotoTabTwoClickListener3;
import unnamed.PhotoTabThreeClickListener2;
import unnamed.PhotoTabFourClickListener2;
import unnamed.PhotoGridFirstClickListener;
import unnamed.PhotoGridSecondClickListener;
import unnamed.PhotoGridThirdClickListener;

public class PhotoActivity extends FLActivity {
	public Button tabButton1, tabButton2, tabButton3, tabButton4;
	Button selectedTabButton,selectedTabButtonAlt;
	LinearLayout firstTabLayout, secondTabLayout;
	private LayoutInflater inflater;
	private LinearLayout photoContainer;
	public CallBack photoCallBack = new PhotoListCallback2(this);
	private ArrayList<String> pictureUrls;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);

		// The inflater is obtained before linkUiVar and ensureUi run and is used by
		// setCertification to inflate each grid row.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	/**
	 * These accessors use raw ArrayList types, and setPictureUrls stores whatever list it receives
	 * without a type check.
	 */
	public static ArrayList getPictureUrls(PhotoActivity activity){
		return activity.pictureUrls;
	}
	public static void setPictureUrls(PhotoActivity activity,ArrayList pictureUrls){
		activity.pictureUrls=pictureUrls;
	}

	@Override
	public void linkUiVar() {
		photoContainer = (LinearLayout) findViewById(R.id.photoContainer);
		ImageView finishImageView = (ImageView) findViewById(R.id.backButton);
		finishImageView.setOnClickListener(new PhotoCloseClickListener4(this));

		tabButton1 = (Button) findViewById(R.id.tabButton1);
		tabButton2 = (Button) findViewById(R.id.tabButton2);
		tabButton3 = (Button) findViewById(R.id.tabButton3);
		tabButton4 = (Button) findViewById(R.id.tabButton4);

		firstTabLayout = (LinearLayout) findViewById(R.id.firstTabLayout);
		secondTabLayout = (LinearLayout) findViewById(R.id.secondTabLayout);
	}

	@Override
	public void bindListener() {
		// Listeners go only on firstTabLayout, tabButton1, secondTabLayout and tabButton3;
		// tabButton2 and tabButton4 get none here.
		firstTabLayout.setOnClickListener(new PhotoTabOneClickListener3(this));
		tabButton1.setOnClickListener(new PhotoTabTwoClickListener3(this));
		secondTabLayout
				.setOnClickListener(new PhotoTabThreeClickListener2(this));
		tabButton3.setOnClickListener(new PhotoTabFourClickListener2(this));
	}

	/**
	 * Tabs work as pairs: btn1 gets orange text and btn2 is set selected. The previous pair is
	 * reset to black_frame text and unselected; both fields are assigned together, so checking one
	 * for null is enough.
	 */
	public void setBtn(Button btn1, Button btn2) {
		if (selectedTabButton != null) {
			selectedTabButton.setTextColor(getResources().getColor(
					R.color.black_frame));
			selectedTabButtonAlt.setSelected(false);
		}
		selectedTabButton = btn1;
		selectedTabButtonAlt = btn2;
		btn1.setTextColor(getResources().getColor(R.color.orange));
		btn2.setSelected(true);
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");

		setBtn(tabButton1,tabButton2);
		String uuid = getIntent().getStringExtra("uuid");
		Api api = new Api(photoCallBack, mApp);
		api.getKtvPictures(uuid);
	}

	// Lays the pictures out in rows of three; cells without a picture are disabled.
	public void setCertification(ArrayList<String> urls) {
		// Each call rebuilds the grid from scratch, so repeated calls do not stack rows.
		photoContainer.removeAllViews();
		int line = getline(urls.size());
		for (int i = 0; i < line; i++) {
			View container = inflater.inflate(R.layout.view_img_ftextlistcell,
					null);

			LinearLayout l = (LinearLayout) container
					.findViewById(R.id.layout_1);
			LinearLayout l2 = (LinearLayout) container
					.findViewById(R.id.layout_2);
			LinearLayout l3 = (LinearLayout) container
					.findViewById(R.id.layout_3);

			ImageView v1 = (ImageView) container.findViewById(R.id.imageView_1);
			ImageView v2 = (ImageView) container.findViewById(R.id.imageView_2);
			ImageView v3 = (ImageView) container.findViewById(R.id.imageView_3);

			// Row i holds urls 3i, 3i+1 and 3i+2. The first cell is always filled, because getline
			// yields only rows whose first index falls within the list.
			AsyncImageUtils.setImagePicasso(mContext, v1, urls.get(i * 3),
					1, 100, 90);

			// Example with 7 urls: rows 0 and 1 are full. In row 2, 3*2+1=7 exceeds the last index
			// 6, so only imageView_1 gets urls.get(6) and the other two cells are disabled with
			// their backgrounds removed. With 8 urls, row 2 takes the middle branch and only the
			// third cell is disabled.
			if (i * 3 + 1 > urls.size() - 1) {
				l2.setEnabled(false);
				l2.setBackgroundDrawable(null);
				l3.setEnabled(false);
				l3.setBackgroundDrawable(null);
			} else if (i * 3 + 2 > urls.size() - 1) {
				AsyncImageUtils.setImagePicasso(mContext, v2, urls.get(i * 3 + 1),
						1, 100, 90);
				l3.setEnabled(false);
				l3.setBackgroundDrawable(null);
			} else {
				AsyncImageUtils.setImagePicasso(mContext, v2, urls.get(i * 3 + 1),
						1, 100, 90);
				AsyncImageUtils.setImagePicasso(mContext, v3, urls.get(i * 3 + 2),
						1, 100, 90);
			}

			// Listeners are attached to all three cells, including disabled ones, and each
			// receives the row index i.
			l.setOnClickListener(new PhotoGridFirstClickListener(this, i));
			l2.setOnClickListener(new PhotoGridSecondClickListener(this, i));
			l3.setOnClickListener(new PhotoGridThirdClickListener(this, i));

			photoContainer.addView(container);
		}
	}
	
	public int getline(int count) {
		
		// A count of 0 gives 0 rows. Otherwise the remainder test uses pictureUrls.size(), not
		// count, so pictureUrls must be set and match count for the result to equal count rounded
		// up to rows of three: 6 gives 2, and 7 gives 3.
		return count == 0 ? 0 : pictureUrls.size()
				% 3 == 0 ? (count / 3) : (count / 3 + 1);
	}

}
