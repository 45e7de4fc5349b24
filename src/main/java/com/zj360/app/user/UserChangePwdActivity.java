/*
 * Password form, with the header set in code to "set payment password", fields for the old, new
 * and confirm passwords, and a verification-code trigger. linkUiVar finds the views, opens the
 * "user" preferences, builds the countdown helper and attaches the back listener. bindListener
 * then wires codeText, send_btn, a panel and submit. Two public callbacks built with this activity
 * take the update and code replies, and static getters expose the private preferences and helper
 * to classes outside this file.
 */
package com.zj360.app.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.ChangePwdCodeCallBack;
import unnamed.ChangePwdCountDownTimer;
import unnamed.ChangePwdFinishListener;
import unnamed.ChangePwdNoopListener;
import unnamed.ChangePwdSendCodeListener;
import unnamed.ChangePwdSubmitListener;
import unnamed.ChangePwdTipCloseListener;
import unnamed.ChangePwdUpdateCallBack;

public class UserChangePwdActivity extends FLActivity {
    private SharedPreferences prefs;
    /**
     * Named helper but typed as the countdown timer; it is created in linkUiVar, so it stays null
     * until onCreate reaches that call.
     */
    private ChangePwdCountDownTimer helper;
    public TextView codeText;
    TextView titleText;
    public LinearLayout layout;
    Button sendCodeButton;
    Button submitButton;
    public EditText newPwdEdit, confirmPwdEdit, oldPwdEdit;
    public CallBack callBack = new ChangePwdUpdateCallBack(this);
    /**
     * Kept apart from callBack so that code replies and update replies go to different handlers.
     */
    public CallBack checkCallBack = new ChangePwdCodeCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_change_pwd);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        ImageView backButton = (ImageView) findViewById(R.id.activity_header_back);
        backButton.setOnClickListener(new ChangePwdFinishListener(this));
        codeText = (TextView) findViewById(R.id.code_text);
        layout = (LinearLayout) findViewById(R.id.bank_layout);
        sendCodeButton = (Button) findViewById(R.id.send_btn);
        prefs = getSharedPreferences("user", MODE_PRIVATE);
        helper = new ChangePwdCountDownTimer(this);
        submitButton = (Button) findViewById(R.id.btn_submit);
        oldPwdEdit = (EditText) findViewById(R.id.txt_old_pwd);
        newPwdEdit = (EditText) findViewById(R.id.txt_new_pwd);
        // The confirm field uses the txt_password id, not an id of its own.
        confirmPwdEdit = (EditText) findViewById(R.id.txt_password);
        titleText = (TextView) findViewById(R.id.activity_header_title);
        // Set in code, so it overrides whatever text the layout gives the header title.
        titleText.setText("设置支付密码");
    }

    @Override
    public void bindListener() {
        codeText.setOnClickListener(new ChangePwdSendCodeListener(this));
        // As on the change-phone screen, send_btn gets the tip-close listener and codeText gets
        // the send-code listener.
        sendCodeButton.setOnClickListener(new ChangePwdTipCloseListener(this));
        layout.setOnClickListener(new ChangePwdNoopListener(this));
        submitButton.setOnClickListener(new ChangePwdSubmitListener(this));

    }

    @Override
    public void ensureUi() {

    }

    public static SharedPreferences getPrefs(UserChangePwdActivity activity) {
        return activity.prefs;
    }

    /**
     * Returns null if called before linkUiVar has built the helper.
     */
    public static ChangePwdCountDownTimer getHelper(UserChangePwdActivity activity) {
        return activity.helper;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
