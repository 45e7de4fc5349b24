/*
 * Shows a uuid's pictures in rows of three: ensureUi shows a loading layout, highlights the first
 * tab and calls getEnjoyPictures with the uuid extra, and PhotoListCallBack4 handles the reply.
 * setCertification rebuilds the grid from a list of URLs, and getline works out how many rows to
 * inflate. The inflater is taken in onCreate before any grid is built, and pictureUrls is reached
 * from outside through the static accessors.
 */
package com.zj360.app.fun;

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

import unnamed.PhotoListCallBack4;
import unnamed.PhotoCloseClickListener3;
import unnamed.PhotoLoadAllClickListener;
import unnamed.PhotoLoadAllAltClickListener;
import unnamed.PhotoLoadOtherClickListener;
import unnamed.PhotoLoadOtherAltClickListener;
import unnamed.PhotoOpenViewClickListener;
import unnamed.PhotoOpenViewNextClickListener;
import unnamed.PhotoOpenViewLastClickListener;

public class PhotoActivity extends FLActivity {

	public CallBack pictureCallBack = new PhotoListCallBack4(this);

	public Button tabAllButton, tabSecondButton;
	public Button tabFirstButton, tabThirdButton;
	LinearLayout tabAllLayout, tabSecondLayout;

	Button selectedTextButton, selectedButton;

	private LinearLayout pictureContainer;
	private ArrayList<String> pictureUrls;

	private LayoutInflater inflater;

	/**
	 * Raw-typed static accessors let helper classes read and replace pictureUrls; getline reads
	 * this field, so it must be set before getline runs with a non-zero count.
	 */
	public static ArrayList getPictureUrls(PhotoActivity activity) {
		return activity.pictureUrls;
	}

	public static void setPictureUrls(PhotoActivity activity,
			ArrayList pictureUrls) {
		activity.pictureUrls = pictureUrls;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		// Obtained before linkUiVar and ensureUi, because setCertification inflates every row with
		// it.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();

		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		pictureContainer = (LinearLayout) findViewById(R.id.photo_list);

		ImageView closeImage = (ImageView) findViewById(R.id.back_image);

		tabAllButton = (Button) findViewById(R.id.photo_personal);
		tabFirstButton = (Button) findViewById(R.id.business);
		tabSecondButton = (Button) findViewById(R.id.service);
		tabThirdButton = (Button) findViewById(R.id.shop_photo);
		tabAllLayout = (LinearLayout) findViewById(R.id.productinfo_personal);
		tabSecondLayout = (LinearLayout) findViewById(R.id.header3);

		closeImage.setOnClickListener(new PhotoCloseClickListener3(this));

	}

	@Override
	public void bindListener() {

		// The tab layout and its button share one listener pair, so a tap on either loads the same
		// list; the second tab is wired the same way.
		tabAllLayout.setOnClickListener(new PhotoLoadAllClickListener(this));
		tabAllButton.setOnClickListener(new PhotoLoadAllAltClickListener(this));

		tabSecondLayout
				.setOnClickListener(new PhotoLoadOtherClickListener(this));
		tabSecondButton
				.setOnClickListener(new PhotoLoadOtherAltClickListener(this));

	}

	public void setBtn(Button textBtn, Button btn) {
		// Works like a radio group: the previous text button goes back to black and its partner
		// button is deselected, then the new pair turns yellow and is selected. Both fields are
		// set together, so they are null only before the first call.
		if (selectedTextButton != null) {
			selectedTextButton.setTextColor(getResources().getColor(
					R.color.font_black));
			selectedButton.setSelected(false);
		}
		selectedTextButton = textBtn;
		selectedButton = btn;

		selectedTextButton.setTextColor(getResources().getColor(
				R.color.font_yellow));
		selectedButton.setSelected(true);
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");

		// Starts with tabAllButton as the coloured text and tabFirstButton as the selected button
		// before the picture request is sent.
		setBtn(tabAllButton, tabFirstButton);
		Api api = new Api(pictureCallBack, mApp);
		Intent intent = getIntent();
		api.getEnjoyPictures(intent.getStringExtra("uuid"));
	}

	public void setCertification(final ArrayList<String> pictures) {

		// Clears the old rows first, so calling this again with a new list replaces the grid
		// instead of adding to it.
		pictureContainer.removeAllViews();

		for (int i = 0; i < getline(pictures.size()); i++) {
			View view = inflater.inflate(R.layout.photo_gallery_item_line, null);
			LinearLayout gallery_item_line_all = (LinearLayout) view
					.findViewById(R.id.gallery_item_line_all);

			LinearLayout one_gg_info = (LinearLayout) view
					.findViewById(R.id.one_gg_info);
			LinearLayout two_gg_info = (LinearLayout) view
					.findViewById(R.id.two_gg_info);

			ImageView photo_gallery_item_line_pic1 = (ImageView) view
					.findViewById(R.id.photo_gallery_item_line_pic1);
			ImageView photo_gallery_item_line_pic2 = (ImageView) view
					.findViewById(R.id.photo_gallery_item_line_pic2);
			ImageView photo_gallery_item_line_pic3 = (ImageView) view
					.findViewById(R.id.photo_gallery_item_line_pic3);

			// The first cell of a row always gets a picture, because every row getline counts
			// begins at index i*3.
			AsyncImageUtils.setImagePicasso(mContext,
					photo_gallery_item_line_pic1, pictures.get(i * 3 + 0), 1,
					100, 90);

			// When index i*3+1 is past the end, the row holds one picture: both later cells are
			// disabled and lose their background. For example, with 4 pictures row 1 shows index 3
			// and disables the other two cells.
			if (i * 3 + 1 > pictures.size() - 1) {
				one_gg_info.setEnabled(false);
				one_gg_info.setBackgroundDrawable(null);
				two_gg_info.setEnabled(false);
				two_gg_info.setBackgroundDrawable(null);
			} else if (i * 3 + 2 > pictures.size() - 1) {
				AsyncImageUtils.setImagePicasso(mContext,
						photo_gallery_item_line_pic2, pictures.get(i * 3 + 1),
						1, 100, 90);
				two_gg_info.setEnabled(false);
				two_gg_info.setBackgroundDrawable(null);
			} else {
				AsyncImageUtils.setImagePicasso(mContext,
						photo_gallery_item_line_pic2, pictures.get(i * 3 + 1),
						1, 100, 90);
				AsyncImageUtils.setImagePicasso(mContext,
						photo_gallery_item_line_pic3, pictures.get(i * 3 + 2),
						1, 100, 90);
			}

			// Each cell's listener gets the row index i, so the receiving listener can work out
			// which picture was tapped from the row and the cell.
			gallery_item_line_all
					.setOnClickListener(new PhotoOpenViewClickListener(this, i));

			one_gg_info
					.setOnClickListener(new PhotoOpenViewNextClickListener(
							this, i));
			two_gg_info.setOnClickListener(new PhotoOpenViewLastClickListener(
					this, i));

			pictureContainer.addView(view);
		}
	}

	public int getline(int count) {
		// An empty count gives no rows, without reading pictureUrls.
		if (count == 0) {
			return 0;
		} else {
			// The remainder test uses pictureUrls.size(), not count; with 7 entries in pictureUrls
			// and count 7 the result is 7/3 + 1 = 3 rows, and with 6 and 6 it is exactly 2.
			if (pictureUrls.size() % 3 == 0) {
				count = count / 3;
			} else {
				count = (count / 3) + 1;
			}
		}
		return count;
	}
}
