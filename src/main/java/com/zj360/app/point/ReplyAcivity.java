/*
 * Runs a comment screen for one good in an order. onCreate sets a navigation layout, measures the
 * display, then runs linkUi, bindList and ensureUI in that order. The five star buttons share one
 * listener and feed the ratingLevel field, and selectedSort keeps one of the photo, video or text
 * tabs selected. setImages redraws the thumbnail row from a list of MsgType entries and hides the
 * add button once there are three. Static accessors expose the content input, the rating and the
 * star buttons to listener classes in another package.
 */
package com.zj360.app.point;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.type.MsgType;
import com.zj360.app.type.OrderPointType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.ReplySubmitCallBack2;
import unnamed.AddImageClickListener;
import unnamed.ConfirmDeleteImageListener;
import unnamed.DeleteImageClickListener;
import unnamed.UploadImageCallBack;
import unnamed.AddImageCallBack;
import unnamed.BackClickListener7;
import unnamed.StarRatingClickListener;
import unnamed.SubmitCommentClickListener;
import unnamed.GoodSortClickListener;
import unnamed.MediumSortClickListener;
import unnamed.BadSortClickListener;

public class ReplyAcivity extends FLActivity{

	//UI变量
	private EditText contentInput;
	ImageButton backButton;
	
	private Button fiveStarButton;
	private Button fourStarButton;
	private Button threeStarButton;
	private Button twoStarButton;
	private Button oneStarButton;
	
	public static EditText getContentInput(ReplyAcivity activity){
		return activity.contentInput;
	}
	
	/**
	 * The rating is read and written from outside only through these static accessors.
	 */
	public static void setRatingLevel(ReplyAcivity activity,int level){
		activity.ratingLevel = level;
	}	
	
	public static int getRatingLevel(ReplyAcivity activity){
		return activity.ratingLevel;
	}
	
	public static Button getFiveStarButton(ReplyAcivity activity){
		return activity.fiveStarButton;
	}
	
	public static Button getFourStarButton(ReplyAcivity activity){
		return activity.fourStarButton;
	}
	
	public static Button getThreeStarButton(ReplyAcivity activity){
		return activity.threeStarButton;
	}
	
	public static Button getTwoStarButton(ReplyAcivity activity){
		return activity.twoStarButton;
	}
	
	public static Button getOneStarButton(ReplyAcivity activity){
		return activity.oneStarButton;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		navSetContentView(R.layout.activity_reply);
		
		// Metrics must be filled before setImages runs, because thumbnail sizes are computed from
		// metrics.density.
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		linkUi();

		bindList();
	
		ensureUI();
	}

	public Button submitButton;

	public String orderSn;
	public String goodUuid;
	public OrderPointType.Good good;
	
	public Button photoButton;
	public Button videoButton;
	public Button textButton;
	
	public void linkUi() {
		fiveStarButton=(Button) this.findViewById(R.id.fiveStarButton);
		// The screen starts with ratingLevel 1 and the five-star button selected, matching the
		// field's initial value.
		ratingLevel = 1;
		fiveStarButton.setSelected(true);
		fourStarButton=(Button) this.findViewById(R.id.fourStarButton);
		threeStarButton=(Button) this.findViewById(R.id.threeStarButton);
		twoStarButton=(Button) this.findViewById(R.id.twoStarButton);
		oneStarButton=(Button) this.findViewById(R.id.oneStarButton);
		
		contentInput= (EditText) this.findViewById(R.id.numText);
		backButton=(ImageButton) this.findViewById(R.id.backButton);
		submitButton=(Button) this.findViewById(R.id.submitButton);
		
		addImageButton=(ImageView) this.findViewById(R.id.addImageButton);
		imageContainer=(LinearLayout) this.findViewById(R.id.imageContainer);
		
		photoButton=(Button) this.findViewById(R.id.photoButton);
		
		videoButton=(Button) this.findViewById(R.id.videoButton);
		textButton=(Button) this.findViewById(R.id.textButton);
		
	}
	
	
	ImageView addImageButton;
	LinearLayout imageContainer;
	public Bitmap bitmap;
	DisplayMetrics metrics;
	
	public void bindList() {
		backButton.setOnClickListener(new BackClickListener7(this));
		
		// One listener instance serves all five star buttons, so it has to tell them apart by the
		// clicked view.
		OnClickListener l = new StarRatingClickListener(this);
		fiveStarButton.setOnClickListener(l);
		fourStarButton.setOnClickListener(l);
		threeStarButton.setOnClickListener(l);
		twoStarButton.setOnClickListener(l);
		oneStarButton.setOnClickListener(l);
		
		submitButton.setOnClickListener(new SubmitCommentClickListener(this));
		
		photoButton.setOnClickListener(new GoodSortClickListener(this));
		videoButton.setOnClickListener(new MediumSortClickListener(this));
		textButton.setOnClickListener(new BadSortClickListener(this));
		addImageButton.setOnClickListener(new AddImageClickListener(this));
		
	}


	private int ratingLevel = 1;
	
	public void ensureUI() {
		setNavbarTitleText("评论");
		
		Intent intent = getIntent();
		orderSn = intent.getStringExtra("order_sn");
		// The good extra is required; good_uuid is read from it right away, so a missing extra
		// throws a NullPointerException.
		good = (OrderPointType.Good) intent.getSerializableExtra("good");
		goodUuid = good.good_uuid;
		
		// The type extra defaults to 0 when absent.
		replyType = intent.getIntExtra("type", 0);
		
		// The view returned by the inherited getSure() gets a listener bound to this activity.
		getSure().setOnClickListener(new ConfirmDeleteImageListener(this));
		
	}
	
	int replyType = 0;
	
	Button selectedTab = null;
	/**
	 * Keeps a single tab selected by clearing the previous one before marking the new one.
	 */
	public void selectedSort(Button button){
		
		if(selectedTab!=null){
			selectedTab.setSelected(false);
		}
		selectedTab = button;
		selectedTab.setSelected(true);
		
	}
	
	public String message;
	public String imagePath = "";
	public int score = 0;
	
	public MsgType selectedMsg = null;
	public ArrayList<MsgType> images = new ArrayList<MsgType>();
	
	public CallBack replyCallBack = new ReplySubmitCallBack2(this);
	
	public CallBack uploadCallBack = new UploadImageCallBack(this);
	public CallBack submitCallBack = new AddImageCallBack(this);
	
	/**
	 * Rebuilds the thumbnail row from scratch on every call. With two entries the add button stays
	 * visible and two thumbnails are drawn; three or more hide it. Each thumbnail is 70 dp square
	 * with a 10 dp right margin, e.g. 210 px and 30 px at density 3.0. Every thumbnail's listener
	 * gets its index and the same list, so a click can act on that entry.
	 */
	public void setImages(ArrayList<MsgType> imageList){
		
		imageContainer.removeAllViews();
		
		int size = imageList.size();

		if(size >= 3){
			addImageButton.setVisibility(View.GONE);
		}else{
			addImageButton.setVisibility(View.VISIBLE);
		}
		
		for(int i = 0;i < size;i++){
			String photo = imageList.get(i).photo;
			ImageView iv = new ImageView(mContext);
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)(metrics.density*70), (int)(metrics.density*70));
			params.rightMargin = (int) (metrics.density*10);
			iv.setLayoutParams(params);
			
			//防止图片变形
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setImageBitmap(imageList.get(i).bitmap);
			iv.setOnClickListener(new DeleteImageClickListener(this, i, imageList));
			
			imageContainer.addView(iv);
		}
		
	}

}
