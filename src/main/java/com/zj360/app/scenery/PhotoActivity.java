/*
 * Shows the pictures of one scenery item, identified by the "uuid" extra. ensureUi shows a loading
 * layout, highlights the first tab pair, and requests the pictures through Api with
 * pictureCallBack, which is built with this activity. The static getPictures and setPictures
 * expose the private pictures list to outside callers. setCertification lays a list of paths out
 * three per row in photoContainer, using getline for the row count. setBtn tracks one highlighted
 * tab pair.
 */
package com.zj360.app.scenery;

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

import java.util.ArrayList;

import unnamed.PhotoLoadCallBack2;
import unnamed.FinishClickListener5;
import unnamed.EnjoyPicturesTabListener;
import unnamed.EnjoyPicturesTabListener2;
import unnamed.RecentPicturesTabListener;
import unnamed.RecentPicturesTabListener2;
import unnamed.PhotoGridFirstListener;
import unnamed.PhotoGridSecondListener;
import unnamed.PhotoGridThirdListener;

public class PhotoActivity extends FLActivity {

	public Button tabButton3;
	Button tabButton1;
	Button tabButton2;
	LinearLayout tabLayout1;
	public Button tabButton4;

	/**
	 * Rebuilt from scratch on each setCertification call.
	 */
	private LinearLayout photoContainer; //显示图片的容器

	private LayoutInflater inflater;

    private ArrayList<String> pictures;

	public Button tabButton5;
	LinearLayout tabLayout2;
	public Button tabButton6;

	/**
	 * Created with this activity, so any results it handles reach this instance.
	 */
	public CallBack pictureCallBack = new PhotoLoadCallBack2(PhotoActivity.this);

	// Accessors used by the callbacks
	public static ArrayList getPictures(PhotoActivity activity) {
		return activity.pictures;
	}

	public static void setPictures(PhotoActivity activity, ArrayList pictures) {
		activity.pictures = pictures;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_act);
		inflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		photoContainer = (LinearLayout) findViewById(R.id.grid_photo);
		((ImageView) findViewById(R.id.back_btn))
				.setOnClickListener(new FinishClickListener5(PhotoActivity.this));
		tabButton3 = (Button) findViewById(R.id.rdbtn_tour);
		tabButton4 = (Button) findViewById(R.id.txt_tour);
		tabButton5 = (Button) findViewById(R.id.rdbtn_enjoy);
		tabButton6 = (Button) findViewById(R.id.txt_enjoy);

		tabLayout1 = (LinearLayout) findViewById(R.id.layout_select2);
		tabLayout2 = (LinearLayout) findViewById(R.id.layout_select3);


	}

	@Override
	public void bindListener() {
		tabLayout1.setOnClickListener(new EnjoyPicturesTabListener(PhotoActivity.this));
		tabButton3.setOnClickListener(new EnjoyPicturesTabListener2(PhotoActivity.this));
		tabLayout2.setOnClickListener(new RecentPicturesTabListener(PhotoActivity.this));
		tabButton5.setOnClickListener(new RecentPicturesTabListener2(PhotoActivity.this));
	}

	/**
	 * tabButton1 and tabButton2 hold the pair highlighted last. Both are null until the first
	 * call, so that call only highlights. Each later call resets the old text colour to
	 * title_bar_blue and deselects the old button before highlighting the new pair.
	 */
	public void setBtn(Button textView, Button radioButton) {
		// 重置
		if (tabButton1 != null) {
			tabButton1.setTextColor(getResources().getColor(
					R.color.title_bar_blue));
			tabButton2.setSelected(false);
		}
		// 设置选中元素
		this.tabButton1 = textView;
		this.tabButton2 = radioButton;
		textView.setTextColor(getResources().getColor(R.color.c_ff));
		radioButton.setSelected(true);

	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// The tabButton3 and tabButton4 pair is highlighted before the request goes out, so the
		// first tab shows as chosen during loading.
		setBtn(tabButton3, tabButton4);
		Intent intent = getIntent();
		String scenery_uuid = intent.getStringExtra("uuid");
		
		Api api = new Api(pictureCallBack, mApp);
		api.getSceneryPictures(scenery_uuid);
	}

	/**
	 * Each row inflates item_photo with three cells. Cell one always gets path i*3. Cells two and
	 * three get i*3+1 and i*3+2 only if those indexes exist; otherwise they are disabled and lose
	 * their background. Example with 5 paths: row 0 fills all three cells; row 1 puts index 3 in
	 * cell one and index 4 in cell two, and disables cell three because 5 > 4.
	 */
	public void setCertification(ArrayList<String> picturePath) {
		photoContainer.removeAllViews();
		int lines = getline(picturePath.size());
		for (int i = 0; i < lines; i++) {
			View gridView = inflater.inflate(R.layout.item_photo, null);
			LinearLayout layout_one = (LinearLayout) gridView.findViewById(R.id.layout_one);
			LinearLayout layout_two = (LinearLayout) gridView
					.findViewById(R.id.layout_two);
			LinearLayout layout_three = (LinearLayout) gridView
					.findViewById(R.id.layout_three);
			ImageView img_one = (ImageView) gridView.findViewById(R.id.img_one);
			ImageView img_two = (ImageView) gridView.findViewById(R.id.img_two);
			ImageView img_three = (ImageView) gridView
					.findViewById(R.id.img_three);
			AsyncImageUtils.setImagePicasso(mContext,img_one, picturePath.get(i * 3),
					1, 100, 90);
			if (i*3+1>picturePath.size()-1) {
				layout_two.setEnabled(false);
				layout_two.setBackgroundDrawable(null);
				layout_three.setEnabled(false);
				layout_three.setBackgroundDrawable(null);
			}else if(i*3+2>picturePath.size()-1){
				AsyncImageUtils.setImagePicasso(mContext,img_two,
						picturePath.get(i * 3+1),
						1, 100, 90);
				layout_three.setEnabled(false);
				layout_three.setBackgroundDrawable(null);
			}else {
				AsyncImageUtils.setImagePicasso(mContext,img_two,
						picturePath.get(i * 3+1),
						1, 100, 90);
				AsyncImageUtils.setImagePicasso(mContext,img_three,
						picturePath.get(i * 3+2),
						1, 100, 90);
			}
			// Each cell listener gets the row index i together with this activity.
			layout_one.setOnClickListener(new PhotoGridFirstListener(PhotoActivity.this, i));
			layout_two.setOnClickListener(new PhotoGridSecondListener(PhotoActivity.this, i));
			layout_three.setOnClickListener(new PhotoGridThirdListener(PhotoActivity.this, i));
			photoContainer.addView(gridView);
		}
	}

	/**
	 * Returns 0 for a size of 0. Otherwise it returns size/3, plus one row when the remainder test
	 * fails. That test reads pictures.size(), so pictures must be set before a non-zero size is
	 * passed. Example: 7 pictures gives 7 % 3 = 1, so 7/3 + 1 = 3 rows.
	 */
	public int getline(int size) {
		int line = 0;
		if (size != 0) {
			if (pictures.size() % 3 == 0) {
				line = size / 3;
			} else {
				line = size / 3 + 1;
			}
		}
		return line;
	}

}
