/*
 * Lets the user pick an area within the stored city. The content is hidden, a loading layout is
 * shown and the area list is requested for the stored city id; populateAreaButtons then lays the
 * returned areas out as equal-width buttons, three per row. Screen metrics are captured in
 * onCreate before any of this, because the button sizes are derived from them.
 */
package com.zj360.app.shop;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.AreaType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.ShopAreaCallBack;
import unnamed.ShopAreaCloseListener;
import unnamed.ShopAreaItemClickListener;

/**
 * 城市专区首页  区域选择
 */
public class ShopAreaActivity extends FLActivity {

	/**
	 * 返回按钮
	 */
	ImageView backButton;
	/**
	 * 显示区域名称
	 */
	LinearLayout areaContainer;
	/**
	 * 区域数据
	 */
	public ArrayList<AreaType> areaTypes = null;
	/**
	 * 区域CallBack
	 */
	CallBack areaCallBack = new ShopAreaCallBack(this);
	/**
	 * 内容
	 */
	public ScrollView contentScroll;
	/**
	 * 显示屏分辨率
	 */
	DisplayMetrics displayMetrics;
	/**
	 * 密度
	 */
	float density;
	/**
	 * 显示屏幕宽度
	 */
	int screenWidth;
	int buttonWidth;
	
	/**
	 * 设置布局资源文件
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_area);
		
		displayMetrics = new DisplayMetrics();
		// Must be filled before populateAreaButtons runs, since that method reads density and
		// width from these metrics.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	/**
	 * 链接
	 */
	@Override
	public void linkUiVar() {
		contentScroll = (ScrollView) findViewById(R.id.contentScroll);
		backButton = (ImageView) findViewById(R.id.backButton);
		areaContainer = (LinearLayout) findViewById(R.id.shopAreaButtonLayout);
	}

	/**
	 * 事件绑定
	 */
	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ShopAreaCloseListener(this));
	}
	
	@Override
	public void ensureUi() {
		//隐藏中间显示内容
		contentScroll.setVisibility(View.GONE);
		//显示加载中页面
		showLoadingLayout("努力加载中...");
		//本地保存城市id
		String cityId = mApp.getPreference("local.zj360.city.id");
		new Api(areaCallBack, mApp).getAreaList(cityId);
	}
	
	
	/**
	 * 循环生成按钮显示区域名称
	 * @param inst
	 * @param areaTypes2
	 */
	@SuppressWarnings("deprecation")
	public static void populateAreaButtons(ShopAreaActivity inst, ArrayList areaTypes2) {
		// Static and handed the activity, so it can be called from a callback. Button width is
		// (screen width minus 40dp) / 3: a 1080-pixel screen at density 3 gives (1080 - 120) / 3 =
		// 320 pixels, and with 10dp (30 px) left margins three buttons take 1050 pixels.
		inst.areaContainer.removeAllViews();
		
		inst.density = inst.displayMetrics.density;
		inst.screenWidth = inst.displayMetrics.widthPixels;
		//每个按钮的宽度(像素)
		inst.buttonWidth = (inst.screenWidth - (int)(40 * inst.density)) / 3;
		
		// The first row is added before the loop, so an empty list still leaves one empty row in
		// the container.
		LinearLayout layout = new LinearLayout(inst.mContext);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		inst.areaContainer.addView(layout);
		
		
		for (int i = 0; i < areaTypes2.size(); i++) {
			Button btn = new Button(inst.mContext);
			// Each button is 38dp tall with a 10dp left margin, so the spacing scales with screen
			// density.
			LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
					inst.buttonWidth, (int)(38 * inst.displayMetrics.density));
			parms.leftMargin = (int)(10 * inst.displayMetrics.density);
			
			btn.setLayoutParams(parms);
			btn.setTextAppearance(inst.mContext, R.style.text_sr_whitepeach);
			btn.setBackgroundResource(R.drawable.btn_area_bg);
			btn.setGravity(Gravity.CENTER);
			// The list is a raw ArrayList, so each element is cast to AreaType; any other element
			// type throws ClassCastException here.
			btn.setText(((AreaType) areaTypes2.get(i)).name);
			// The tag holds the whole AreaType, and the click listener gets the list and index, so
			// each button knows which area it stands for.
			btn.setTag(areaTypes2.get(i));
			btn.setSelected(false);
			
			btn.setOnClickListener(new ShopAreaItemClickListener(inst, areaTypes2, i));
			
			// A new row starts at indexes 3, 6, 9 and so on, giving rows of three: seven areas
			// make rows [0,1,2], [3,4,5] and [6]. Only these later rows get the 10dp top margin.
			if (i > 2 && i % 3 == 0) {
				layout = new LinearLayout(inst.mContext);
				LinearLayout.LayoutParams parmss = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				parmss.topMargin = (int) (inst.displayMetrics.density * 10);
				
				layout.setLayoutParams(parmss);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				inst.areaContainer.addView(layout);
			}
			
			// The button is added after any row break, so the fourth button opens the second row
			// instead of filling the first.
			layout.addView(btn);
		}
		
		
	}
}
