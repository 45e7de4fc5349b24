/*
 * Shows a list of beauty shops with three filter panels, for area, category and sort order, each a
 * grid of clickable labels placed three per row. onCreate reads the screen metrics, then runs
 * linkUiVar, bindListener and ensureUi in that order, and registers a receiver for the
 * "zj360.select.city" broadcast that onDestroy unregisters. ensureUi reads location and city from
 * preferences, builds the BeautyList over the pull-to-refresh view, and starts the category and
 * area requests with callbacks built on this activity. It then fills the sort panel from four
 * fixed entries. The static showAreaList and showCategoryList rebuild their panels from a list
 * passed in by the caller, and selectType keeps a single panel open at a time.
 */
package com.zj360.app.beauty;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.BeautyList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.CategoryType;
import com.zj360.app.type.SortType;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaItemClickListener;
import unnamed.AreaListCallBack;
import unnamed.AreaPanelToggleListener;
import unnamed.BeautyBackClickListener;
import unnamed.BeautySearchClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.CategoryListCallBack;
import unnamed.CategoryPanelToggleListener;
import unnamed.CitySelectedReceiver;
import unnamed.NoOpBeautyClickListener;
import unnamed.NoOpBeautyClickListener2;
import unnamed.NoOpBeautyClickListener3;
import unnamed.OpenCitySelectListener;
import unnamed.SortItemClickListener;
import unnamed.SortPanelToggleListener;

public class BeautyListActivity extends FLActivity{
    
    ImageButton backButton;
    
    private TextView cityLabelView;
    
    /**
     * Header bars of the three filters; bindListener gives each one a panel toggle listener built
     * with this activity.
     */
    private LinearLayout filterAreaLayout;
    private LinearLayout filterCategoryLayout;
    private LinearLayout filterSortLayout;
    
    private TextView areaLabelView;
    private TextView categoryLabelView;
    private TextView sortLabelView;
    
    /**
     * Arrow images of the three filter bars, reachable from outside this class only through the
     * static getters below.
     */
    private ImageView areaArrowView;
    private ImageView categoryArrowView;
    private ImageView sortArrowView;
    
    /**
     * Bar that bindListener wires to OpenCitySelectListener.
     */
    private LinearLayout filterBackLayout;
    
    //地区
    private LinearLayout areaTabLayout;
    /**
     * Emptied and refilled by showAreaList each time it is called.
     */
    private LinearLayout areaContainer;
    private LinearLayout rangeTabLayout;
    
    //分类
    private LinearLayout categoryTabLayout;
    /**
     * Emptied and refilled by showCategoryList, in the same way as the area container.
     */
    private LinearLayout categoryContainer;
    private LinearLayout distanceTabLayout;
    
    //排序
    private LinearLayout sortTabLayout;
    /**
     * Filled by showSortList from ensureUi with the four fixed sort entries.
     */
    private LinearLayout sortContainer;
    private LinearLayout priceTabLayout;
    
    private ImageButton searchButton;
    //
    public PullToRefreshListView listView;
    //
    float density;
    /**
     * Filled in onCreate before ensureUi runs, because ensureUi and the grid builders read density
     * and widthPixels from it.
     */
    DisplayMetrics displayMetrics;
    int screenWidth;
    /**
     * Width in pixels of one grid label, set in ensureUi and used by all three grid builders; it
     * stays 0 until ensureUi computes it.
     */
    int itemWidth;
    //
    public String cityId;
    /**
     * Read from preferences in ensureUi and handed to BeautyList; cityId is also parsed as an
     * integer for the area request, and cityName fills the city label.
     */
    public String latitude;
    public String longitude;
    public String cityName;
    //
    CallBack categoryCallBack=new CategoryListCallBack(this);
    /**
     * Built at field initialization with this activity, so they exist before onCreate runs;
     * ensureUi passes them to the category and area requests.
     */
    public CallBack areaCallBack=new AreaListCallBack(this);
    //
    public ArrayList<CategoryType> categoryList;
    public ArrayList<AreaType> areaList;
    //
    public int sortIndex=0;
    public int categoryIndex=0;
    public int pageIndex=1;
    //
    public boolean isAreaLoaded=false;
    public boolean isCategoryLoaded=false;
    public boolean isSortLoaded=false;
    //
    public BeautyList beautyList;
    //
    BroadcastReceiver cityReceiver;
    /**
     * The open panel, its arrow and its label, remembered by selectType so that the next call can
     * close them; all three are null until the first call, which is why selectType checks each one
     * before resetting it.
     */
    LinearLayout selectedLayout=null;
    ImageView selectedImage=null;
    TextView selectedText=null;
    
    /**
     * Static accessors that return this activity's private views to code holding an activity
     * reference; each returns whatever linkUiVar stored, so the result is null before linkUiVar
     * has run.
     */
    public static ImageView getAreaArrowView(BeautyListActivity mAct){
        return mAct.areaArrowView;
    }
    
    public static ImageView getCategoryArrowView(BeautyListActivity mAct){
        return mAct.categoryArrowView;
    }
    
    public static ImageView getSortArrowView(BeautyListActivity mAct){
        return mAct.sortArrowView;
    }
    
    public static TextView getCityLabelView(BeautyListActivity mAct){
        return mAct.cityLabelView;
    }
    
    public static TextView getAreaLabelView(BeautyListActivity mAct){
        return mAct.areaLabelView;
    }
    
    public static TextView getCategoryLabelView(BeautyListActivity mAct){
        return mAct.categoryLabelView;
    }
    
    public static TextView getSortLabelView(BeautyListActivity mAct){
        return mAct.sortLabelView;
    }
    
    public static LinearLayout getAreaTabLayout(BeautyListActivity mAct){
        return mAct.areaTabLayout;
    }
    
    public static LinearLayout getCategoryTabLayout(BeautyListActivity mAct){
        return mAct.categoryTabLayout;
    }
    
    public static LinearLayout getSortTabLayout(BeautyListActivity mAct){
        return mAct.sortTabLayout;
    }
    
    /**
     * Order matters here: the layout must be inflated before linkUiVar looks views up, the display
     * metrics must be read before ensureUi sizes the grid, and bindListener dereferences the
     * fields that linkUiVar fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beauty_list);
        //获取屏幕分辨率
        this.displayMetrics=new DisplayMetrics();
        this.mActivity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        //
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
        //注册 
        cityReceiver=new CitySelectedReceiver(this);
        // The receiver listens only for the "zj360.select.city" action; it must stay paired with
        // the unregister in onDestroy, because Android throws IllegalArgumentException when asked
        // to unregister a receiver that is not registered.
        IntentFilter filter=new IntentFilter();
        filter.addAction("zj360.select.city");
        this.registerReceiver(cityReceiver,filter);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoaderUtil.clreaCache();
        //反注册
        this.unregisterReceiver(cityReceiver);
    }

    /**
     * Each cast must match the widget type declared in beauty_list, or it throws
     * ClassCastException at startup; an id absent from the layout leaves its field null.
     */
    @Override
    public void linkUiVar() {
        this.backButton=(ImageButton)this.findViewById(R.id.activity_content_id_top_back);
        this.listView=(PullToRefreshListView)this.findViewById(R.id.activity_beauty_list_list);
        //
        this.filterAreaLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_filter_area);
        this.filterCategoryLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_filter_category);
        this.filterSortLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_filter_order);
        //
        this.areaContainer=(LinearLayout)this.findViewById(R.id.activity_beauty_list_area_container);
        this.cityLabelView=(TextView)this.findViewById(R.id.activity_away_list_txt_hint_city);
        this.sortContainer=(LinearLayout)this.findViewById(R.id.activity_beauty_list_order_container);
        //
        this.areaTabLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_area);
        this.categoryTabLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_category);
        this.sortTabLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_order);
        //
        this.filterBackLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_filter_select_city);
        this.categoryContainer=(LinearLayout)this.findViewById(R.id.activity_beauty_list_category_container);
        this.priceTabLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_order_price);
        this.distanceTabLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_category_distance);
        this.rangeTabLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_list_layout_area_range);
        //
        this.areaArrowView=(ImageView)this.findViewById(R.id.activity_beauty_list_img_filter_area);
        this.categoryArrowView=(ImageView)this.findViewById(R.id.activity_beauty_list_img_filter_category);
        this.sortArrowView=(ImageView)this.findViewById(R.id.activity_beauty_list_img_filter_order);
        //  
        this.areaLabelView=(TextView)this.findViewById(R.id.activity_beauty_list_txt_filter_area_label);
        this.categoryLabelView=(TextView)this.findViewById(R.id.activity_beauty_list_txt_filter_category_label);
        this.sortLabelView=(TextView)this.findViewById(R.id.activity_beauty_list_txt_filter_order_label);
        //搜索按钮
        this.searchButton=(ImageButton)this.findViewById(R.id.activity_content_id_top_search);
    }

    /**
     * Every listener is constructed with this activity as its argument; all the views come from
     * linkUiVar, so linkUiVar must have run first.
     */
    @Override
    public void bindListener() {
        this.areaTabLayout.setOnClickListener(new NoOpBeautyClickListener2(this));
        this.categoryTabLayout.setOnClickListener(new NoOpBeautyClickListener3(this));
        this.sortTabLayout.setOnClickListener(new NoOpBeautyClickListener(this));
        
        this.backButton.setOnClickListener(new BeautyBackClickListener(this));
        this.searchButton.setOnClickListener(new BeautySearchClickListener(this));
        
        this.filterAreaLayout.setOnClickListener(new AreaPanelToggleListener(this));
        this.filterCategoryLayout.setOnClickListener(new CategoryPanelToggleListener(this));
        this.filterSortLayout.setOnClickListener(new SortPanelToggleListener(this));
        
        this.filterBackLayout.setOnClickListener(new OpenCitySelectListener(this));
    }
    
    /**
     * Closes the previous selection by hiding its layout, resetting its arrow to arrow_down and
     * setting its text to gray 0xFF666666. It then opens the given one with arrow_up and orange
     * 0xFFFF9900. Passing the trio that is already selected hides it and shows it again, so it
     * stays open. All three arguments must be non-null, because each is dereferenced right after
     * being stored.
     */
    public void selectType(LinearLayout layout,ImageView img,TextView txt){
        if(this.selectedLayout!=null){
            this.selectedLayout.setVisibility(View.GONE);
        }
        if(this.selectedImage!=null){
            this.selectedImage.setBackgroundResource(R.drawable.arrow_down);
        }
        if(this.selectedText!=null){
            this.selectedText.setTextColor(0xFF666666);
        }
        //显示层
        this.selectedLayout=layout;
        this.selectedLayout.setVisibility(View.VISIBLE);
        //箭头图片
        this.selectedImage=img;
        this.selectedImage.setBackgroundResource(R.drawable.arrow_up);
        //
        this.selectedText=txt;
        this.selectedText.setTextColor(0xFFFF9900);
    }

    @Override
    public void ensureUi() {
        // Preferences are read first because both BeautyList and the area request depend on these
        // values.
        this.latitude=this.mApp.getPreference("local.zj360.lat");
        this.longitude=this.mApp.getPreference("local.zj360.lng");
        this.cityId=this.mApp.getPreference("local.zj360.city.id");
        this.cityName=this.mApp.getPreference("local.zj360.city.name");
        //
        this.beautyList=new BeautyList(
            this.listView,
            this.mActivity,
            this.latitude,
            this.longitude,
            this.cityId
        );
        //加载数据
        new Api(this.categoryCallBack,this.mApp).getCategoryList(2);
        // Integer.valueOf needs the stored city id to be a decimal integer string; otherwise it
        // throws NumberFormatException and onCreate fails.
        new Api(this.areaCallBack,this.mApp).get_area(Integer.valueOf(this.cityId));
        //
        this.density=this.displayMetrics.density;
        this.screenWidth=this.displayMetrics.widthPixels;
        // Three labels per row, each with a 10dp left margin, share the screen width minus 40dp.
        // On a 720px screen at density 2 this gives (720 - 80) / 3 = 213px, and a full row takes 3
        // × (213 + 20) = 699px. The int cast truncates 40 × density before the subtraction.
        this.itemWidth=(this.screenWidth-((int) (40*this.density)))/3;
        //
        this.cityLabelView.setText("当前城市："+this.cityName);
        //排序的固定数据
        ArrayList nb=new ArrayList();
        // Four fixed options with ids 1 to 4. Adding at explicit indices 0 to 3 gives the same
        // result as appending, so display order equals id order. The list is raw, and showSortList
        // casts each element back to SortType.
        SortType ost=new SortType(1, "默认排序");
        nb.add(0,ost);

        SortType ost2=new SortType(2, "离我最近");
        nb.add(1,ost2);

        SortType ost3=new SortType(3, "价格最低");
        nb.add(2,ost3);
        
        SortType ost4=new SortType(4, "好评优先");
        nb.add(3,ost4);
        
        // Must come after itemWidth is computed above, because every sort label takes its width
        // from it.
        this.showSortList(nb);
    }
    
    /**
     * Rebuilds the area panel; clearing the container first makes a repeated call replace the grid
     * instead of appending to it. Each element must be an AreaType, or the cast throws
     * ClassCastException. An empty list leaves one empty row in the container. Each label's
     * listener receives the whole list and the label's index.
     */
    public static void showAreaList(BeautyListActivity mAct,ArrayList list){
        //
        mAct.areaContainer.removeAllViews();
        //
        LinearLayout currLineLayout=new LinearLayout(mAct.mContext);
        LinearLayout.LayoutParams lineParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        currLineLayout.setLayoutParams(lineParams);
        currLineLayout.setOrientation(LinearLayout.HORIZONTAL);
        //
        mAct.areaContainer.addView(currLineLayout);
        //
        for(int i=0;i<list.size();i++){
            AreaType areaData=(AreaType)list.get(i);
            //
            TextView txt=new TextView(mAct.mContext);
            LinearLayout.LayoutParams txtParams=new LinearLayout.LayoutParams(
                mAct.itemWidth,
                (int) (38*mAct.displayMetrics.density)
            );
            txtParams.leftMargin=(int) (10*mAct.displayMetrics.density);
            txt.setLayoutParams(txtParams);
            txt.setBackgroundResource(R.drawable.bg_btn_white);
            txt.setTextColor(mAct.mContext.getResources().getColorStateList(R.color.style_color_txt_gray_darkyello));
            txt.setGravity(Gravity.CENTER);
            //
            txt.setText(areaData.name);
            //
            txt.setOnClickListener(new AreaItemClickListener(mAct,list,i));
            //
            if(i>2 && i%3==0){
                // A new row starts before items 3, 6, 9 and so on, giving three labels per row;
                // with 7 areas the rows hold items 0–2, 3–5 and 6. Rows after the first get an 8dp
                // top margin.
                currLineLayout=new LinearLayout(mAct.mContext);
                LinearLayout.LayoutParams lineParams2=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                lineParams2.topMargin=(int) (8*mAct.displayMetrics.density);
                currLineLayout.setLayoutParams(lineParams2);
                currLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                //
                mAct.areaContainer.addView(currLineLayout);
            }
            // The label is added only after the row check, so the item that triggers a new row
            // becomes the first label of that row.
            currLineLayout.addView(txt);
        }
    }
    
    /**
     * Same grid build as showAreaList, but for CategoryType elements with
     * CategoryItemClickListener; the container is also cleared first, so a repeated call replaces
     * the panel.
     */
    public static void showCategoryList(BeautyListActivity mAct,ArrayList list){
        //
        mAct.categoryContainer.removeAllViews();
        //
        LinearLayout currLineLayout=new LinearLayout(mAct.mContext);
        LinearLayout.LayoutParams lineParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        currLineLayout.setLayoutParams(lineParams);
        currLineLayout.setOrientation(LinearLayout.HORIZONTAL);
        //
        mAct.categoryContainer.addView(currLineLayout);
        //
        for(int i=0;i<list.size();i++){
            CategoryType categoryData=(CategoryType)list.get(i);
            //
            TextView txt=new TextView(mAct.mContext);
            LinearLayout.LayoutParams txtParams=new LinearLayout.LayoutParams(
                mAct.itemWidth,
                (int) (38*mAct.displayMetrics.density)
            );
            txtParams.leftMargin=(int) (10*mAct.displayMetrics.density);
            txt.setLayoutParams(txtParams);
            txt.setBackgroundResource(R.drawable.bg_btn_white);
            txt.setTextColor(mAct.mContext.getResources().getColorStateList(R.color.style_color_txt_gray_darkyello));
            txt.setGravity(Gravity.CENTER);
            //
            txt.setText(categoryData.name);
            //
            txt.setOnClickListener(new CategoryItemClickListener(mAct,list,i));
            //
            if(i>2 && i%3==0){
                // Same row break as the area grid: every index after 0 that is divisible by 3
                // opens a new row.
                currLineLayout=new LinearLayout(mAct.mContext);
                LinearLayout.LayoutParams lineParams2=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                lineParams2.topMargin=(int) (8*mAct.displayMetrics.density);
                currLineLayout.setLayoutParams(lineParams2);
                currLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                //
                mAct.categoryContainer.addView(currLineLayout);
            }
            //
            currLineLayout.addView(txt);
        }
    }
    /*
     * 显示过滤排序条件
     */
    private void showSortList(ArrayList sortList){
        //
        this.sortContainer.removeAllViews();
        //
        LinearLayout currLineLayout=new LinearLayout(this.mContext);
        LinearLayout.LayoutParams lineParams=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        currLineLayout.setLayoutParams(lineParams);
        currLineLayout.setOrientation(LinearLayout.HORIZONTAL);
        //
        this.sortContainer.addView(currLineLayout);
        //
        for(int i=0;i<sortList.size();i++){
            // Elements are cast to SortType, and each listener gets the list and the label's
            // index, as in the area and category grids.
            SortType sortData=(SortType)sortList.get(i);
            //
            TextView txt=new TextView(this.mContext);
            LinearLayout.LayoutParams txtParams=new LinearLayout.LayoutParams(
                this.itemWidth,
                (int) (38*this.displayMetrics.density)
            );
            txtParams.leftMargin=(int) (10*this.displayMetrics.density);
            txt.setLayoutParams(txtParams);
            txt.setBackgroundResource(R.drawable.bg_btn_white);
            txt.setTextColor(this.mContext.getResources().getColorStateList(R.color.style_color_txt_gray_darkyello));
            txt.setGravity(Gravity.CENTER);
            //
            txt.setText(sortData.name);
            //
            txt.setOnClickListener(new SortItemClickListener(this,sortList,i));
            //
            if(i>2 && i%3==0){
                // With the four fixed entries, index 3 opens a second row that holds only the last
                // option.
                currLineLayout=new LinearLayout(this.mContext);
                LinearLayout.LayoutParams lineParams2=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                lineParams2.topMargin=(int) (8*this.displayMetrics.density);
                currLineLayout.setLayoutParams(lineParams2);
                currLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                //
                this.sortContainer.addView(currLineLayout);
            }
            //
            currLineLayout.addView(txt);
        }
    }
}
