/*
 * Builds the signup screen. onCreate inflates the layout, looks up its views into fields and
 * attaches a listener object to each clickable view. It then shows the loading layout and issues a
 * signUpPoint request, whose reply goes to signupCallBack. The listeners and callbacks are
 * separate classes built with this activity, and the public fields and static getters let them
 * reach its views, the agreed flag and the countdown helper. linkUiVar must run before
 * bindListener, because binding dereferences the fields that linkUiVar fills.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

import unnamed.SignupCallBack;
import unnamed.SignupAgreementClickListener;
import unnamed.SignupCodeCallBack;
import unnamed.SignupSuccessCallBack;
import unnamed.SignupBackClickListener;
import unnamed.SignupGetCodeClickListener;
import unnamed.SignupHideTipClickListener;
import unnamed.SignupEmptyClickListener;
import unnamed.AgreeToggleListener;
import unnamed.SignupClickListener;
import unnamed.CodeCountDownTimer;

public  class UserSignupActivity extends FLActivity{

	private TextView tipText   ;
    LinearLayout phoneLayout;
    ImageView closeImage;
    Button submitButton;
	public LinearLayout agreementLayout;
    private TextView titleText,agreementText,codeText ;
    public  ImageView backImage;
	public Button nextButton;
    public EditText phoneInput,codeInput,passwordInput,confirmInput,inviteInput;
	/**
	 * Starts true, so the agreement counts as accepted until other code sets it to false.
	 */
	public boolean agreed=true;
	private CodeCountDownTimer signupHelper;
	
	/**
	 * Static accessor that lets code outside the class read the private codeText view; the same
	 * pattern serves tipText and signupHelper below.
	 */
	public static TextView getCodeText(UserSignupActivity activity) {
		return activity.codeText;
	}

	public static TextView getTipText(UserSignupActivity activity) {
		return activity.tipText;
	}
	
	public static CodeCountDownTimer getSignupHelper(UserSignupActivity activity) {
		return activity.signupHelper;
	}





 
	/**
	 * These callbacks are created during field initialisation, before onCreate runs, so each holds
	 * this activity but finds null view fields until linkUiVar has filled them.
	 */
	CallBack signupCallBack = new SignupCallBack(this);
	public CallBack resultCallBack = new SignupCodeCallBack(this);
	public CallBack errorCallBack = new SignupSuccessCallBack(this);
 
	  @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zj_user_signup);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {			
		 
		 
		tipText = (TextView)findViewById(R.id.zj_user_singup_tip); 
		
		agreementLayout=(LinearLayout)findViewById(R.id.btn);

        submitButton = (Button)findViewById(R.id.btnl);
        titleText = (TextView)findViewById(R.id.titletx);
		
		phoneLayout = (LinearLayout)findViewById(R.id.phoneLayout);
		backImage = (ImageView)findViewById(R.id.zj_user_signup_top1);
		phoneInput = (EditText)findViewById(R.id.phoneInput_signup);
		
		
		// A new helper is created on each onCreate, and getSignupHelper returns this instance;
		// before linkUiVar runs it is null.
		signupHelper = new CodeCountDownTimer(this); 
		
		nextButton = (Button) findViewById(R.id.nextButton);
		codeInput = (EditText)findViewById(R.id.zj_singup_input_code);
		passwordInput = (EditText)findViewById(R.id.zj_singup_input_password1);
		confirmInput = (EditText)findViewById(R.id.zj_singup_input_password2);
		inviteInput = (EditText)findViewById(R.id.zj_singup_input_invite);
		closeImage = (ImageView) findViewById(R.id.close); 
		agreementText = (TextView) findViewById(R.id.register_tip);
		codeText = (TextView) findViewById(R.id.codeText);
		
	}



	@Override
	public void bindListener() {
		closeImage.setOnClickListener(new SignupBackClickListener(this));
         	     tipText.setOnClickListener(new SignupGetCodeClickListener(this));
		submitButton.setOnClickListener(new SignupHideTipClickListener(this));

		agreementLayout.setOnClickListener(new SignupEmptyClickListener(this));

		phoneLayout.setOnClickListener(new AgreeToggleListener(this));
		nextButton.setOnClickListener(new SignupClickListener(this));
		agreementText.setOnClickListener(new SignupAgreementClickListener(this));
	}



	@Override
	public void ensureUi() {
		 ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		 // The loading layout is shown first. This request is made once per onCreate rather than
		 // on each resume, and its reply goes to signupCallBack.
		 new Api(signupCallBack).signUpPoint();

	}


	 
	@Override
	protected void onResume() {
		super.onResume();
	}




 
}
