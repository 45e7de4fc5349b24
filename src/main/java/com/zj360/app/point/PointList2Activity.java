/*
 * Runs a point-goods screen with a horizontal strip of category buttons built from a server reply,
 * and a list area whose content depends on which category is selected. onCreate sets the layout,
 * binds views, attaches listeners that each receive this activity, and starts the category request
 * through goodCategoryCallBack. renderCategories turns a JSON category array into buttons, with a
 * synthetic id-0 entry first, and selects that first button. selectedSort and selectCategory share
 * the selectedButton, categoryButtons and pointList state: id 0 shows emptyLayout, and any other
 * id drives a lazily created PointList3. On each resume, a logged-in user's cart points are
 * requested through cartCallBack.
 */
package com.zj360.app.point;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.PointList2;
import com.zj360.app.list.PointList3;
import com.zj360.app.type.CategoryType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.PointList2BackClickListener;
import unnamed.PointList2SigninClickListener;
import unnamed.PointList2CategoryTypeToken;
import unnamed.PointList2SortClickListener;
import unnamed.PointList2LoadCallBack;
import unnamed.PointList2UserPointClickListener;
import unnamed.PointList2SearchClickListener;
import unnamed.PointList2SearchBarClickListener;
import unnamed.PointList2CartClickListener;
import unnamed.PointList2EmptyClickListener;
import unnamed.PointList2DismissClickListener;
import unnamed.PointList2CartCallBack;

public class PointList2Activity extends FLActivity{
	
	/**
	 * The order matters: the layout must be set before linkUiVar calls findViewById, listeners
	 * need the bound fields, and ensureUi fires the network request last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TAG = TAG;
		
		setContentView(R.layout.activity_point_list2);
		
		linkUiVar();

		bindListener();
	
		ensureUi();
	}
	
	//UI变量
	private LinearLayout tabLayout;
	private ImageButton leftArrowButton;
	private ImageButton rightArrowButton;
	EditText searchInput;
	private LinearLayout categoryContainer;
	Button synthesisButton;
	Button priceButton;
	public LinearLayout filterLayout;
	public PullToRefreshListView goodListView;
	PullToRefreshListView categoryListView;
	LinearLayout emptyLayout;
	LinearLayout listLayout;
	HorizontalScrollView categoryScroll;
	public TextView countText;
		
	@Override
	public void linkUiVar() {
		tabLayout = (LinearLayout) findViewById(R.id.tabLayout);
		leftArrowButton = (ImageButton) findViewById(R.id.leftArrowButton);
		rightArrowButton =  (ImageButton) findViewById(R.id.rightArrowButton);
		searchInput = (EditText)findViewById(R.id.searchInput);
		// The back button is wired here rather than in bindListener and is not kept in a field,
		// since nothing else touches it.
		ImageButton button=(ImageButton) findViewById(R.id.backButton);
		categoryContainer = (LinearLayout) findViewById(R.id.categoryContainer);
		button.setOnClickListener(new PointList2BackClickListener(this));
		synthesisButton = (Button)findViewById(R.id.synthesisButton);
		priceButton = (Button)findViewById(R.id.priceButton);
		filterLayout = (LinearLayout)findViewById(R.id.filterLayout);
		goodListView = (PullToRefreshListView)findViewById(R.id.goodListView);
		categoryListView = (PullToRefreshListView)findViewById(R.id.categoryListView);
		emptyLayout = (LinearLayout)findViewById(R.id.emptyLayout);
		listLayout = (LinearLayout)findViewById(R.id.listLayout);
		categoryScroll = (HorizontalScrollView)findViewById(R.id.categoryScroll);
		countText = (TextView)findViewById(R.id.countText);
	}
	
	//事件监听
		@Override
		public void bindListener() {
			// Every listener is constructed with this activity so it can reach the package-visible
			// fields and methods such as selectedSort.
			tabLayout.setOnClickListener(new PointList2UserPointClickListener(this));
			leftArrowButton.setOnClickListener(new PointList2SearchClickListener(this));
			searchInput.setOnClickListener(new PointList2SearchBarClickListener(this));
			rightArrowButton.setOnClickListener(new PointList2CartClickListener(this));
			filterLayout.setOnClickListener(new PointList2EmptyClickListener(this));
			synthesisButton.setOnClickListener(new PointList2DismissClickListener(this));
			priceButton.setOnClickListener(new PointList2SigninClickListener(this));
	}

	/**
	 * goodCategoryCallBack is a field initializer, so it already exists when this runs; field
	 * initializers finish before onCreate is ever called.
	 */
	@Override
	public void ensureUi() {
		//初始化商品类别
		new Api(goodCategoryCallBack, mApp).goodCategory();
	}
	
	/**
	 * Null while the id-0 entry is selected; created on the first non-zero category and afterwards
	 * reused through refreshByid.
	 */
	PointList3 pointList;
	
	/**
	 * 设置商品数据
	 * @param l
	 */
	public static void setGoodList(PointList2Activity activity,PointList2 l){
		// Static setter so code outside the class can store into the private goodList field.
		activity.goodList = l;
	}
	
	private PointList2 goodList;
	public static void renderCategories(final PointList2Activity activity,final String result){
		// Clears the strip before rebuilding it; categoryButtons is a separate list and is not
		// cleared here.
		activity.categoryContainer.removeAllViews();
		//设置商品分类
		Gson gson = new Gson();       
        // The TypeToken subclass supplies the full generic type ArrayList<CategoryType>, which
        // Gson cannot recover from a plain class because of erasure.
        Type type = new PointList2CategoryTypeToken(activity).getType();
        
        // Malformed JSON lands in the catch below and is only printed, leaving the strip empty and
        // nothing selected.
        try{  
            ArrayList<CategoryType> categoryArray =  gson.<ArrayList<CategoryType>>fromJson(result, type);
            
            // The id-0 entry is inserted at index 0 and is the case selectedSort treats as "show
            // emptyLayout, no list".
            CategoryType catetyoryType = new CategoryType();
            catetyoryType.id = 0;
            catetyoryType.name="首页";
            
            categoryArray.add(0,catetyoryType);
            
            //将商品分类加入到容器中
            float height=44;
    		// Button height is 44 dp converted to pixels, e.g. density 2.0 gives (int)(2.0*44) =
    		// 88 px.
    		float dp = activity.getMetricsDensity();
    		int size = categoryArray.size();
            for (int i = 0; i < size; i++) {
            	Button button = new Button(activity.mContext);
            	button.setTextAppearance(activity.mContext, R.style.b4_46);
            	button.setBackgroundResource(R.drawable.transparent_white);
            	button.setShadowLayer(0, 0, 0, 00);
            	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(                    
            		LinearLayout.LayoutParams.WRAP_CONTENT, (int)(dp *height));            
            	button.setLayoutParams(params); 
            	button.setText(categoryArray.get(i).name);
            	// The category id goes into both id and tag; selectedSort and selectCategory read
            	// the tag, which must stay an Integer.
            	button.setId(categoryArray.get(i).id);
            	button.setTag(categoryArray.get(i).id);
            	button.setOnClickListener(new PointList2SortClickListener(activity));
            	activity.categoryContainer.addView(button);
            	activity.categoryButtons.add(button);
            	// Selecting the first button, the id-0 entry, puts the screen into its empty state
            	// right after rendering.
            	if(i == 0){
            		activity.selectedSort(button);
            	}
            	
			}
    		
            
        }catch(JsonSyntaxException ex){  
            ex.printStackTrace();  
        }  
        
        
	}
	
	Button selectedButton = null;
	ArrayList<Button> categoryButtons = new ArrayList<Button>();
	
	/**
	 * Keeps exactly one button selected. The button's tag must be an Integer, because it is
	 * unboxed below.
	 */
	public void selectedSort(Button button){
		if(selectedButton!=null){
			selectedButton.setSelected(false);
		}
		selectedButton = button;
		selectedButton.setSelected(true);
		
		int categoryId = (Integer) button.getTag();
		
		// For id 0 the list is dropped, so the next non-zero category builds a fresh PointList3
		// instead of refreshing the old one.
		if(categoryId == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
			pointList = null;
        }else{
    		if(pointList==null){
        		// The id is passed as a string, e.g. 7 becomes "7".
        		pointList = new PointList3(this.categoryListView, mActivity, categoryId+"");
        	}else{
        		pointList.refreshByid(categoryId+"");
        	}
        	
        	emptyLayout.setVisibility(View.GONE);
        	listLayout.setVisibility(View.VISIBLE);
        }
	}
	
	//读取商品分类数据
	CallBack goodCategoryCallBack = new PointList2LoadCallBack(this);
	
	CallBack cartCallBack = new PointList2CartCallBack(this);
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, not just the first, so the cart point count is
		// re-requested each time, but only for a logged-in user.
		if(mApp.isLogged()){
			new Api(cartCallBack, mApp).cartPoint();	
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Both image caches are cleared when the screen is destroyed.
		AsyncImageUtils.clearCache(mContext);
		ImageLoaderUtil.clreaCache();
        System.gc();
	}

	/**
	 * Finds the first button whose tag, as a string, equals typeId, selects it and scrolls the
	 * strip to its x position. If nothing matches, scrollX stays 0 and the strip scrolls to its
	 * start. The NewApi suppression covers View.getX, which needs API 11.
	 */
	@SuppressLint("NewApi")
	public void selectCategory(String typeId){
		
		float scrollX = 0;
		
		for(int i=0;i<categoryButtons.size();i++){
			if(typeId.equals(categoryButtons.get(i).getTag()+"")){
				selectedSort(categoryButtons.get(i));
				scrollX = categoryButtons.get(i).getX();
				break;
			}
		}
		String scrollLog = scrollX+"-------------";
		categoryScroll.setScrollX((int) scrollX);
		
	}
	
}
