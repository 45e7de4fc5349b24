/*
 * Shows a text page. The close image gets its listener during lookup, and bindListener is empty.
 * ensureUi shows the loading layout and sends one vb_intro request whose reply goes to
 * infoCallBack, and that callback's class can reach the content view through getIntroText.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

import unnamed.InfoCallBack;
import unnamed.CloseInfoListener;

public  class UserVInfoActivity extends FLActivity{
    
   
   private TextView introText;
   
  
  /**
   * Created with the activity before onCreate, so introText is null until linkUiVar has run.
   */
  CallBack  infoCallBack = new InfoCallBack(this);

	public static TextView getIntroText(UserVInfoActivity activity) {
		return activity.introText;
	}
   
	  @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zj_user_help);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {						
		
		((ImageView)findViewById(R.id.close)).setOnClickListener(new CloseInfoListener(this));
		introText = (TextView)findViewById(R.id.content);
	}



	@Override
	public void bindListener() {
		
		
	}

	@Override
	public void ensureUi() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		new Api(infoCallBack,mApp).vb_intro() ;
	}





	@Override
	protected void onResume() {
		super.onResume();
	}
}
