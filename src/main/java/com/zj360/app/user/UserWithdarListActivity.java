/*
 * Hosts a pull-to-refresh list. onCreate looks up the close image and the list view, and binds the
 * close listener. ensureUi then passes the list view and the activity to a new WithdarList, which
 * it stores in withdarList.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.WithdarList;
import com.zj360.app.widget.FLActivity;

import unnamed.CloseWithdrawListListener;

public  class UserWithdarListActivity extends FLActivity{
    
  
  
	
    ImageView backImage;
	private WithdarList withdarList;
	private PullToRefreshListView listView;
 
 

	  
	  @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zj_user_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {						
		 backImage = (ImageView)findViewById(R.id.close);
		 listView = (PullToRefreshListView)findViewById(R.id.zj_user_wd_listview);
	}



	@Override
	public void bindListener() { 
		 backImage.setOnClickListener(new CloseWithdrawListListener(this));
				        
	}

	@Override
	public void ensureUi() {
		// Built after linkUiVar, so listView is already set; each onCreate creates a new
		// WithdarList.
		withdarList = new WithdarList(listView,mActivity);
		  
		
	}
	 


}
