/*
 * Lets the user pick one star level from a list fetched through Api. ensureUi hides the scroll
 * view behind a loading message, keeps the current selection id from the launching intent, and
 * requests the list with starCallBack. populateList rebuilds the rows from CityType items and
 * shows the check image only on the row whose id matches. Each label gets a
 * HotelStarClickListener, which holds the list and its index.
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

import unnamed.HotelStarClickListener;
import unnamed.StarListCallBack;
import unnamed.StarSelectCloseClickListener;

/**
 * @类 名： HotelStarSelectActivity
 * @包 名： com.zj360.app.hoteltehui
 */
public class HotelStarSelectActivity extends FLActivity {
    public ScrollView scrollView;
    private LinearLayout listLayout;
    private LayoutInflater inflater;
    DisplayMetrics metrics;
    /**
     * Taken from the "id" extra, which defaults to 0 when absent.
     */
    public int selectedId;
    /**
     * Created during field initialisation with this activity, so it is ready when ensureUi starts
     * the request.
     */
    CallBack starCallBack = new StarListCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehuihotels_starselect);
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
        ImageView sfab_imageview_close = (ImageView) findViewById(2131099660);
        // The close listener is attached here, because bindListener is empty.
        sfab_imageview_close.setOnClickListener(new StarSelectCloseClickListener(this));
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
        Api api = new Api(starCallBack, mApp);
        api.getStarList();
    }

    /**
     * Static and given the activity, so it reaches the private listLayout and inflater through
     * act. It removes old rows first, so each call replaces the whole list.
     */
    public static void populateList(HotelStarSelectActivity act,
                                    ArrayList<CityType> cityTypes, int selectedId) {
        act.listLayout.removeAllViews();
        View view;
        TextView textView;
        for (int i = 0; i < cityTypes.size(); i++) {
            view = act.inflater.inflate(R.layout.list_item_tehui_star, null);
            textView = (TextView) view.findViewById(2131100440);
            ImageView imageView = (ImageView) view.findViewById(2131100520);
            // Only the item whose id equals selectedId shows the mark. With the default 0, no row
            // is marked unless an item has id 0.
            if (selectedId == cityTypes.get(i).id) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            textView.setText(cityTypes.get(i).name);
            textView.setOnClickListener(new HotelStarClickListener(act, cityTypes, i));
            act.listLayout.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
