/*
 * Shows balance and points text views, six menu rows, a back button and a close image, with one
 * listener class bound to each. ensureUi does nothing. Instead, every onResume shows the loading
 * layout and sends a vb_balance request to userCallBack, so the figures are requested again each
 * time the screen returns to the foreground. Static accessors expose the two text views and the
 * userInfo field to code outside the class.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import unnamed.BalanceCallBack2;
import unnamed.CloseClickListener6;
import unnamed.WithdrawClickListener;
import unnamed.OpenRecordsListener;
import unnamed.OpenWithdrawListListener;
import unnamed.OpenBanksListener;
import unnamed.OpenShareListener;
import unnamed.OpenIncomeListener;
import unnamed.OpenInfoListener;

public  class UserVActivity extends FLActivity{
     	 
  
 	private Button backButton;
 	private LinearLayout menuLayout1,menuLayout2,menuLayout3,menuLayout4,menuLayout5,menuLayout6;
    private TextView balanceText,pointsText;
  
    /**
     * Read and written only through the static setUserInfo and getUserInfo accessors. Nothing in
     * this class assigns it, so it stays null until outside code sets it.
     */
    private UserResponse  userInfo; 
      
	public static TextView getBalanceText(UserVActivity activity) {
		return activity.balanceText;
	}

	public static TextView getPointsText(UserVActivity activity) {
		return activity.pointsText;
	}

	public static void setUserInfo(UserVActivity activity,
			UserResponse userInfo) {
		activity.userInfo = userInfo;
	}

	public static UserResponse getUserInfo(UserVActivity activity) {
		return activity.userInfo;
	}

	CallBack userCallBack = new BalanceCallBack2(this);
	 
	  @Override
		public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.zj_user_money);
		  linkUiVar();
		  bindListener();
		  ensureUi();
		}

		@Override
		public void linkUiVar() {						 
			((ImageView)findViewById(R.id.close)).setOnClickListener(new CloseClickListener6(this));
			backButton = (Button)findViewById(R.id.zj_user_money_top1);
			menuLayout1 = (LinearLayout)findViewById(R.id.income1);
		 	menuLayout2 = (LinearLayout)findViewById(R.id.withdaw1);
		 	menuLayout3 = (LinearLayout)findViewById(R.id.bank1);
		 	menuLayout4 = (LinearLayout)findViewById(R.id.share);
		 	menuLayout5 = (LinearLayout)findViewById(R.id.tip);
		 	menuLayout6 = (LinearLayout)findViewById(R.id.help);
		 	balanceText = (TextView)findViewById(R.id.balance);
		  	pointsText = (TextView)findViewById(R.id.points);
		}



		@Override
		public void bindListener() {
			backButton.setOnClickListener(new WithdrawClickListener(this));
			menuLayout1.setOnClickListener(new OpenRecordsListener(this));
			menuLayout2.setOnClickListener(new OpenWithdrawListListener(this));
			menuLayout3.setOnClickListener(new OpenBanksListener(this));
			menuLayout4.setOnClickListener(new OpenShareListener(this));
			menuLayout5.setOnClickListener(new OpenIncomeListener(this));
			menuLayout6.setOnClickListener(new OpenInfoListener(this));
									
			 
		}

		@Override
		public void ensureUi() {
		 
		}
		
		protected void onResume() {		
			super.onResume();		
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			new Api(userCallBack,mApp).vb_balance() ;		 
		} 
 
}
