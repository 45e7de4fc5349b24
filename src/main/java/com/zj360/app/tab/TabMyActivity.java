/*
 * Drives the account tab. Each onResume switches between the logged-in and logged-out layouts
 * according to mApp.isLogged, requests user info when logged in, and runs a new-message check in
 * either case. onCreate calls linkUi, bindList and ensureUI, then registers a receiver for four
 * user and points actions, which onDestroy unregisters. A popup panel is tracked by the public
 * menuOpen flag, and onKeyDown closes it on back before falling through to a two-press exit.
 */
package com.zj360.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.RoundAngleImageView;

import unnamed.MyNewMsgCallBack;
import unnamed.MyShareClickListener;
import unnamed.MyMsgClickListener;
import unnamed.MySigninClickListener;
import unnamed.MyAccountsClickListener;
import unnamed.MyShowPanelClickListener;
import unnamed.MyHidePanelClickListener;
import unnamed.MyCallServiceClickListener;
import unnamed.MyEmptyClickListener;
import unnamed.MyAboutusClickListener;
import unnamed.MyFavClickListener;
import unnamed.MyUserInfoCallBack;
import unnamed.HelpClickListener;
import unnamed.AnnouncementClickListener;
import unnamed.UserStateReceiver;
import unnamed.EditUserInfoClickListener;
import unnamed.UserReListClickListener;
import unnamed.UserVActivityClickListener;
import unnamed.UserVActivityAltClickListener;
import unnamed.PointListClickListener2;
import unnamed.LoggedPointListClickListener;

public class TabMyActivity extends FLActivity {

	public LinearLayout loggedInLayout;

	public LinearLayout loggedOutLayout;
	Button signOutButton;

	public TextView versionText;

	LinearLayout pendingPayLayout;
	LinearLayout pendingShipLayout;
	LinearLayout pendingReceiveLayout;
	LinearLayout pendingCommentLayout;
	LinearLayout refundLayout;

	LinearLayout addressLayout;
	LinearLayout couponLayout;
	LinearLayout favoriteLayout;
	LinearLayout historyLayout;
	LinearLayout helpLayout;

	BroadcastReceiver loginReceiver;

	RelativeLayout profileLayout;

	RelativeLayout pointsLayout;

	public RoundAngleImageView avatarImage;
	public TextView nicknameText;

	public UserResponse userResponse;

	public TextView levelText;
	public TextView pointsText;
	
	public TextView balanceText;
	
	public TextView couponCountText;

	public ScrollView contentScroll;
	
	public LinearLayout popupPanel;
	Button settingsButton;
	Button shareButton;
	/**
	 * Public back-key state: 1 means the next back press shows the hint, 2 means it exits. Closing
	 * the panel in onKeyDown resets it to 1.
	 */
	public int backPressCount = 1;
	RelativeLayout walletLayout;
	/**
	 * onKeyDown hides popupPanel and clears this flag when it is true. Nothing in this class sets
	 * it to true.
	 */
	public boolean menuOpen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_my);
		// linkUi must run first, because bindList dereferences every view it assigns.
		this.linkUi();
		this.bindList();
		this.ensureUI();
		
		loginReceiver = new UserStateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("zj360.user.signin");
		filter.addAction("zj360.point.update");
		filter.addAction("zj360.user.update");
		filter.addAction("zj360.user.out");
		
		registerReceiver(loginReceiver, filter);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(loginReceiver);
	}

	public void linkUi() {
		loggedInLayout = (LinearLayout) findViewById(R.id.layout_user_logged_in);
		loggedOutLayout = (LinearLayout) findViewById(R.id.layout_user_logged_out);
		signOutButton = (Button) findViewById(R.id.signOutButton);
		profileLayout = (RelativeLayout) findViewById(R.id.profileLayout);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		avatarImage = (RoundAngleImageView) findViewById(R.id.avatarImage);
		nicknameText = (TextView) findViewById(R.id.nicknameText);
		levelText = (TextView) findViewById(R.id.levelTagText);
		pointsText = (TextView) findViewById(R.id.pointsText);
		balanceText = (TextView) findViewById(R.id.balanceText);
		couponCountText = (TextView) findViewById(R.id.couponCountText);
		pendingPayLayout = (LinearLayout) findViewById(R.id.pendingPayLayout);
		pendingShipLayout = (LinearLayout) findViewById(R.id.pendingShipLayout);
		pendingReceiveLayout = (LinearLayout) findViewById(R.id.pendingReceiveLayout);
		refundLayout = (LinearLayout) findViewById(R.id.refundLayout);
		popupPanel = (LinearLayout) findViewById(R.id.popupPanel);
		settingsButton = (Button) findViewById(R.id.settingsButton);
		pendingCommentLayout = (LinearLayout) findViewById(R.id.pendingCommentLayout);
		walletLayout = (RelativeLayout) findViewById(R.id.walletLayout);
		favoriteLayout = (LinearLayout) findViewById(R.id.favoriteLayout);
		couponLayout = (LinearLayout) findViewById(R.id.couponLayout);
		addressLayout = (LinearLayout) findViewById(R.id.addressLayout);
		shareButton = (Button) findViewById(R.id.shareButton);
		pointsLayout = (RelativeLayout) findViewById(R.id.pointsLayout);
		helpLayout = (LinearLayout) findViewById(R.id.helpLayout);
		historyLayout = (LinearLayout) findViewById(R.id.historyLayout);
		versionText = (TextView) findViewById(R.id.versionText);
	}

	public void bindList() {
		// Listeners are paired with views regardless of their class names; for example,
		// signOutButton gets MySigninClickListener and refundLayout gets MyShareClickListener.
		// Edit the pairing in this method.
		loggedInLayout.setOnClickListener(new EditUserInfoClickListener(this));
		pointsLayout.setOnClickListener(new UserReListClickListener(this));
		addressLayout.setOnClickListener(new UserVActivityClickListener(this));
		couponLayout.setOnClickListener(new UserVActivityAltClickListener(this));
		pendingPayLayout.setOnClickListener(new PointListClickListener2(this));
		pendingShipLayout.setOnClickListener(new LoggedPointListClickListener(
				this));
		refundLayout.setOnClickListener(new MyShareClickListener(this));
		walletLayout.setOnClickListener(new MyMsgClickListener(this));
		signOutButton.setOnClickListener(new MySigninClickListener(this));
		profileLayout.setOnClickListener(new MyAccountsClickListener(this));

		pendingReceiveLayout
				.setOnClickListener(new MyShowPanelClickListener(this));
		settingsButton.setOnClickListener(new MyHidePanelClickListener(this));
		shareButton.setOnClickListener(new MyCallServiceClickListener(this));

		// Giving popupPanel its own click listener makes it clickable. Taps on the panel itself
		// are then handled by MyEmptyClickListener instead of reaching views behind it.
		popupPanel.setOnClickListener(new MyEmptyClickListener(this));
		pendingCommentLayout.setOnClickListener(new MyAboutusClickListener(this));

		favoriteLayout.setOnClickListener(new MyFavClickListener(this));
		historyLayout.setOnClickListener(new HelpClickListener(this));
		helpLayout.setOnClickListener(new AnnouncementClickListener(this));

	}

	public void ensureUI() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, not just on creation. Returning to this tab therefore
		// re-checks the login state and, when logged in, fetches user info again.
		hasLog();
		// The new-message check is sent whether or not the user is logged in.
		new Api(newMessageCallback, mApp).isNewMessage();
	}

	/**
	 * Like the other CallBack fields, this is initialised at construction, so it exists before the
	 * first onResume uses it.
	 */
	CallBack newMessageCallback = new MyNewMsgCallBack(this);

	public void hasLog() {

		// When logged in, this shows the logged-in and loading layouts, hides contentScroll and
		// requests user info. This method never makes contentScroll visible again.
		if(mApp.isLogged()){
			
			this.loggedInLayout.setVisibility(View.VISIBLE);
			this.loggedOutLayout.setVisibility(View.GONE);
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			this.contentScroll.setVisibility(View.GONE);
			new Api(userInfoCallback, mApp).getUserInfo();
		}else{
			this.loggedInLayout.setVisibility(View.GONE);
			this.loggedOutLayout.setVisibility(View.VISIBLE);
		}
	}

	public CallBack userInfoCallback = new MyUserInfoCallBack(this);

	// Back closes the open panel first; otherwise the first press shows a hint and the second leaves the app.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled; every other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the panel is open, the press only closes it and resets backPressCount to 1, so
			// the following press shows the exit hint again.
			if(menuOpen){
				popupPanel.setVisibility(View.GONE);
				menuOpen = false;
				backPressCount = 1;
			}else{
				// Within this class backPressCount returns to 1 only when the panel is closed.
				// After the hint, the next press exits unless a panel close happens in between.
				if(backPressCount == 1){
					this.showMessage("再按一次离开指尖360");
					backPressCount = 2;
				}else if(backPressCount == 2){
					this.sendBroadcast("zj360.APP.out");
					finish();
				}
			}
			// Returning true consumes the back key, so the default handling does not finish the
			// activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
