/*
 * Shows the comments for one good, with four filter tabs that each have a count beside them.
 * onCreate inflates the layout, links the views and gives each tab layout its own click listener
 * holding this activity. It then reads "good_uuid" from the intent, builds a PointCommentlist over
 * the pull-to-refresh list with the current state, and highlights the all-comments tab.
 * selectByState and selected are public and take the state or tab views to switch to, while setNum
 * fills the four counts from a Statistics object.
 */
package com.zj360.app.point;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.PointCommentlist;
import com.zj360.app.type.PointCommentListType.Statistics;
import com.zj360.app.widget.FLActivity;

import unnamed.PointCommentFirstTabListener;
import unnamed.PointCommentSecondTabListener;
import unnamed.PointCommentThirdTabListener;
import unnamed.PointCommentFourthTabListener;

public class PointCommentListActivity extends FLActivity {

	public LinearLayout tabAllLayout,tabTag1Layout,tabTag2Layout,tabTag3Layout;
	public TextView allTabText,tag1TabText,tag2TabText,tag3TabText;
	public TextView totalCountText,tag1CountText,tag2CountText,tag3CountText;
	PullToRefreshListView listView;
	PointCommentlist commentList;
	

	TextView selectedCountText = null;
	TextView selectedTabText = null;
	LinearLayout selectedTabLayout;
	String goodUuid;

	/**
	 * Filter value handed to the comment list. It starts at 1, which is the value the list is
	 * built with on first creation in ensureUi.
	 */
	int state = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        navSetContentView(R.layout.point_like_list);
        linkUiVar();
        bindListener();
        ensureUi();
    }
    
    
    @Override
	protected void onResume() {
    	super.onResume();
	}

    @Override
    public void linkUiVar(){
    	tabAllLayout = (LinearLayout)findViewById(R.id.all_tab_layout);
    	tabTag1Layout = (LinearLayout)findViewById(R.id.tag1_tab_layout);
    	tabTag2Layout = (LinearLayout)findViewById(R.id.tag2_tab_layout);
    	tabTag3Layout = (LinearLayout)findViewById(R.id.tag3_tab_layout);
    	totalCountText = (TextView)findViewById(R.id.total_count);
    	tag1CountText = (TextView)findViewById(R.id.mall_info_price_text);
    	tag2CountText = (TextView)findViewById(R.id.tag2_count);
    	tag3CountText = (TextView)findViewById(R.id.tag3_count);
    	allTabText = (TextView)findViewById(R.id.all_tab_text);
    	tag1TabText = (TextView)findViewById(R.id.tag1_tab_text);
    	tag2TabText = (TextView)findViewById(R.id.tag2_tab_text);
    	tag3TabText = (TextView)findViewById(R.id.tag3_tab_text);
    	listView = (PullToRefreshListView)findViewById(R.id.list);
    	
	}

    @Override
	public void bindListener() {
		// Each tab layout gets a different listener class, and each one receives this activity.
		tabAllLayout.setOnClickListener(new PointCommentFirstTabListener(this));
		tabTag1Layout.setOnClickListener(new PointCommentSecondTabListener(this));
		tabTag2Layout.setOnClickListener(new PointCommentThirdTabListener(this));
		tabTag3Layout.setOnClickListener(new PointCommentFourthTabListener(this));
	}
    
	@Override
	public void ensureUi() {
		setNavbarTitleText("全部评论");
		goodUuid = getIntent().getStringExtra("good_uuid");
		
		// The list is created before any tab is highlighted, using the state field as it stands.
		commentList = new PointCommentlist(listView, this, goodUuid, state);
		
		selected(allTabText, totalCountText, tabAllLayout);
	}

	/**
	 * Stores the new state, then either asks the existing list to reload by that type or builds
	 * the list with it if none exists yet. In both branches the state field matches what the list
	 * was last given.
	 */
	public void selectByState(int s){
		state = s;
		if (commentList != null) {
			commentList.refreshBytype(s);
		}
		else {
			commentList = new PointCommentlist(listView, this, goodUuid, state);
		}
		
	}
	
	/**
	 * Moves the highlight. The old tab's text and count turn gray and its layout turns
	 * transparent, then the new trio gets white text on an orange background. The three selected
	 * fields are always assigned together, so the null check on one covers the first call from
	 * ensureUi, when nothing is highlighted yet.
	 */
	public void selected(TextView textView, TextView countText, LinearLayout tabLayout){
		
		if (selectedTabText != null) {
			selectedTabText.setTextColor(getResources().getColor(R.color.common_gray));
			selectedCountText.setTextColor(getResources().getColor(R.color.common_gray));
			selectedTabLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		selectedTabText = textView;
		selectedCountText = countText;
		selectedTabLayout = tabLayout;
		selectedTabText.setTextColor(getResources().getColor(R.color.common_white));
		selectedCountText.setTextColor(getResources().getColor(R.color.common_white));
		selectedTabLayout.setBackgroundColor(getResources().getColor(R.color.common_orange));
	}
	
	/**
	 * Writes the four counts as decimal strings, so a total of 12 shows "12". A null Statistics
	 * leaves the previous texts as they were.
	 */
	public void setNum(Statistics statistics){
		if (statistics != null) {
			totalCountText.setText(statistics.total +"");
			tag1CountText.setText(statistics.tag1 +"");
			tag2CountText.setText(statistics.tag2 +"");
			tag3CountText.setText(statistics.tag3 +"");
		}
	}


}
