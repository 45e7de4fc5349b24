/*
 * Shows a list of image URLs as a grid of thumbnails, three to a row. onCreate looks up the views,
 * attaches the back and tab listeners, highlights the first tab, shows a loading layout, and asks
 * Api.getCakePictures for the "uuid" intent extra, with callBack taking the reply.
 * setCertification rebuilds the grid from a URL list and uses getline for the row count. getline
 * reads the photoUrls field, which the static accessors expose to any class holding the activity.
 */
package com.zj360.app.cake;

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

import unnamed.PhotoBackClickListener;
import unnamed.PhotoGridItem0ClickListener;
import unnamed.PhotoGridItem1ClickListener;
import unnamed.PhotoGridItem2ClickListener;
import unnamed.PhotoListCallBack;
import unnamed.PhotoTabOneAltClickListener;
import unnamed.PhotoTabOneClickListener2;
import unnamed.PhotoTabTwoAltClickListener;
import unnamed.PhotoTabTwoClickListener2;

public class PhotoActivity extends FLActivity{
	private LinearLayout photoContainer;
	/**
	 * Created during field initialisation with this activity; ensureUi passes it to Api so the
	 * picture request reports back through it.
	 */
	public CallBack callBack = new PhotoListCallBack(this);
	LinearLayout tabLayoutOne, tabLayoutTwo;
	public Button tabOne, tabOneIndicator, tabTwo, tabTwoIndicator;
	/**
	 * Both are null until the first setBtn call, and they are always assigned together.
	 */
	Button selectedTab, selectedIndicator;
	private LayoutInflater layoutInflater;
	/**
	 * Written only by setPhotoUrls; getline reads its size, so it must be set before getline
	 * receives a non-zero size.
	 */
	private ArrayList<String> photoUrls;

	public static ArrayList getPhotoUrls(PhotoActivity photoActivity){
		return photoActivity.photoUrls;
	}

	public static void setPhotoUrls(PhotoActivity photoActivity, ArrayList arrayList){
		photoActivity.photoUrls = arrayList;
	}

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity);
        layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // linkUiVar must run first, because bindListener and ensureUi use the views it looks up.
        linkUiVar();
        bindListener();
        ensureUi();
    }

	public void linkUiVar() {
		photoContainer = (LinearLayout) findViewById(R.id.photo_container);
		ImageView backImageView = (ImageView) findViewById(R.id.backImageView);
		backImageView.setOnClickListener(new PhotoBackClickListener(this));
		tabOne = (Button) findViewById(R.id.tabOne);
		tabOneIndicator = (Button) findViewById(R.id.tabOneIndicator);
		tabTwo = (Button) findViewById(R.id.tabTwo);
		tabTwoIndicator = (Button) findViewById(R.id.tabTwoIndicator);
		tabLayoutOne = (LinearLayout) findViewById(R.id.tabLayoutOne);
		tabLayoutTwo = (LinearLayout) findViewById(R.id.tabLayoutTwo);
	}
    
	public void bindListener() {
		tabLayoutOne.setOnClickListener(new PhotoTabOneClickListener2(this));
		tabOne.setOnClickListener(new PhotoTabOneAltClickListener(this));
		tabLayoutTwo.setOnClickListener(new PhotoTabTwoClickListener2(this));
		tabTwo.setOnClickListener(new PhotoTabTwoAltClickListener(this));
	}

	/**
	 * On the first call nothing is highlighted yet, so resetting the old pair is skipped.
	 * selectedIndicator needs no null check there because it is set together with selectedTab.
	 */
	public void setBtn(Button selectTab, Button indicator) {
		if (selectedTab != null) {
			selectedTab.setTextColor(getResources().getColor(
					R.color.tempest_textcolor_in_module));
			selectedIndicator.setSelected(false);
		}
		selectedTab = selectTab;
		selectedIndicator = indicator;
		selectTab.setTextColor(getResources().getColor(R.color.nb_text_red));
		indicator.setSelected(true);
	}

	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		this.setBtn(tabOne, tabOneIndicator);
		String uuid = getIntent().getStringExtra("uuid");
		Api api = new Api(callBack, mApp);
		api.getCakePictures(uuid);
	}

	/**
	 * Adds one row per three URLs. The first cell of a row is always filled, and cells past the
	 * last URL are disabled and lose their background. With 5 URLs, row 1 loads indices 3 and 4
	 * and blanks only the third cell, because 1*3+2 = 5 is past index 4.
	 */
	public void setCertification(ArrayList<String> urls) {
		photoContainer.removeAllViews();
		//总行数
		int count = getline(urls.size());
	    for(int i = 0 ; i < count ; i++){
	    	// With a null parent, the row's root layout attributes are not used; addView gives the
	    	// row the container's default LayoutParams.
	    	View view = layoutInflater.inflate(R.layout.share_show_activity_share_pic_grid_row,null);
	    	LinearLayout item0 = (LinearLayout) view.findViewById(R.id.pic_grid_row_item0);
	    	LinearLayout item1 = (LinearLayout) view.findViewById(R.id.pic_grid_row_item1);
	    	LinearLayout item2 = (LinearLayout) view.findViewById(R.id.pic_grid_row_item2);
			ImageView img0 = (ImageView) view.findViewById(R.id.share_show_activity_img_show_pic_gird_item0);
			ImageView img1 = (ImageView) view.findViewById(R.id.share_show_activity_img_show_pic_gird_item1);
			ImageView img2 = (ImageView) view.findViewById(R.id.share_show_activity_img_show_pic_gird_item2);
	    	AsyncImageUtils.setImagePicasso(mContext, img0, urls.get(i * 3), 1, 100, 90);
		    if(i*3+1>urls.size()-1){
		    	item1.setEnabled(false);
		    	item1.setBackgroundDrawable(null);
		    	item2.setEnabled(false);
		    	item2.setBackgroundDrawable(null);
		    }else if(i*3+2>urls.size()-1){
		    	AsyncImageUtils.setImagePicasso(mContext, img1, urls.get(i * 3 + 1), 1, 100, 90);
		    	item2.setEnabled(false);
		    	item2.setBackgroundDrawable(null);
		    }else{
		    	AsyncImageUtils.setImagePicasso(mContext, img1, urls.get(i * 3 + 1), 1, 100, 90);
		    	AsyncImageUtils.setImagePicasso(mContext, img2, urls.get(i * 3 + 2), 1, 100, 90);
		    }
			// Each listener gets the row index i. Blank cells get one too, but because they are
			// disabled they do not fire clicks.
			item0.setOnClickListener(new PhotoGridItem0ClickListener(this, i));
			item1.setOnClickListener(new PhotoGridItem1ClickListener(this, i));
			item2.setOnClickListener(new PhotoGridItem2ClickListener(this, i));
			photoContainer.addView(view);
	    }
	}

    /**
     * Rounds size / 3 up to whole rows and returns 0 for 0. The remainder test reads
     * photoUrls.size(), not size. With 7 in both, 7 % 3 = 1, so 7 / 3 + 1 = 3 rows; with 6, 6 / 3
     * = 2.
     */
    public int getline(int size){
    	if(size != 0){
    	   	if(photoUrls.size()%3 == 0){
        		size = size/3;
        	}else{
        		size = size/3 + 1;
        	}
    	}else{
    		size = 0;
    	}
    	return size;
    }

}
