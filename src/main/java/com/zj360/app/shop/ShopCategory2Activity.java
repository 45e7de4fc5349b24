/*
 * Lists the subcategories of the category whose id arrives in the "id" intent extra. ensureUi
 * hides the scroll view, shows a loading layout and calls Api.goodCategory with that id; results
 * arrive through categoryCallBack. setCategoryType then renders one name row per CategoryType.
 * Each row's click listener carries that row's CategoryType object.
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
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.Category2LoadCallback;
import unnamed.Category2FinishListener;
import unnamed.Category2ItemClickListener;

public class ShopCategory2Activity extends FLActivity {
	private LayoutInflater inflater;
	public ScrollView scrollView;
	ImageView backImage;
	public ArrayList<CategoryType> categoryList = null;
	LinearLayout categoryLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_category2_activity);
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
		backImage.setOnClickListener(new Category2FinishListener(this));
	}

	/**
	 * This is a field initializer, so the callback already exists when onCreate reaches ensureUi
	 * and starts the request.
	 */
	CallBack categoryCallBack = new Category2LoadCallback(this);

	public void ensureUi() {
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		// When the extra is missing the id is 0, the same value ShopCategoryActivity sends for its
		// own request.
		int pid_cur = getIntent().getIntExtra("id", 0);
		Api callMsApi = new Api(this.categoryCallBack, mApp);
		callMsApi.goodCategory(pid_cur);
	}

	/**
	 * Clearing first means repeated calls replace the rows instead of appending them. An empty
	 * list leaves the layout blank.
	 */
	public void setCategoryType(ArrayList<CategoryType> categoryList) {
		this.categoryLayout.removeAllViews();
		int size = categoryList.size();
		int i = 0;
		while (i < size) {
			View view = this.inflater.inflate(R.layout.shop_category, null);
			this.categoryLayout.addView(view);
			CategoryType categoryType = categoryList.get(i);

			TextView categoryName = (TextView) view
					.findViewById(R.id.bottom_menu_green_txt);

			categoryName.setText(new StringBuilder(String
					.valueOf(categoryType.name)).append(" ").toString());
			categoryName.setOnClickListener(new Category2ItemClickListener(this,
					categoryType));
			i++;
		}
	}
}
