/*
 * Shows a grid of photos for the record whose "uuid" comes in the launching intent. onCreate sets
 * the layout, links the views, binds click listeners and then calls ensureUi, which shows a
 * loading layout, highlights the first tab and asks the Api for the pictures with callBack as the
 * receiver. setCertification rebuilds the grid three photos per row and attaches per-cell
 * listeners that are told the row index. photoUrls is private but is read and written through the
 * static accessors, and getline also reads it, so it must be set before setCertification runs on a
 * non-empty list.
 */
package com.zj360.app.foot;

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

import unnamed.PhotoListCallBack3;
import unnamed.PhotoCloseClickListener2;
import unnamed.PhotoLoadClickListener2;
import unnamed.PhotoLoadAltClickListener;
import unnamed.PhotoEnjoyClickListener;
import unnamed.PhotoEnjoyRefreshClickListener;
import unnamed.PhotoImageClickListener;
import unnamed.PhotoImageNextClickListener;
import unnamed.PhotoImageThirdClickListener;

public class PhotoActivity extends FLActivity {
	private LinearLayout photoContainer;
	private ArrayList<String> photoUrls;

	public Button firstTabButton, secondTabButton, thirdTabButton,
			fourthTabButton;
	LinearLayout firstTabLayout, secondTabLayout;
	Button selectedButton;
	Button selectedIndicator;
	private LayoutInflater inflater;
	/**
	 * Given to the Api in ensureUi, so it is the receiver of the picture request made there.
	 */
	public CallBack callBack = new PhotoListCallBack3(this);

	/**
	 * Static accessor that lets code outside this class read the private photoUrls list.
	 */
	public static ArrayList getPhotoUrls(PhotoActivity photoActivity) {
		return photoActivity.photoUrls;
	}

	/**
	 * Stores the given list as-is in photoUrls; getline later depends on it not being null.
	 */
	public static void setPhotoUrls(PhotoActivity photoActivity,
			ArrayList purls) {
		photoActivity.photoUrls = purls;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activittphoto);
		// setCertification inflates every row with this inflater, so it must be set before any
		// grid is built.
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		photoContainer = (LinearLayout) findViewById(R.id.urlContainer);
		ImageView backImageView = (ImageView) findViewById(R.id.back_button);
		firstTabButton = (Button) findViewById(R.id.btn_tab1);
		secondTabButton = (Button) findViewById(R.id.btn_tab2);
		thirdTabButton = (Button) findViewById(R.id.btn_tab3);
		fourthTabButton = (Button) findViewById(R.id.btn_tab4);
		firstTabLayout = (LinearLayout) findViewById(R.id.layout_tab1);
		secondTabLayout = (LinearLayout) findViewById(R.id.layout_tab2);
		backImageView.setOnClickListener(new PhotoCloseClickListener2(this));

	}

	@Override
	public void bindListener() {
		firstTabLayout.setOnClickListener(new PhotoLoadClickListener2(this));
		firstTabButton.setOnClickListener(new PhotoLoadAltClickListener(this));
		secondTabLayout.setOnClickListener(new PhotoEnjoyClickListener(this));
		thirdTabButton.setOnClickListener(new PhotoEnjoyRefreshClickListener(
				this));

		
	}

	/**
	 * Only one tab is highlighted at a time: the previous button gets the title colour back and
	 * its indicator is deselected before the new pair is marked. selectedButton and
	 * selectedIndicator are always assigned together, so checking one for null covers both.
	 */
	public void setBtn(Button btn, Button indicator) {
		if (selectedButton != null) {
			selectedButton.setTextColor(getResources().getColor(
					R.color.txt_color_title));
			selectedIndicator.setSelected(false);
		}
		selectedButton = btn;
		selectedIndicator = indicator;
		btn.setTextColor(getResources().getColor(R.color.txt_color_base));
		indicator.setSelected(true);
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// The second tab button is passed as the indicator of the first tab.
		setBtn(firstTabButton, secondTabButton);
		Api api = new Api(callBack, mApp);
		api.getMassagePictures(this.getIntent().getStringExtra("uuid"));
	}

	public void setCertification(ArrayList<String> certification) {
		photoContainer.removeAllViews();
		// Row count for the grid; each row holds up to three photos, with index i*3 being its
		// first cell.
		int line = getline(certification.size());
		for (int i = 0; i < line; i++) {
			View photoLayout = inflater.inflate(R.layout.item_photo, null);
			LinearLayout ll1 = (LinearLayout) photoLayout
					.findViewById(R.id.ll1);
			LinearLayout ll2 = (LinearLayout) photoLayout
					.findViewById(R.id.ll2);
			LinearLayout ll3 = (LinearLayout) photoLayout
					.findViewById(R.id.ll3);
			ImageView iv1 = (ImageView) photoLayout.findViewById(R.id.iv1);
			ImageView iv2 = (ImageView) photoLayout.findViewById(R.id.iv2);
			ImageView iv3 = (ImageView) photoLayout.findViewById(R.id.iv3);
			// The first cell of a row is always filled, because a row exists only when index i*3
			// is inside the list.
			AsyncImageUtils.setImagePicasso(mContext, iv1,
					certification.get(i * 3), 1, 100, 90);
			// Fills the remaining cells by how many photos are left. With 4 photos, row 1 starts
			// at index 3, and 3+1 > 3, so cells two and three are disabled and lose their
			// background. With 5 photos, only cell three is cleared.
			if (i * 3 + 1 > certification.size() - 1) {
				ll2.setEnabled(false);
				ll2.setBackgroundDrawable(null);
				ll3.setEnabled(false);
				ll3.setBackgroundDrawable(null);
			} else if (i * 3 + 2 > certification.size() - 1) {
				AsyncImageUtils.setImagePicasso(mContext, iv2,
						certification.get(i * 3 + 1), 1, 100, 90);
				ll3.setEnabled(false);
				ll3.setBackgroundDrawable(null);
			} else {
				AsyncImageUtils.setImagePicasso(mContext, iv2,
						certification.get(i * 3 + 1), 1, 100, 90);
				AsyncImageUtils.setImagePicasso(mContext, iv3,
						certification.get(i * 3 + 2), 1, 100, 90);
			}
			// Each listener receives only the row index; the listener class tells which of the
			// three cells was tapped. Empty cells also get one, but disabled views do not deliver
			// clicks.
			ll1.setOnClickListener(new PhotoImageClickListener(this, i));
			ll2.setOnClickListener(new PhotoImageNextClickListener(this, i));
			ll3.setOnClickListener(new PhotoImageThirdClickListener(this, i));
			photoContainer.addView(photoLayout);
		}
	}

	/**
	 * Returns 0 for an empty list, otherwise size / 3 rounded up. For example, 7 gives 7 / 3 + 1 =
	 * 3 rows and 6 gives 2. The remainder test reads photoUrls rather than size, so both must
	 * describe the same list for the count to hold.
	 */
	public int getline(int size) {
		return size == 0 ? 0 : photoUrls.size() % 3 == 0 ? size / 3
				: size / 3 + 1;
	}

}
