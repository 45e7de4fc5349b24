/*
 * Shows a swipeable gallery of images whose URLs come from the launching Intent. onCreate sets the
 * layout and then calls linkUiVar, bindListener and ensureUi in that order. ensureUi inflates one
 * page per URL into pageViews, starts loading each image, then sets the adapter and jumps to the
 * requested index. The adapter and page-change listener receive this activity and can reach the
 * indicator and page list through the two static accessors.
 */
package com.zj360.app.hoteltehui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.mslibs.widget.PagerIndicator;
import com.zj360.app.R;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.PhotoPageChangeListener;
import unnamed.PhotoPagerAdapter;

public class PhotoActivity extends FLActivity {

    private HackyViewPager pager;
    String itemId;
    private ArrayList<String> imageUrls;
    LayoutInflater inflater;
    int currentIndex;
    private PagerIndicator indicator;

    private List<View> pageViews = new ArrayList<View>();

    PagerAdapter adapter = new PhotoPagerAdapter(this);

    public static PagerIndicator getIndicator(PhotoActivity activity) {
        return activity.indicator;
    }

    public static List<View> getPageViews(PhotoActivity activity) {
        return activity.pageViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        navSetContentView(R.layout.activity_photo);
        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // linkUiVar must come first because bindListener and ensureUi both use the pager and
        // indicator fields it assigns.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        pager = (HackyViewPager) findViewById(R.id.pager);
        indicator = (PagerIndicator) findViewById(R.id.indicator);
        indicator.update(mActivity);
    }

    @Override
    public void bindListener() {
        pager.setOnPageChangeListener(new PhotoPageChangeListener(this));
    }

    @Override
    public void ensureUi() {
        showLoadingLayout("努力加载中...");
        pager.setVisibility(View.GONE);
        setNavbarTitleText("图片查看");
        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        imageUrls = intent.getStringArrayListExtra("images");
        // A missing "index" extra defaults to 0, which opens the first image.
        currentIndex = intent.getIntExtra("index", 0);
        // With an empty list no pages are inflated and the pager is still shown with its adapter.
        if (imageUrls.size() != 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                View searchPager = inflater.inflate(
                        R.layout.pager_photo_detail, null);
                PhotoView searchImg = (PhotoView) searchPager
                        .findViewById(R.id.photo);
                // The image loads asynchronously with icon_empty as the placeholder, so each page
                // exists before its picture arrives.
                AsyncImageUtils.setImagePicasso(mContext, searchImg, imageUrls.get(i), R.drawable.icon_empty_xxhdpi);
                imageUrls.get(i);
                pageViews.add(searchPager);
            }
        }
        // The indicator is sized from the adapter's count and then hidden right away.
        indicator.setPagerCountForGray(adapter.getCount());
        indicator.setVisibility(View.GONE);
        pager.setAdapter(adapter);
        // Selection must follow setAdapter, since before that the pager has no pages; for example,
        // index 2 with five URLs opens the third image.
        pager.setCurrentItem(currentIndex);
        pager.setVisibility(View.VISIBLE);
        dismissLoadingLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

}
