/*
 * Lets the user pick one price range from a list fetched through Api. ensureUi hides the scroll
 * view behind a loading message, keeps the current selection id from the launching intent, and
 * requests the price list with priceCallBack. populateList rebuilds the rows from a list of
 * CityType items and shows the check image only on the row whose id matches the selection. Each
 * row's label gets its own PriceItemClickListener, which holds the list and the row index.
 */
package com.zj360.app.hoteltehui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.CityType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PriceItemClickListener;
import unnamed.PriceListCallBack;
import unnamed.PriceSelectCloseClickListener;

/**
 * @类 名： HotelPriceSelectActivity
 * @包 名： com.zj360.app.hoteltehui
 * @描 述：价格选择Activity
 */
public class HotelPriceSelectActivity extends FLActivity {
    public ScrollView scrollView;
    private LinearLayout listLayout;
    DisplayMetrics metrics;
    private LayoutInflater inflater;
    /**
     * Id of the current choice, taken from the "id" extra. It is 0 when the extra is absent.
     */
    public int selectedId;
    /**
     * Built during field initialisation with this activity, so it already exists when ensureUi
     * hands it to Api.
     */
    CallBack priceCallBack = new PriceListCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehuihotels_priceselect);
        metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        inflater = (LayoutInflater) mActivity.getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        // The close listener is attached here rather than in bindListener, which stays empty.
        ImageView sfab_imageview_close = (ImageView) findViewById(2131099660);
        sfab_imageview_close
                .setOnClickListener(new PriceSelectCloseClickListener(this));
        scrollView = (ScrollView) findViewById(2131099662);
        listLayout = (LinearLayout) findViewById(2131100312);
    }

    @Override
    public void bindListener() {

    }

    @Override
    public void ensureUi() {

        scrollView.setVisibility(View.GONE);
        showLoadingLayout("努力加载中...");
        selectedId = getIntent().getIntExtra("id", 0);
        Api api = new Api(priceCallBack, mApp);
        api.getPriceList();
    }

    /**
     * Static and given the activity explicitly, so it reaches the private listLayout and inflater
     * through act. Old rows are removed first, which lets repeated calls replace the list instead
     * of appending to it.
     */
    public static void populateList(HotelPriceSelectActivity act,
                                    ArrayList<CityType> cityTypes, int selectedId) {
        act.listLayout.removeAllViews();
        View view;
        TextView textView;
        for (int i = 0; i < cityTypes.size(); i++) {
            view = act.inflater.inflate(R.layout.list_item_tehui_star, null);
            textView = (TextView) view.findViewById(2131100440);
            ImageView imageView = (ImageView) view.findViewById(2131100520);
            // Only an item whose id equals selectedId shows the mark. With the default 0, no row
            // is marked unless some item has id 0.
            if (selectedId == cityTypes.get(i).id) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            textView.setText(cityTypes.get(i).name);
            // The listener receives the whole list plus index i, not the single item.
            textView.setOnClickListener(new PriceItemClickListener(act, cityTypes, i));
            act.listLayout.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
