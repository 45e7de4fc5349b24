/*
 * Keyword search screen for beauty shops. onCreate reads the display metrics, inflates
 * beauty_search, then links the views, binds the back and search listeners and runs ensureUi.
 * ensureUi stores the location and city preferences in public fields and requests prompt tags
 * through a callback built on this activity. showEmpty and disshowEmpty switch between the
 * empty-result layout and the result layout, and static getters expose the keyword field, the list
 * and two layouts to code holding an activity reference.
 */
package com.zj360.app.beauty;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.BeautyList;
import com.zj360.app.widget.FLActivity;

import unnamed.SearchBackClickListener;
import unnamed.SearchClickListener2;
import unnamed.SearchTagsCallBack;

public class BeautySearchActivity extends FLActivity{
    
    public DisplayMetrics displayMetrics;
    //
    public String searchCityId;
    /**
     * Location and city id read from preferences in ensureUi; they stay null until it runs.
     */
    public String searchLatitude;
    public String searchLongitude;
    //
    private ImageButton backButton;
    
    private PullToRefreshListView resultListView;
    
    private LinearLayout resultLayout;
    private LinearLayout hintLayout;
    private LinearLayout emptyLayout;
    
    private Button searchButton;
    private EditText keywordEdit;
    //
    public BeautyList beautyList;
    //
    CallBack searchCallBack=new SearchTagsCallBack(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取屏幕分辨率
        this.displayMetrics=new DisplayMetrics();
        this.mActivity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        
        setContentView(R.layout.beauty_search);
        
        // linkUiVar must run before bindListener, which dereferences the two buttons it finds.
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
    
    @Override
    public void linkUiVar() {
        //上一页
        this.backButton=(ImageButton)this.findViewById(R.id.activity_content_id_top_back);
        //关键词
        this.keywordEdit=(EditText)this.findViewById(R.id.activity_beauty_search_edit_keyword);
        //搜索按钮
        this.searchButton=(Button)this.findViewById(R.id.activity_beauty_search_btn_search);
        //
        this.resultListView=(PullToRefreshListView)this.findViewById(R.id.activity_beauty_search_list);
        //
        this.emptyLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_search_layout_empty);
        
        this.resultLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_search_layout_result);
        
        this.hintLayout=(LinearLayout)this.findViewById(R.id.activity_beauty_search_layout_hint);
    }
    
    /**
     * Static accessors over private views; each returns null until linkUiVar has run.
     */
    public static EditText getKeywordEdit(BeautySearchActivity mAct){
        return mAct.keywordEdit;
    }

    public static PullToRefreshListView getResultListView(BeautySearchActivity mAct){
        return mAct.resultListView;
    }
    
    public static LinearLayout getHintLayout(BeautySearchActivity mAct){
        return mAct.hintLayout;
    }
    
    public static LinearLayout getResultLayout(BeautySearchActivity mAct){
        return mAct.resultLayout;
    }

    @Override
    public void bindListener() {
        //上一页
        this.backButton.setOnClickListener(new SearchBackClickListener(this));
        //按钮点击
        this.searchButton.setOnClickListener(new SearchClickListener2(this));
    }

    @Override
    public void ensureUi() {
        //定位信息
        this.searchLatitude=this.mApp.getPreference("local.zj360.lat");
        this.searchLongitude=this.mApp.getPreference("local.zj360.lng");
        this.searchCityId=this.mApp.getPreference("local.zj360.city.id");
        //热门标签
        new Api(this.searchCallBack,this.mApp).getPromptList(2);
    }
    
    /**
     * showEmpty and disshowEmpty always give the two layouts opposite visibility, so after either
     * call exactly one of empty and result is shown; neither method changes hintLayout.
     */
    public void showEmpty(){
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.resultLayout.setVisibility(View.GONE);
    }

    public void disshowEmpty(){
        this.emptyLayout.setVisibility(View.GONE);
        this.resultLayout.setVisibility(View.VISIBLE);
    }
}
