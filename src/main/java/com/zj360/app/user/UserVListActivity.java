/*
 * Hosts a pull-to-refresh list. onCreate looks up the list view, close image and title, and binds
 * the close listener. It then hands the list view, the activity and the title view to a new VList,
 * which it keeps in vList.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.VList;
import com.zj360.app.widget.FLActivity;

import unnamed.CloseListListener;

public  class UserVListActivity extends FLActivity{
    
  
  
	
    ImageView backImage;
    private TextView titleText;   
    VList vList;
	private PullToRefreshListView listView;
 
	  
	  @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zj_user_vlist);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {						
		listView = (PullToRefreshListView)findViewById(R.id.zj_user_vlist_listview);
		 backImage = (ImageView)findViewById(R.id.close);  
		 titleText = (TextView)findViewById(R.id.title);
		 
		    
	}



	@Override
	public void bindListener() { 
		 backImage.setOnClickListener(new CloseListListener(this));
				        
	}

	@Override
	public void ensureUi() {
		 // Runs after linkUiVar, so VList receives the looked-up views rather than nulls; each
		 // onCreate builds a new VList.
		 vList=new VList(listView,mActivity,titleText);
		 
		 
	}




	
}
