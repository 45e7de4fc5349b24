/*
 * Shows the first level of product categories. ensureUi hides the scroll view, shows a loading
 * layout and calls Api.goodCategory(0); the response comes back through categoryCallBack.
 * setCategoryType then builds one row per CategoryType with its name and its picture_s image. Each
 * row layout gets a click listener that carries its CategoryType.
 */
package com.zj360.app.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.CategoryType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CategoryLoadCallback;
import unnamed.CategoryFinishListener;
import unnamed.CategoryItemClickListener4;

public class ShopCategoryActivity extends FLActivity {
	private LayoutInflater inflater;
	public ScrollView scrollView;
	ImageView backImage;
	public ArrayList<CategoryType> categoryList = null;
	LinearLayout categoryLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_category_activity);
		final LayoutInflater inflater = (LayoutInflater) mActivity
				.getBaseContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);

		this.inflater = inflater;

		linkUiVar();
		bindListener();
		ensureUi();
	}

	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.home_scroll_layout);
		backImage = (ImageView) findViewById(R.id.back_btn);
		categoryLayout = (LinearLayout) findViewById(R.id.category_layout);
	}

	public void bindListener() {

		backImage.setOnClickListener(new CategoryFinishListener(this));

	}

	/**
	 * Created as a field initializer, before onCreate calls ensureUi, so the request always has a
	 * callback to report to.
	 */
	CallBack categoryCallBack = new CategoryLoadCallback(this);

	public void ensureUi() {
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Api callMsApi = new Api(this.categoryCallBack, mApp);
		// Sends parent id 0, unlike ShopCategory2Activity, which takes the id from its intent.
		callMsApi.goodCategory(0);
	}

	/**
	 * Removes old rows first, so calling this again shows only the new list. An empty list leaves
	 * the layout blank.
	 */
	public void setCategoryType(ArrayList<CategoryType> categoryList) {
		this.categoryLayout.removeAllViews();
		int len = categoryList.size();
		int i = 0;
		while (i < len) {
			View view = this.inflater.inflate(R.layout.shop_category2_item, null);
			this.categoryLayout.addView(view);
			CategoryType typeItem = categoryList.get(i);

			TextView nameText = (TextView) view
					.findViewById(R.id.bottom_menu_green_txt);
			ImageView imageView = (ImageView) view.findViewById(R.id.good_cartlogo_img);
			LinearLayout itemLayout = (LinearLayout) view
					.findViewById(R.id.bottom_menu_green);

			nameText.setText(new StringBuilder(String.valueOf(typeItem.name))
					.append(" ").toString());
			// picture_s is loaded through AsyncImageUtils, with img_default_300_300 passed as the
			// fallback drawable.
			AsyncImageUtils.setImagePicasso(mContext,imageView, typeItem.picture_s,R.drawable.img_default_300_300);
			// The listener goes on the whole row layout rather than the text, so a tap anywhere on
			// the row triggers it.
			itemLayout.setOnClickListener(new CategoryItemClickListener4(this, typeItem));
			i++;
		}
	}
}
