/*
 * Shows a shop's pictures in a grid. ensureUi shows a loading message, selects tab two, then sends
 * one Api picture request chosen by the "type" extra for the "uuid" extra, with the reply going to
 * loadCallBack. setPictureGroups stores a new set of groups and clears the earlier lists and grid.
 * Rows are built either by setList, three square thumbnails per row sized from the screen width,
 * or by setCertification, three inflated slots per row. setBtn keeps one tab highlighted at a
 * time.
 */
package com.zj360.app.beauty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PhotoLoadCallBack;
import unnamed.PhotoThumbClickListener;
import unnamed.PhotoCloseListener;
import unnamed.PhotoTabOneClickListener;
import unnamed.PhotoTabTwoClickListener;
import unnamed.PhotoTabThreeClickListener;
import unnamed.PhotoTabFourClickListener;
import unnamed.PhotoViewIndexClickListener;
import unnamed.PhotoViewRowStartClickListener;
import unnamed.PhotoViewRowNextClickListener;

public class PhotoActivity extends FLActivity {
	private LayoutInflater inflater;
	DisplayMetrics metrics;
	LinearLayout tabOneLayout, tabThreeLayout;
	Button selectedText, selectedMark;
	public Button tabTwoText, tabTwoMark;
	public Button tabFourText, tabFourMark;
	public ScrollView scrollView;
	private LinearLayout gridLayout;
	float density;
	int  screenWidth, itemSize;
	/**
	 * pictureList and certificationList start empty and are emptied by setPictureGroups; other
	 * classes reach them through the static accessors.
	 */
	private ArrayList<String> pictureList = new ArrayList<String>();
	private ArrayList<String> certificationList = new ArrayList<String>();
	private ArrayList<ArrayList<String>> pictureGroups;
	/**
	 * type holds the "type" extra, or 0 if it is absent.
	 */
	int type = 0;
	public CallBack loadCallBack = new PhotoLoadCallBack(this);

	// Accessors for listener and callback classes outside this package
	public static ArrayList getPictureList(PhotoActivity activity) {
		return activity.pictureList;
	}

	public static ArrayList getCertificationList(PhotoActivity activity) {
		return activity.certificationList;
	}

	public static ArrayList getPictureGroups(PhotoActivity activity) {
		return activity.pictureGroups;
	}

	// Each load's reply replaces the pictures held and shown from the one before.
	public static void setPictureGroups(PhotoActivity activity, ArrayList groups) {
		activity.pictureGroups = groups;
		activity.pictureList.clear();
		activity.certificationList.clear();
		activity.gridLayout.removeAllViews();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_list);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		metrics = new DisplayMetrics();
		// The metrics are read once here; setList takes the density and pixel width from them.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		gridLayout = (LinearLayout) findViewById(R.id.ll_photo_list_grid);
		((ImageView) findViewById(R.id.btn_view_back)).setOnClickListener(new PhotoCloseListener(this));
		tabTwoText = (Button)findViewById(R.id.tv_tab_two_text_);
		tabTwoMark = (Button)findViewById(R.id.tv_tab_two_mark_);
		tabFourText = (Button)findViewById(R.id.tv_tab_four_text_);
		tabFourMark = (Button)findViewById(R.id.tv_tab_four_mark_);
		tabOneLayout = (LinearLayout)findViewById(R.id.ll_tab_one_);
		tabThreeLayout = (LinearLayout)findViewById(R.id.ll_tab_three_);
		scrollView = (ScrollView)findViewById(R.id.sv_content);
	}

	@Override
	public void bindListener() {
		tabOneLayout.setOnClickListener(new PhotoTabOneClickListener(this));
		tabTwoText.setOnClickListener(new PhotoTabTwoClickListener(this));
		tabThreeLayout.setOnClickListener(new PhotoTabThreeClickListener(this));
		tabFourText.setOnClickListener(new PhotoTabFourClickListener(this));	
	}
	/**
	 * Same one-at-a-time pattern as selection: the previous text turns gray_one and its mark is
	 * unselected, then the new text turns red_one and its mark is selected. The first call has no
	 * previous pair to reset.
	 */
	public void setBtn(Button button, Button mark) {
		if (selectedText != null) {
			selectedText.setTextColor(this.getResources().getColor(R.color.gray_one));
			selectedMark.setSelected(false);
		}
		selectedText = button;
		selectedMark = mark;
		selectedText.setTextColor(this.getResources().getColor(R.color.red_one));
		selectedMark.setSelected(true);
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		scrollView.setVisibility(View.GONE);
		// Tab two is highlighted when the screen opens.
		setBtn(tabTwoText, tabTwoMark);
		Intent intent = getIntent();
		// Each listed type value calls one matching Api picture method with the "uuid" extra. An
		// unlisted or missing type sends no request, so the loading layout stays and the content
		// stays hidden.
		type = intent.getIntExtra("type", 0);
		switch (type) {
		case 16:
			new Api(loadCallBack, mApp)
			.getBeautyPictures(intent.getStringExtra("uuid"));
			break;
		case 301:
			new Api(loadCallBack, mApp)
			.getRestaurantPictures(intent.getStringExtra("uuid"));
			break;
		case 1:
			new Api(loadCallBack, mApp)
			.getKtvPictures(intent.getStringExtra("uuid"));
			break;
		case 17:
			new Api(loadCallBack, mApp)
			.getFlowerPictures(intent.getStringExtra("uuid"));
			break;
		case 20:
			new Api(loadCallBack, mApp)
			.getFilmPictures(intent.getStringExtra("uuid"));
			break;
		case 21:
			new Api(loadCallBack, mApp)
			.getMassagePictures(intent.getStringExtra("uuid"));
			break;
		case 22:
			new Api(loadCallBack, mApp)
			.getSceneryPictures(intent.getStringExtra("uuid"));
			break;
		case 18:
			new Api(loadCallBack, mApp)
			.getCakePictures(intent.getStringExtra("uuid"));
			break;
		case 19:
			new Api(loadCallBack, mApp)
			.getEnjoyPictures(intent.getStringExtra("uuid"));
			break;
		default:
			break;
		}
	}
	/**
	 * Appends the list's rows to gridLayout, which setPictureGroups has cleared for this load. An
	 * empty list leaves one empty row.
	 */
	public void setList(ArrayList<String> list) {
		density = metrics.density;
		screenWidth = metrics.widthPixels;
		// Three squares share the width minus 40dp. At 1080 px and density 3 this gives
		// (1080-120)/3 = 320 px each, leaving room for three 10dp left margins (3 × 350 = 1050
		// px).
		itemSize = (screenWidth-(int)(40*density))/3;
		LinearLayout line = new LinearLayout(mContext);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		line.setLayoutParams(lp);
		line.setOrientation(LinearLayout.HORIZONTAL);
		
		gridLayout.addView(line);
		for(int i =0 ; i<list.size();i++) {
			ImageView image = new ImageView(mContext);
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(itemSize, itemSize);
			l.leftMargin = (int)(10*metrics.density);
			image.setLayoutParams(l);
			image.setTag(list.get(i));
			image.setBackgroundResource(R.drawable.default_bg);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			
			AsyncImageUtils.setImagePicasso(mContext, image, list.get(i), R.drawable.default_bg);
			// The listener gets i, the picture's position within list.
			image.setOnClickListener(new PhotoViewIndexClickListener(this, i));
			// A new row starts at i = 3, 6, 9..., so each row holds three pictures; seven pictures
			// fill rows of 3, 3 and 1. The i>2 test stops i = 0 from starting a second row.
			if (i>2&&i%3==0){
				line = new LinearLayout(mContext);
				LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
						);
				llp.topMargin = (int)(10*metrics.density);
				line.setLayoutParams(llp);
				line.setOrientation(LinearLayout.HORIZONTAL);
				gridLayout.addView(line);
			}
			// The image is added after any new row is created, so index 3 becomes the first item
			// of row two.
			line.addView(image);
		}
	}
	/**
	 * 账号认证类图片显示
	 */
	public void setCertification(ArrayList<String> list) {
		// Unlike setList, this method clears gridLayout itself before building.
		gridLayout.removeAllViews();
		// end is the row count from getline; an empty list gives 0 rows and leaves the grid empty.
		int end =  getline(list.size());
		for (int i = 0; i < end; i++) {
			View part;
			part = inflater.inflate(R.layout.photo_certification, null);
			LinearLayout photoLayout1 = (LinearLayout) part.findViewById(R.id.ll_photo_layout1);
			LinearLayout photoLayout2 = (LinearLayout) part.findViewById(R.id.ll_photo_layout2);
			LinearLayout photoLayout3 = (LinearLayout) part.findViewById(R.id.ll_photo_layout3);
			ImageView photoView1 = (ImageView) part.findViewById(R.id.iv_photo_1);
			ImageView photoView2 = (ImageView) part.findViewById(R.id.iv_photo_2);
			ImageView photoView3 = (ImageView) part.findViewById(R.id.iv_photo_3);
			int num = 100;
			// Index i*3 is always in range because end is the rounded-up row count.
			AsyncImageUtils.setImagePicasso(mContext, photoView1, list.get(i*3),1,num,90);
			// Slots past the end of the list are disabled and lose their background. With 4
			// pictures there are 2 rows, and in row i=1 index 4 exceeds 3, so slots two and three
			// are disabled. With 5 pictures, row 1 loads index 4 into slot two and disables only
			// slot three.
			if (i*3+1>list.size()-1) {
				photoLayout2.setEnabled(false);
				photoLayout2.setBackgroundDrawable(null);
				photoLayout3.setEnabled(false);
				photoLayout3.setBackgroundDrawable(null);
			}else if(i*3+2>list.size()-1) {
				AsyncImageUtils.setImagePicasso(mContext, photoView2, list.get(i*3+1),1,num,90);
				photoLayout3.setEnabled(false);
				photoLayout3.setBackgroundDrawable(null);
			}else {
				AsyncImageUtils.setImagePicasso(mContext, photoView2, list.get(i*3+1),1,num,90);
				AsyncImageUtils.setImagePicasso(mContext, photoView3, list.get(i*3+2),1,num,90);
			}
			// All three slot listeners receive the row index i, not a picture index.
			photoLayout1.setOnClickListener(new PhotoViewRowStartClickListener(this, i));
			photoLayout2.setOnClickListener(new PhotoViewRowNextClickListener(this, i));
			photoLayout3.setOnClickListener(new PhotoThumbClickListener(this, i));
			gridLayout.addView(part);
		}
	}
	// Number of three-picture rows needed for the given count
	public int getline(int count) {
		// Rounds up, for example 6 gives 2, 7 gives 7/3+1 = 3, and 0 gives 0.
		if (count == 0) {
			return 0;
		} else {
			if (count%3==0){
				return count/3;
			}else {
				return count/3+1;
			}
		}
	}
}
