/*
 * Shows a film's pictures as a grid of three thumbnails per row: ensureUi shows a loading layout,
 * highlights the first tab and requests the pictures for the intent's uuid with photoCallBack,
 * which is given this activity. setCertification rebuilds the grid from a list of image paths,
 * loading each with Picasso and tagging each thumbnail listener with its row. getline turns a list
 * length into a row count and reads photoPaths, which the public static accessors let outside code
 * set.
 */
package com.zj360.app.film;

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

import java.util.ArrayList;

import unnamed.PhotoListCallback;
import unnamed.PhotoCloseClickListener;
import unnamed.PhotoLoadClickListener;
import unnamed.PhotoRefreshClickListener;
import unnamed.EnjoyPicturesClickListener;
import unnamed.EnjoyPicturesRetryClickListener;
import unnamed.PhotoThumbClick0Listener;
import unnamed.PhotoThumbClick1Listener;
import unnamed.PhotoThumbClick2Listener;

/**
 * 图片
 *
 */
public class PhotoActivity extends FLActivity {
	private LayoutInflater layoutInflater;
	private ArrayList<String> photoPaths;
	private LinearLayout photoContainer;
	public Button picturesTabButton, certificationTabButton,thirdTabButton ,fourthTabButton;
	LinearLayout picturesTabLayout, certificationTabLayout;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_photo);
		
        // The inflater must exist before ensureUi, since setCertification inflates one row layout
        // per three images.
        layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 链接UI
		linkUiVar();
		// 绑定监听器
		bindListener();
		// 加载主UI
		ensureUi();
	}

	// 表单初始化
	@Override
	public void linkUiVar() {
		photoContainer = (LinearLayout) findViewById(R.id.photo_view);
		ImageView headerCloseImageView = (ImageView) findViewById(R.id.back);
		picturesTabButton = (Button) findViewById(R.id.pictures_tab_button);
		certificationTabButton = (Button) findViewById(R.id.certification_tab_button);
		thirdTabButton = (Button) findViewById(R.id.score_tab_button);
		fourthTabButton = (Button) findViewById(R.id.trend_tab_button);
		picturesTabLayout = (LinearLayout) findViewById(R.id.pictures_tab);
		certificationTabLayout = (LinearLayout) findViewById(R.id.certification_tab);
		headerCloseImageView.setOnClickListener(new PhotoCloseClickListener(this));
		
		
	}

	@Override
	public void bindListener() {
		// The tab layouts and the picture and score buttons each get a listener built with this
		// activity.
		picturesTabLayout.setOnClickListener(new PhotoLoadClickListener(this));
		picturesTabButton
				.setOnClickListener(new PhotoRefreshClickListener(this));
		certificationTabLayout.setOnClickListener(new EnjoyPicturesClickListener(this));
		thirdTabButton.setOnClickListener(new EnjoyPicturesRetryClickListener(this));
	}

	/**
	 * The tab whose text is red and the tab marked selected; both are null until the first setBtn
	 * call.
	 */
	Button tabTextButton, tabSelectButton;

	public void setBtn(Button btn, Button select) {
		// Resets the previous pair to the grey text colour and unselected state before marking the
		// new pair.
		if (tabTextButton != null) {
			// 失去选择
			tabTextButton.setTextColor(getResources().getColor(
					R.color.bbb_text_color));
			tabSelectButton.setSelected(false);
		}

		// 增加选择
		tabTextButton = btn;
		tabSelectButton = select;
		tabTextButton
				.setTextColor(getResources().getColor(R.color.red_text_bt2));
		tabSelectButton.setSelected(true);
	}
	
	// 加载界面初始数据
	@Override
	public void ensureUi() {
		FLActivity activity = (FLActivity) mActivity;
		activity.showLoadingLayout("努力加载中...");
		// The pictures button gets the red text and the certification button the selected state.
		setBtn(picturesTabButton, certificationTabButton);
		
		Intent intent = getIntent();
		String uuid = intent.getStringExtra("uuid");
		// 图片获取
		Api api = new Api(photoCallBack, mApp);
		api.getFilmPictures(uuid);
	}

	// 设置图片
	public void setCertification(ArrayList<String> list) {
		// Clearing first makes each call replace the grid instead of adding rows under the old
		// ones.
		photoContainer.removeAllViews();
		
		int line = getline(list.size());
		for (int i = 0; i < line; i++) {
			View v = layoutInflater.inflate(R.layout.getlist_item, null);
			LinearLayout thumb0 = (LinearLayout) v.findViewById(R.id.image1_bg);
			LinearLayout thumb1 = (LinearLayout) v.findViewById(R.id.image2_bg);
			LinearLayout thumb2 = (LinearLayout) v.findViewById(R.id.image3_bg);
			
			ImageView image1 = (ImageView) v.findViewById(R.id.image1);
			ImageView image2 = (ImageView) v.findViewById(R.id.image2);
			ImageView image3 = (ImageView) v.findViewById(R.id.image3);
			
			// The first slot of a row always has an image, since getline only creates a row when
			// index i*3 exists.
			AsyncImageUtils.setImagePicasso(mContext, image1, list.get(i*3), 1, 100,90);
			
				// Example with 5 paths: row 0 uses 0, 1 and 2; row 1 loads 3, then 4 into the
				// second slot and disables the empty third. With 4 paths, row 1 has only index 3,
				// so both later slots are disabled.
				if(i*3+1>list.size()-1){
					thumb1.setEnabled(false);
					thumb1.setBackgroundDrawable(null);
					
					thumb2.setEnabled(false);
					thumb2.setBackgroundDrawable(null);
					
				}else{
					if(i*3+2>list.size()-1){
						AsyncImageUtils.setImagePicasso(mContext, image2, list.get(i*3+1), 1, 100,90);
						
						thumb2.setEnabled(false);
						thumb2.setBackgroundDrawable(null);
					}else{
					AsyncImageUtils.setImagePicasso(mContext, image2, list.get(i*3+1), 1, 100,90);
					AsyncImageUtils.setImagePicasso(mContext, image3, list.get(i*3+2), 1, 100,90);
					}
				}
			
			// The listeners get the row index i, so the image index is i*3 plus the slot number;
			// disabled slots keep a listener but do not fire clicks.
			thumb0.setOnClickListener(new PhotoThumbClick0Listener(this, i));
			thumb1.setOnClickListener(new PhotoThumbClick1Listener(this, i));
			thumb2.setOnClickListener(new PhotoThumbClick2Listener(this, i));

			photoContainer.addView(v);
		}

	}

	/**
	 * Returns 0 for length 0, otherwise length/3, plus one when photoPaths.size() leaves a
	 * remainder. With photoPaths of the same size, 7 gives 3 rows and 6 gives 2. photoPaths must
	 * be set before a non-zero length is passed.
	 */
	public int getline(int length){
		int line;
		if(length!=0){
			if(photoPaths.size() % 3 == 0){
				line = length / 3;
			}else{
				line = length / 3 + 1;
			}
		}else{
			line = 0;
		}
		return line;
	}
	// 回调
	public CallBack photoCallBack = new PhotoListCallback(this);
	/**
	 * Static access to the private path list for code outside the class.
	 */
	public static ArrayList getPhotoPaths(PhotoActivity photoActivity){
		return photoActivity.photoPaths;
	}
	public static void setPhotoPaths(PhotoActivity photoActivity,ArrayList photoPaths){
		photoActivity.photoPaths = photoPaths;
	}
}
