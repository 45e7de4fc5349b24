/*
 * Shows the user's saved district name and, when started with an integer "id" extra, requests the
 * area list for that id and shows one tappable row per area. onCreate gets a layout inflater, then
 * runs linkUiVar, bindListener and ensureUi in that order, since each later step uses views found
 * by linkUiVar. setCertification is public and not called inside this class; it rebuilds
 * areaContainer from whatever list it is given. Each row's listener receives the whole list plus
 * that row's index.
 */
package com.zj360.app.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.AreaType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CountryProvinceCityAreaClickListener;
import unnamed.CountryProvinceCityBackClickListener;
import unnamed.CountryProvinceCityLoadCallBack;
import unnamed.CountryProvinceCityNoopClickListener;

public class CountryProvinceCityActivity extends FLActivity {

    private ImageButton backButton;
    private SharedPreferences prefs;
    private LinearLayout districtLayout;
    private TextView districtText;
    private LinearLayout areaContainer;
    private LayoutInflater inflater;
    /**
     * Public and starts null; nothing in this class assigns it, so any reader must allow for null.
     */
    public ArrayList<AreaType> areas = null;
    /**
     * Built with this activity during field initialization, before onCreate runs, and passed to
     * the Api request in ensureUi.
     */
    CallBack areaCallBack = new CountryProvinceCityLoadCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_location);
        // setCertification inflates every row with this inflater, so it must be set here before
        // any rows are built.
        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();

    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.activity_header_back);
        areaContainer = (LinearLayout) findViewById(R.id.district_container);
        districtLayout = (LinearLayout) findViewById(R.id.district_layout);
        prefs = getSharedPreferences("user", MODE_PRIVATE);
        districtText = (TextView) findViewById(R.id.district_text);
        // The empty-string default means a missing and a blank saved name both fall back to the
        // placeholder text ("none yet").
        if (prefs.getString("districtName", "").length() > 0) {
            districtText.setText(prefs.getString("districtName", ""));
        } else {
            districtText.setText("暂无");
        }

    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new CountryProvinceCityBackClickListener(this));
        districtLayout.setOnClickListener(new CountryProvinceCityNoopClickListener(this));

    }

    @Override
    public void ensureUi() {
        Intent intent = getIntent();
        // -1 means no id was passed; then no loading layout is shown and no request is made, so
        // the container stays empty.
        int id = intent.getIntExtra("id", -1);
        if (id != -1) {
            ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
            new Api(areaCallBack, mApp).get_area(id);
        }
    }

    public void setCertification(ArrayList<AreaType> areaArray) {
        // Clearing first makes repeated calls replace the rows instead of appending; an empty list
        // leaves the container empty.
        areaContainer.removeAllViews();
        for (int i = 0; i < areaArray.size(); i++) {
            //填充xml为LinearLayout的view
            View areaView = inflater.inflate(R.layout.item_location, null);
            LinearLayout areaLayout = (LinearLayout) areaView.findViewById(R.id.area_layout);
            TextView areaText = (TextView) areaView.findViewById(R.id.area_text);
            areaText.setText(areaArray.get(i).name);
            // The listener gets the full list and the index rather than a single item, e.g. the
            // third row gets index 2.
            areaLayout.setOnClickListener(new CountryProvinceCityAreaClickListener(this, areaArray, i));
            areaContainer.addView(areaView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
