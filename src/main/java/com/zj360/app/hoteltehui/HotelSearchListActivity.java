/*
 * Hotel list screen with area, price and sort filter tabs above a pull-to-refresh list. onCreate
 * wires views and listeners, then ensureUi does the setup: it reads stored coordinates and the
 * launching intent's city, price, star, keyword and date extras, and requests the city's areas
 * with areaCallBack. It also builds the two distance-sort options and hands all filters to a
 * Tehuilist adapter bound to the list view. Area and category options are laid out as grids of
 * fixed-width text buttons, three per row, and selectType highlights one tab and option panel at a
 * time. After setup, a broadcast receiver for the "tehui_city" action is registered, and onDestroy
 * unregisters it. Public fields and static getters expose state and private views to code holding
 * the activity.
 */
package com.zj360.app.hoteltehui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.Tehuilist;
import com.zj360.app.type.AreaType;
import com.zj360.app.type.CategoryType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.AreaItemClickListener2;
import unnamed.AreaListCallBack5;
import unnamed.CategoryItemClickListener3;
import unnamed.CategoryListCallBack2;
import unnamed.CityChangedReceiver;
import unnamed.ListAreaFilterClickListener;
import unnamed.ListCloseClickListener;
import unnamed.ListEmptyClickListener;
import unnamed.ListFirstFilterClickListener;
import unnamed.ListIdleClickListener;
import unnamed.ListPassiveClickListener;
import unnamed.ListSelectCityClickListener;
import unnamed.ListSortFilterClickListener;
import unnamed.ListToSearchClickListener;

/**
 * @类 名： HotelSearchListActivity
 * @包 名： com.zj360.app.hoteltehui
 * @描 述：列表页
 */
public class HotelSearchListActivity extends FLActivity {
    PullToRefreshListView listView;
    public Tehuilist adapter;
    public ArrayList<CategoryType> categories;
    public ArrayList<AreaType> areas;
    public int sortType = 0;
    public int priceSortType = 0;
    /**
     * Starting page handed to the adapter in ensureUi.
     */
    public int page = 1;
    ImageButton backButton;
    private TextView areaText;
    private TextView priceText;
    private TextView sortText;
    public boolean hasAreaFilter = false;
    public boolean hasCategoryFilter = false;
    public boolean hasPriceFilter = false;
    private ImageView areaArrow;
    private ImageView priceArrow;
    private LinearLayout areaTabLayout;
    private LinearLayout priceTabLayout;
    private LinearLayout sortTabLayout;
    private LinearLayout areaContainer;
    String latitude;
    String longitude;
    private TextView cityText;
    public String cityId;
    public String cityName;
    private LinearLayout filterLayout;

    private LinearLayout categoryContainer;
    public Button cancelButton;
    public Button confirmButton;
    /**
     * density, screenWidth and itemWidth are set in ensureUi. itemWidth is the pixel width of each
     * option button in the area and category grids.
     */
    float density;
    int screenWidth;
    int itemWidth;
    private ImageButton resetButton;
    DisplayMetrics metrics;
    /**
     * The currently highlighted panel, arrow and label, which stay null until the first selectType
     * call.
     */
    LinearLayout selectedLayout = null;
    ImageView selectedArrow = null;
    TextView selectedText = null;
    /**
     * Replaced in ensureUi by the "price_id" extra. It is -1 when that extra is absent, as is
     * starId.
     */
    int priceId = 0;
    int starId;

    private LinearLayout areaTab;
    private LinearLayout priceTab;
    private LinearLayout sortTab;

    /**
     * These static accessors let code outside this class that holds the activity reach its private
     * views.
     */
    public static ImageView getAreaArrow(HotelSearchListActivity hotelSearchListActivity) {

        return hotelSearchListActivity.areaArrow;
    }

    public static ImageView getPriceArrow(HotelSearchListActivity hotelSearchListActivity) {

        return hotelSearchListActivity.priceArrow;
    }

    public static TextView getCityText(HotelSearchListActivity hotelSearchListActivity) {

        return hotelSearchListActivity.cityText;
    }

    public static TextView getAreaText(HotelSearchListActivity hotelSearchListActivity) {

        return hotelSearchListActivity.areaText;
    }

    public static TextView getPriceText(HotelSearchListActivity hotelSearchListActivity) {

        return hotelSearchListActivity.priceText;
    }

    public static TextView getSortText(HotelSearchListActivity hotelSearchListActivity) {

        return hotelSearchListActivity.sortText;
    }

    public static LinearLayout getAreaTab(HotelSearchListActivity hotelSearchListActivity) {
        return hotelSearchListActivity.areaTab;
    }

    public static LinearLayout getPriceTab(HotelSearchListActivity hotelSearchListActivity) {
        return hotelSearchListActivity.priceTab;
    }

    public static LinearLayout getSortTab(HotelSearchListActivity hotelSearchListActivity) {
        return hotelSearchListActivity.sortTab;
    }

    String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehuihotek_list);
        metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        linkUiVar();
        bindListener();
        ensureUi();
        // Registered only after linkUiVar, bindListener and ensureUi have run. Each created
        // activity registers once, matching the single unregister in onDestroy.
        cityReceiver = new CityChangedReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("tehui_city");
        this.registerReceiver(cityReceiver, filter);
    }

    BroadcastReceiver cityReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not stay registered past
        // the activity's lifetime.
        this.unregisterReceiver(cityReceiver);
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(2131099660);
        listView = (PullToRefreshListView) findViewById(2131099684);
        areaTabLayout = (LinearLayout) findViewById(2131099675);
        priceTabLayout = (LinearLayout) findViewById(2131099678);
        sortTabLayout = (LinearLayout) findViewById(2131099681);
        areaContainer = (LinearLayout) findViewById(2131099688);
        cityText = (TextView) findViewById(2131099690);
        filterLayout = (LinearLayout) findViewById(2131099696);
        areaTab = (LinearLayout) findViewById(2131099687);
        priceTab = (LinearLayout) findViewById(2131099692);
        sortTab = (LinearLayout) findViewById(2131099695);
        sortTabButton = (LinearLayout) findViewById(2131099689);
        categoryContainer = (LinearLayout) findViewById(2131099693);
        sortOptionLayout = (LinearLayout) findViewById(2131099697);
        priceOptionLayout = (LinearLayout) findViewById(2131099694);
        areaOptionLayout = (LinearLayout) findViewById(2131099691);
        areaArrow = (ImageView) findViewById(2131099677);
        priceArrow = (ImageView) findViewById(2131099680);
        confirmButton = (Button) findViewById(2131099784);
        cancelButton = (Button) findViewById(2131099785);
        areaText = (TextView) findViewById(2131099676);
        priceText = (TextView) findViewById(2131099679);
        sortText = (TextView) findViewById(2131099682);
        resetButton = (ImageButton) findViewById(2131099686);
    }

    @Override
    public void bindListener() {
        areaTab.setOnClickListener(new ListEmptyClickListener(this));
        priceTab.setOnClickListener(new ListIdleClickListener(this));
        sortTab.setOnClickListener(new ListPassiveClickListener(this));
        backButton.setOnClickListener(new ListCloseClickListener(this));
        resetButton.setOnClickListener(new ListToSearchClickListener(this));
        areaTabLayout.setOnClickListener(new ListAreaFilterClickListener(this));
        priceTabLayout.setOnClickListener(new ListFirstFilterClickListener(this));
        sortTabLayout.setOnClickListener(new ListSortFilterClickListener(this));
        sortTabButton.setOnClickListener(new ListSelectCityClickListener(this));
    }

    /**
     * Works like a radio group. The previous panel is hidden and its arrow and label reset to one
     * drawable and grey 0xff666666. The given panel is then shown with the other drawable and
     * orange 0xffff9900. Passing the already selected panel hides and reshows it, so it ends
     * visible. All three arguments are dereferenced unchecked and must be non-null.
     */
    public void selectType(LinearLayout layout, ImageView arrow, TextView text) {
        if (selectedLayout != null) {
            selectedLayout.setVisibility(View.GONE);
        }
        if (selectedArrow != null) {
            selectedArrow.setBackgroundResource(2130837884);
        }
        if (selectedText != null) {
            selectedText.setTextColor(0xff666666);
        }
        selectedLayout = layout;
        selectedLayout.setVisibility(View.VISIBLE);
        selectedArrow = arrow;
        selectedArrow.setBackgroundResource(2130837886);
        selectedText = text;
        selectedText.setTextColor(0xffff9900);
    }

    @Override
    public void ensureUi() {
        // Stored coordinates, passed unchanged to the adapter.
        latitude = mApp.getPreference("local.zj360.lat");
        longitude = mApp.getPreference("local.zj360.lng");
        // cityid must be a decimal integer string, because Integer.valueOf below throws
        // NumberFormatException otherwise.
        cityId = getIntent().getStringExtra("cityid");
        cityName = getIntent().getStringExtra("cityname");
        priceId = getIntent().getIntExtra("price_id", -1);
        starId = getIntent().getIntExtra("star_id", -1);
        key = getIntent().getStringExtra("key");
        // join and level are only forwarded to the adapter here.
        String join = getIntent().getStringExtra("join");
        String level = getIntent().getStringExtra("level");
        Api areaApi = new Api(areaCallBack, mApp);
        areaApi.get_area(Integer.valueOf(cityId));
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        // Three buttons per row, each with a 10 dp left margin, fit within the width left after 40
        // dp. On a 1080 px screen with density 3, that gives (1080 - 120) / 3 = 320 px per button.
        itemWidth = (screenWidth - (int) (40 * density)) / 3;
        cityText.setText("城市：" + cityName);
        // This local list shadows the categories field, which stays unchanged here.
        ArrayList<CategoryType> categories = new ArrayList<CategoryType>();
        // Only two options, ids 2 and 3, so the category grid holds a single row.
        categories.add(0, new CategoryType(2, "从近到远"));
        categories.add(1, new CategoryType(3, "从远到近"));
        fillCategories(categories);
        // The 0 argument and page are passed as given, and page starts at 1.
        adapter = new Tehuilist(listView, mActivity, starId, priceId, latitude, longitude, 0,
                cityId, page, level, join, key);
    }

    /**
     * Field initialisers run before onCreate, so both callbacks exist by the time ensureUi passes
     * areaCallBack to Api.
     */
    CallBack categoryCallBack = new CategoryListCallBack2(this);
    public CallBack areaCallBack = new AreaListCallBack5(this);

    /**
     * Builds the area grid in areaContainer through act. Each area becomes a centred text button,
     * itemWidth wide and 38 dp tall, with a 10 dp left margin and a shared background and
     * colour-state resource. Its click listener holds the area list and the item's index. The
     * parameter named categories holds the areas.
     */
    public static void fillAreas(HotelSearchListActivity act,
                                 ArrayList<AreaType> categories) {
        act.areaContainer.removeAllViews();
        TextView textView;
        LinearLayout layout = new LinearLayout(act.mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        act.areaContainer.addView(layout);
        for (int i = 0; i < categories.size(); i++) {
            textView = new TextView(act.mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    act.itemWidth, (int) (38 * act.metrics.density));
            layoutParams.leftMargin = (int) (10 * act.metrics.density);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(2130837556);
            textView.setTextColor(act.mContext.getResources().getColorStateList(2131361839));
            textView.setGravity(Gravity.CENTER);
            textView.setText(categories.get(i).name);
            textView.setOnClickListener(new AreaItemClickListener2(act, categories, i));
            // 每三个换一行
            if (i > 2 && i % 3 == 0) {
                layout = new LinearLayout(act.mContext);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.topMargin = (int) (8 * act.metrics.density);
                layout.setLayoutParams(layoutParams2);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                act.areaContainer.addView(layout);
            }
            layout.addView(textView);
        }
    }

    /**
     * Static entry point, so code holding the activity can rebuild the category grid through the
     * private fillCategories.
     */
    public static void refreshCategories(HotelSearchListActivity hotelSearchListActivity, ArrayList<CategoryType> categories) {
        hotelSearchListActivity.fillCategories(categories);
    }

    /**
     * Same grid layout as fillAreas, but it targets categoryContainer and attaches a
     * CategoryItemClickListener3 per item. ensureUi calls it once with the two distance options.
     */
    private void fillCategories(ArrayList<CategoryType> categories) {
        categoryContainer.removeAllViews();
        TextView textView;
        LinearLayout layout = new LinearLayout(mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        categoryContainer.addView(layout);
        for (int i = 0; i < categories.size(); i++) {
            textView = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    itemWidth, (int) (38 * metrics.density));
            layoutParams.leftMargin = (int) (10 * metrics.density);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(2130837556);
            textView.setTextColor(mContext.getResources().getColorStateList(2131361839));
            textView.setGravity(Gravity.CENTER);
            textView.setText(categories.get(i).name);
            textView.setOnClickListener(new CategoryItemClickListener3(this, categories, i));
            // 每三个换一行
            if (i > 2 && i % 3 == 0) {
                layout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.topMargin = (int) (8 * metrics.density);
                layout.setLayoutParams(layoutParams2);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                categoryContainer.addView(layout);
            }
            layout.addView(textView);
        }
    }

    /**
     * Looked up in linkUiVar. sortTabButton gets the ListSelectCityClickListener in bindListener.
     */
    private LinearLayout sortTabButton;
    private LinearLayout sortOptionLayout;
    private LinearLayout priceOptionLayout;
    private LinearLayout areaOptionLayout;
}
