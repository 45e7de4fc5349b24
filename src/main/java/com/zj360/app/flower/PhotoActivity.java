/*
 * Shows a grid of photos, three per row. ensureUi shows a loading message, highlights the first
 * pair of tab buttons and asks the Api for the pictures of the "uuid" extra, with photoCallBack
 * receiving the reply. setCertification rebuilds the container from a list of image strings, using
 * getline for the row count and AsyncImageUtils to load each image. setBtn keeps one pair of tab
 * buttons highlighted at a time. The static accessors share photoList with other classes.
 */
package com.zj360.app.flower;

import android.content.Context;
import android.content.Intent;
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

import unnamed.PhotoListCallBack2;
import unnamed.PhotoBackListener;
import unnamed.PhotoEnjoyAllClickListener;
import unnamed.PhotoEnjoyAllRefreshListener;
import unnamed.PhotoEnjoyOtherClickListener;
import unnamed.PhotoFilterClickListener;
import unnamed.PhotoViewOpenListener;
import unnamed.PhotoViewOpenNextListener;
import unnamed.PhotoViewOpenLastListener;

public class PhotoActivity extends FLActivity {

	public Button firstTab;
	public Button secondTab;
	public Button thirdTab;
	public Button fourthTab;
	
	Button leftTab;
	Button rightTab;

	LinearLayout tabLayout1;
	LinearLayout tabLayout2;

	private LinearLayout photoContainer;
	private java.util.ArrayList<String> photoList;

	/**
	 * Obtained in onCreate before linkUiVar; setCertification needs it to inflate each row.
	 */
	private LayoutInflater inflater;

	/**
	 * Static accessors let the listener and callback classes reach the photo list.
	 */
	public static java.util.ArrayList<String> getPhotoList(PhotoActivity activity) {
		return activity.photoList;
	}

	public static void setPhotoList(PhotoActivity activity, java.util.ArrayList<String> photoList) {
		activity.photoList = photoList;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_photo);
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 绑定控件
		this.linkUiVar();
		// 绑定事件
		this.bindListener();
		// 确保UI
		this.ensureUi();
	}

	@Override
	public void linkUiVar() {
		photoContainer = (LinearLayout) findViewById(R.id.photo_container_layout);
		ImageView backImage = (ImageView) findViewById(R.id.nav_but_left);
		backImage.setOnClickListener(new PhotoBackListener(this));
		
		firstTab = (Button) findViewById(R.id.mall_tab1_button);
		secondTab = (Button) findViewById(R.id.orderlist_tab1_button);
		thirdTab = (Button) findViewById(R.id.orderlist_tab3_button);
		fourthTab = (Button) findViewById(R.id.orderlist_tab2_button);

		tabLayout1 = (LinearLayout) findViewById(R.id.mall_tab1_layout);
		tabLayout2 = (LinearLayout) findViewById(R.id.mall_tab2_layout);
	}

	@Override
	public void bindListener() {
		tabLayout1.setOnClickListener(new PhotoEnjoyAllClickListener(this));
		firstTab.setOnClickListener(new PhotoEnjoyAllRefreshListener(this));
		tabLayout2.setOnClickListener(new PhotoEnjoyOtherClickListener(this));
		thirdTab.setOnClickListener(new PhotoFilterClickListener(this));
	}

	/**
	 * Clears the old pair first, setting its left text back to main_text and deselecting its right
	 * button. It then gives the new left button white text and selects the new right one. leftTab
	 * and rightTab are only assigned together, so the null test on leftTab covers both; neither
	 * argument may be null.
	 */
	public void setBtn(Button left, Button right) {
		if (leftTab != null) {
			leftTab.setTextColor(this.getResources().getColor(R.color.main_text));
			rightTab.setSelected(false);
		}
		leftTab = left;
		rightTab = right;
		
		left.setTextColor(this.getResources().getColor(R.color.white));
		right.setSelected(true);
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// firstTab and secondTab become the starting pair, so the next setBtn call has a previous
		// pair to clear.
		setBtn(firstTab, secondTab);
		Api api = new Api(this.photoCallBack, mApp);
		Intent intent = getIntent();
		String uuid = intent.getStringExtra("uuid");
		// A missing uuid extra is passed on as null.
		api.getFlowerPictures(uuid);
	}

	// 显示图片
	public void setCertification(java.util.ArrayList<String> photoList) {
		// Clears earlier rows first, so a second call replaces the grid instead of adding to it.
		photoContainer.removeAllViews();
		int row = 3;// 每行的图片个数
		int max = photoList.size();
		// getline reads the photoList field for its remainder test, so this row count holds when
		// the argument and the field are the same list.
		int line = getline(max);// 行数
		for (int i = 0; i < line; i++) {
			View view = inflater.inflate(R.layout.photo_row, null);
			LinearLayout group1 = (LinearLayout) view.findViewById(R.id.photo_inner_layout1);
			LinearLayout group2 = (LinearLayout) view.findViewById(R.id.photo_inner_layout2);
			LinearLayout group3 = (LinearLayout) view.findViewById(R.id.photo_inner_layout3);
			ImageView button1 = (ImageView) view.findViewById(R.id.photo_imageview_first);
			ImageView button2 = (ImageView) view.findViewById(R.id.photo_imageview_second);
			ImageView button3 = (ImageView) view.findViewById(R.id.photo_imageview_third);

			// The first cell of each row always has a photo, because a row exists only when index
			// i*3 falls within the list.
			AsyncImageUtils.setImagePicasso(mContext, button1, photoList.get(i * row), 1, 100, 90);

			// Cells past the last photo are disabled and lose their background. With 7 photos, the
			// third row starts at index 6; since 7 > 6, only its first cell is filled. With 8
			// photos, index 7 is the last, so the second cell is filled and only the third is
			// cleared.
			if (i * row + 1 > photoList.size() - 1) {
				group2.setEnabled(false);
				group2.setBackgroundDrawable(null);
				group3.setEnabled(false);
				group3.setBackgroundDrawable(null);
			} else if (i * row + 2 > photoList.size() - 1) {
				AsyncImageUtils.setImagePicasso(mContext, button2, photoList.get(i * row + 1), 1, 100, 90);
				group3.setEnabled(false);
				group3.setBackgroundDrawable(null);
			} else {
				AsyncImageUtils.setImagePicasso(mContext, button2, photoList.get(i * row + 1), 1, 100, 90);
				AsyncImageUtils.setImagePicasso(mContext, button3, photoList.get(i * row + 2), 1, 100, 90);
			}

			// Each listener gets the row index i. Disabled cells get one too, but a disabled view
			// does not fire click listeners.
			group1.setOnClickListener(new PhotoViewOpenListener(this, i));
			group2.setOnClickListener(new PhotoViewOpenNextListener(this, i));
			group3.setOnClickListener(new PhotoViewOpenLastListener(this, i));

			photoContainer.addView(view);
		}
	}

	// 求有几行
	public int getline(int n) {
		// Returns n/3 rounded up: 7 gives 2 full rows plus 1, so 3 rows, and 9 gives 3. When n is
		// 0 it returns 0 before photoList is read, so an empty list works even if the field is
		// null.
		int aLine = 0;
		if (n == 0) {
			return aLine;
		}

		if ((photoList.size() % 3) == 0) {
			aLine = n / 3;
		} else {
			aLine = n / 3 + 1;
		}
		return aLine;
	}

	/**
	 * Built together with the instance, so it exists when ensureUi passes it to the Api.
	 */
	public CallBack photoCallBack = new PhotoListCallBack2(this);
}
