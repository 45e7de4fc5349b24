package com.zj360.app.hoteltehui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.GridView;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.type.Picture;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PhotoListCallBack5;

/**
 * Shop album grid. The album is requested for the "uuid" extra, and the result comes back through
 * PhotoListCallBack5, which is given this activity.
 */
public class PhotoListActivity extends FLActivity {
    CallBack callBack = new PhotoListCallBack5(this);
    LayoutInflater inflater;
    public ArrayList<Picture> pictures;
    DisplayMetrics metrics;
    public GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_photo_list);
        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Filled before any grid item is built; the item adapter reads metrics.density for its
        // margins.
        metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        gridView = (GridView) findViewById(R.id.picGrid);
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("商家相册");
        // A missing "uuid" extra is passed on as null.
        String uuid = getIntent().getStringExtra("uuid");
        Api api = new Api(callBack, mApp);
        api.getShopAlbum(uuid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
