/*
 * Shows a pull-to-refresh list of flower shops for the city saved in preferences, with a tab bar
 * whose panels hold a three-per-row grid of area buttons and one of sort buttons. onCreate reads
 * the screen metrics, then runs linkUiVar, bindListener and ensureUi in that order: views must be
 * found before listeners attach, and the metrics must exist before ensureUi derives the button
 * width. ensureUi builds the FlowerList from the stored latitude, longitude and city id, sends the
 * area request whose reply goes to areaCallBack, and fills the sort grid at once; fillAreaList
 * builds the area grid with the same row logic. selectType keeps one tab panel visible by
 * remembering the previous layout, icon and text. A receiver for the "zj360.select.city" broadcast
 * lives from onCreate to onDestroy.
 */
package com.zj360.app.flower;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.FlowerList;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaListCallBack3;
import unnamed.ToggleAreaFilterListener;
import unnamed.SelectCityListener;
import unnamed.AreaItemListener;
import unnamed.SortItemListener;
import unnamed.FlowerListCityReceiver;
import unnamed.FlowerListNoopClickOne;
import unnamed.FlowerListNoopClickTwo;
import unnamed.FlowerListNoopClickThree;
import unnamed.FlowerListBackClick;
import unnamed.FlowerListSearchClick;
import unnamed.FlowerListTabOneClick;
import unnamed.FlowerListTabTwoClick;

// 鲜花列表页
public class FlowerListActivity extends FLActivity {
    private LinearLayout areaFilterLayout;
    private ImageView backIcon;
    private TextView cityText;
    private LinearLayout cityLayout;

    private TextView distanceText;
    private LinearLayout distanceLayout;
    /**
     * Created in ensureUi from listView, the stored coordinates and the parsed city id; public, so
     * code holding the activity can reach the list.
     */
    public FlowerList flowerList;
    /**
     * Filled in onCreate before ensureUi runs; ensureUi, fillAreaList and fillSortList read its
     * density and width to turn dp sizes into pixels.
     */
    DisplayMetrics displayMetrics;
    private ImageView filterIcon;
    private TextView priceText;
    private LinearLayout priceLayout;
    private TextView ratingText;
    private LinearLayout ratingLayout;

    // 布局容器
    private LinearLayout areaListContainer;
    private LinearLayout sortListContainer;
    private LinearLayout areaSortLayout;
    private LinearLayout mapLayout;
    private ImageButton menuButton;
    // 查询参数
    public String latitude;
    public String longitude;
    /**
     * ensureUi parses cityId with Integer.valueOf, so the saved preference must be a decimal int;
     * a null or non-numeric value throws NumberFormatException and onCreate fails.
     */
    public String cityId;
    public String cityName;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired on this
     * same object.
     */
    BroadcastReceiver cityReceiver;

    public int pageIndex = 0;
    int pageCount = 0;

    /**
     * Starts at 1, the id of the first entry (默认排序) in the sort grid built in ensureUi.
     */
    public int sortType = 1;
    // 图标
    private ImageView searchIcon;
    private LinearLayout sortFilterLayout;

    private LinearLayout sortLayout;
    ImageButton backButton;
    private LinearLayout typeFilterLayout;
    private LinearLayout typeLayout;

    /**
     * Static accessors for the private tab views, each taking the activity explicitly so classes
     * outside it can update them.
     */
    public static ImageView getBackIcon(FlowerListActivity activity)
    {
        return activity.backIcon;
    }

    public static ImageView getFilterIcon(FlowerListActivity activity)
    {
        return activity.filterIcon;
    }

    public static ImageView getSearchIcon(FlowerListActivity activity)
    {
        return activity.searchIcon;
    }

    public static TextView getCityText(FlowerListActivity activity)
    {
        return activity.cityText;
    }

    public static TextView getDistanceText(FlowerListActivity activity)
    {
        return activity.distanceText;
    }

    public static TextView getPriceText(FlowerListActivity activity)
    {
        return activity.priceText;
    }

    public static TextView getRatingText(FlowerListActivity activity)
    {
        return activity.ratingText;
    }

    public static LinearLayout getDistanceLayout(FlowerListActivity activity)
    {
        return activity.distanceLayout;
    }

    public static LinearLayout getPriceLayout(FlowerListActivity activity)
    {
        return activity.priceLayout;
    }

    public static LinearLayout getRatingLayout(FlowerListActivity activity)
    {
        return activity.ratingLayout;
    }

    // 列表控件
    public PullToRefreshListView listView;
    /**
     * fillAreaList takes its own list argument and does not read this field.
     */
    public ArrayList<AreaType> areas;

    /**
     * Screen width in pixels, saved in ensureUi, where this class reads it only to compute
     * itemWidth.
     */
    int screenWidth;
    // 当前选中的布局、图标和文字
    LinearLayout selectedLayout = null;
    /**
     * All three start null, which is how selectType knows nothing is selected on its first call.
     */
    ImageView selectedIcon = null;
    TextView selectedText = null;

    public boolean isLoading = false;
    public boolean hasMore = false;

    public boolean isSelected = false;
    float density;

    /**
     * Handed to the Api that issues get_area in ensureUi, so that request's reply goes here.
     */
    public CallBack areaCallBack = new AreaListCallBack3(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // The layout must be set before linkUiVar, because findViewById only searches the content
        // view.
        setContentView(R.layout.activity_flower_list);

        // 获取当前屏幕大小
        displayMetrics = new DisplayMetrics();
        // Read before ensureUi, which divides the width and scales dp values by density.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Order matters: bindListener attaches to views found by linkUiVar, and ensureUi writes to
        // cityText and the sort container found there.
        linkUiVar();
        bindListener();
        ensureUi();

        cityReceiver = new FlowerListCityReceiver(this);

        IntentFilter mfilter = new IntentFilter();
        mfilter.addAction("zj360.select.city");
        registerReceiver(cityReceiver, mfilter);
		
    }

    @Override
    protected void onDestroy()
    {
        // Relies on onCreate having reached registerReceiver; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        super.onDestroy();
        //注销广播

        this.unregisterReceiver(cityReceiver);
    }

    // UI相关
    @Override
    public void linkUiVar()
    {
        // Each cast must match the view type in activity_flower_list, or a ClassCastException is
        // thrown at startup; an id missing from the layout gives null and fails later in
        // bindListener.
        this.backButton = ((ImageButton) this.findViewById(2131099660));
        this.listView = ((PullToRefreshListView) this.findViewById(2131099684));
        this.typeFilterLayout = ((LinearLayout) this.findViewById(2131099675));
        this.areaFilterLayout = ((LinearLayout)this.findViewById(2131099678));
        this.sortFilterLayout = ((LinearLayout) this.findViewById(2131099681));
        this.areaListContainer = ((LinearLayout) this.findViewById(2131099688));
        this.cityText = ((TextView) this.findViewById(2131099690));
        this.sortListContainer = ((LinearLayout) this.findViewById(2131099696));
        this.distanceLayout = ((LinearLayout)this.findViewById(2131099687));
        this.priceLayout = ((LinearLayout) this.findViewById(2131099692));
        this.ratingLayout = ((LinearLayout) this.findViewById(2131099695));
        this.mapLayout = ((LinearLayout) this.findViewById(2131099689));
        this.sortLayout = ((LinearLayout) this.findViewById(2131099693));
        this.areaSortLayout = ((LinearLayout) this.findViewById(2131099697));
        this.cityLayout = ((LinearLayout) this.findViewById(2131099694));
        this.typeLayout = ((LinearLayout) this.findViewById(2131099691));
        this.backIcon = ((ImageView) this.findViewById(2131099677));
        this.filterIcon = ((ImageView) this.findViewById(2131099680));
        this.searchIcon = ((ImageView) this.findViewById(2131099683));
        this.distanceText = ((TextView) this.findViewById(2131099676));
        this.priceText = ((TextView) this.findViewById(2131099679));
        this.ratingText = ((TextView) this.findViewById(2131099682));
        this.menuButton = (ImageButton) findViewById(2131099686);
    }

    @Override
    public void bindListener()
    {
        // Nine listeners, each given this activity as its only argument; every bound view must be
        // non-null here.
        this.distanceLayout.setOnClickListener(new FlowerListNoopClickOne(this));
        this.priceLayout.setOnClickListener(new FlowerListNoopClickTwo(this));
        this.ratingLayout.setOnClickListener(new FlowerListNoopClickThree(this));

        this.backButton.setOnClickListener(new FlowerListBackClick(this));
        this.menuButton.setOnClickListener(new FlowerListSearchClick(this));

        this.typeFilterLayout.setOnClickListener(new FlowerListTabOneClick(this));
        this.areaFilterLayout.setOnClickListener(new FlowerListTabTwoClick(this));
        this.sortFilterLayout.setOnClickListener(new ToggleAreaFilterListener(this));
        this.mapLayout.setOnClickListener(new SelectCityListener(this));
    }

    // 用来控制列表选中的项目
    public void selectType(LinearLayout layout, ImageView icon, TextView text)
    {
        // 隐藏之前选中的布局
        if (this.selectedLayout != null)
        {
            // Hiding the previous panel first means passing the same layout twice hides and then
            // shows it again, so it ends up visible.
            this.selectedLayout.setVisibility(View.GONE);
        }

        // 之前选中的图标恢复未选中样式
        if (this.selectedIcon != null)
        {
            this.selectedIcon.setBackgroundResource(2130837884);
        }

        // 之前选中的文字改成灰色
        if (this.selectedText != null)
        {
            this.selectedText.setTextColor(0xff666666);
        }

        // 显示新选中的布局并改变样式
        this.selectedLayout = layout;
        // The new layout, icon and text must be non-null: they are dereferenced at once and become
        // the previous values for the next call.
        this.selectedLayout.setVisibility(View.VISIBLE);

        this.selectedIcon = icon;
        this.selectedIcon.setBackgroundResource(2130837886);
        this.selectedText = text;
        this.selectedText.setTextColor(0xffff9900);

		
    }

    @Override
    public void ensureUi()
    {
        // Coordinates stay as strings and go straight to FlowerList; only the city id is
        // converted.
        this.latitude = mApp.getPreference("local.zj360.lat");
        this.longitude = mApp.getPreference("local.zj360.lng");
        this.cityId = mApp.getPreference("local.zj360.city.id");
        this.cityName = mApp.getPreference("local.zj360.city.name");


        this.flowerList = new FlowerList(this.listView, this.mActivity, this.latitude,
                this.longitude, Integer.valueOf(this.cityId).intValue());

        // get_area returns nothing used here; the reply goes to areaCallBack, the callback this
        // Api was built with.
        Api api = new Api(this.areaCallBack, mApp);
        api.get_area(Integer.valueOf(this.cityId));
        this.density = this.displayMetrics.density;

        // Worked example for itemWidth below: 1080 px at density 3.0 gives (1080 - 120) / 3 = 320
        // px, and with each button's 10dp (30 px) left margin a row takes 3 × 350 = 1050 px. The
        // cast truncates 40 × density and the division drops any remainder.
        this.screenWidth = this.displayMetrics.widthPixels;
        // 扣除 40dp 的边距后每行放三个按钮
        this.itemWidth = (this.screenWidth - (int) (40 * this.density)) / 3;
        this.cityText.setText("当前城市：" + this.cityName);
        // Ids 1 to 4 in display order; four entries lay out as a full row of three and one button
        // on a second row.
        ArrayList sortTypes = new ArrayList();
        sortTypes.add(0, new SortType(1, "默认排序"));
        sortTypes.add(1, new SortType(2, "离我最近"));
        sortTypes.add(2, new SortType(3, "价格最低"));
        sortTypes.add(3, new SortType(4, "好评优先"));
        // Must come after itemWidth is set, as every sort button takes its width from it.
        fillSortList(sortTypes);
    }

// 每个按钮的宽度
    int itemWidth;
    // 加载区域列表
    public static void fillAreaList(FlowerListActivity activity, ArrayList areas)
    {
        // Static and given the activity, so it can be called from outside the instance; clearing
        // first makes a repeat call replace the grid rather than append to it.
        activity.areaListContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(activity.mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
	
        // 每行放三个
        activity.areaListContainer.addView(layout);
        // The first row is added before the loop, so an empty list still leaves one empty row in
        // the container.
        for (int i = 0; i < areas.size(); i++)
        {
            TextView text = new TextView(activity.mContext);
            // 38dp high, so 76 px at density 2.0; the cast drops fractional pixels.
            int height = (int) (38 * activity.displayMetrics.density);
            		
            // margin
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(activity.itemWidth, height);
            lp.leftMargin = (int) (10 * activity.displayMetrics.density);
            text.setLayoutParams(lp);
	
            // 设置背景
            text.setBackgroundResource(2130837556);
            // 文字颜色
            text.setTextColor(activity.mContext.getResources().getColorStateList(
                    2131361839));

            // 居中
            text.setGravity(Gravity.CENTER);
            // The raw list is cast per element, so every entry must be an AreaType or a
            // ClassCastException is thrown.
            text.setText(((AreaType) areas.get(i)).name);
	
            // The listener receives the whole list and this index rather than the area, so it
            // looks the tapped entry up by position.
            text.setOnClickListener(new AreaItemListener(activity, areas, i));
	
            // Rows break before indices 3, 6, 9 and so on: seven areas give rows 0–2, 3–5 and 6.
            // The i > 2 test keeps index 0, where 0 % 3 is also 0, from opening an empty first
            // row.
            if ((i > 2) && (i % 3 == 0))
            {
                // 换一行
                layout = new LinearLayout(activity.mContext);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lps.topMargin = (int) (8 * activity.displayMetrics.density);
                layout.setLayoutParams(lps);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                activity.areaListContainer.addView(layout);
            }

            // The text goes into the current row, which is the new one when a break just happened.
            layout.addView(text);
        }
    }

    /**
     * Same three-per-row layout as fillAreaList, but reading this instance's fields directly;
     * within this class only ensureUi calls it.
     */
    private void fillSortList(ArrayList<SortType> sortTypes)
    {
        this.sortListContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(this.mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
	
	// 每行放三个
        this.sortListContainer.addView(layout);

        for (int i = 0; i < sortTypes.size(); i++)
        {
            TextView text = new TextView(this.mContext);
            int height = (int) (38 * displayMetrics.density);
            // margin
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(this.itemWidth, height);
            lp.leftMargin = (int) (10 * displayMetrics.density);
            text.setLayoutParams(lp);
             // 设置背景
            text.setBackgroundResource(2130837556);
            // 文字颜色
            text.setTextColor(this.mContext.getResources().getColorStateList(
                    2131361839));
            
             // 居中
            text.setGravity(Gravity.CENTER);
            text.setText(sortTypes.get(i).name);

            // Like the area buttons, each listener gets the list and its index instead of the
            // SortType itself.
            text.setOnClickListener(new SortItemListener(this, sortTypes, i));

            if ((i > 2) && (i % 3 == 0))
            {
                // 换一行
                layout = new LinearLayout(this.mContext);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lps.topMargin = (int) (8 * displayMetrics.density);
                layout.setLayoutParams(lps);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                this.sortListContainer.addView(layout);
            }

            layout.addView(text);
        }
		
    }
	
	
}
