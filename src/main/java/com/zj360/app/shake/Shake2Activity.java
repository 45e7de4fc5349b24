/*
 * Drives a shake-for-a-result screen. onCreate finds the views, attaches listener objects from
 * separate classes, shows a loading layout and asks the Api for intro data through introCallBack.
 * startVibrato hides the shake layout and sends a shakeAction request with shakeActionCallBack.
 * Those outside listener and callback classes receive this activity and reach its private views,
 * handler and timer through the static getters and through startTimer and stopTimer. A sign-in
 * broadcast receiver is registered in onCreate and must be unregistered in onDestroy, which also
 * stops the timer and the shake listener.
 */
package com.zj360.app.shake;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.ShakeInfo;
import com.zj360.app.type.ShakeType;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.ShakeListener;

import java.util.List;
import java.util.Timer;

import unnamed.ShakeResultCallBack;
import unnamed.ShakeDetectedListener;
import unnamed.ShakeEmptyClickListener;
import unnamed.ShakeActionListener;
import unnamed.ShakeMessageTimerTask;
import unnamed.ShakeSubmitCallBack;
import unnamed.ShakeInfoCallBack;
import unnamed.ShakeMessageHandler;
import unnamed.ShakeSigninReceiver;
import unnamed.ShakeCloseListener;
import unnamed.ShakeListOpenListener;
import unnamed.ShakeAnimationListener;
import unnamed.FadeOutListener;

/**
 * Lint's API-level check is suppressed for the whole class, so calls newer than the minimum SDK
 * are not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class Shake2Activity extends FLActivity {

    /************** ui变量 *****************/
    TextView titleText;
    public TextView hintText;
    private Button vibrateButton;
    private Button startButton;


    public LinearLayout resultLayout;
    public LinearLayout introLayout;
    public ShakeType shakeType;
    public ShakeInfo shakeInfo;
    public TextView totalText;
    public TextView amountText;
    public TextView unitText;

    /**********************************/
    public ShakeListener shakeListener;// 摇一摇监听
    public Vibrator vibrator;// 振动器
    /**********************************/


    // 声音播放控制器
    public MediaPlayer mediaPlayer;

    /**********************************/
    ActivityManager activityManager;
    String packageName;

    private RelativeLayout shakeLayout;
    Animation iconAnimation;
    private ImageView shakeIcon;


    public boolean isEnabled = true;

    private Animation fadeInAnim;
    private Animation fadeOutAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        // The order matters: linkUiVar must fill the view fields before bindListener sets
        // listeners on them, and ensureUi then hides introLayout, so it must run last.
        setContentView(R.layout.activity_shake2);
        linkUiVar();
        bindListener();
        ensureUi();

        // 注册登录回调
        signinReceiver = new ShakeSigninReceiver(this);
        // The receiver holds a reference to this activity and only receives broadcasts with the
        // action "zj360.user.signin"; it stays registered until onDestroy.
        registerReceiver(signinReceiver, new IntentFilter("zj360.user.signin"));
    }

    /**
     * Kept in a field so that onDestroy can unregister the same instance; unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered.
     */
    BroadcastReceiver signinReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销登录回调
        unregisterReceiver(signinReceiver);
        // Cancels the repeating timer so that no ShakeMessageTimerTask runs after the activity is
        // destroyed.
        stopTimer(this);
        shakeListener.stop();
    }

    /**
     * 绑定ui变量
     */
    @Override
    public void linkUiVar() {

        ((ImageView) findViewById(2131099660)).setOnClickListener(new ShakeCloseListener(this));

        // 正在运行中的Activity；
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // 包名
        packageName = getPackageName();

        shakeIcon = (ImageView) findViewById(2131100238);
        iconAnimation = AnimationUtils.loadAnimation(this, 2130968577);
        // The icon animation starts as soon as the views are linked, before any data has loaded.
        shakeIcon.startAnimation(iconAnimation);

        shakeLayout = (RelativeLayout) findViewById(2131100232);
        fadeInAnim = AnimationUtils.loadAnimation(this, 2130968578);
        // Both fade animations are only loaded here; their animation listeners are attached later
        // in bindListener, so linkUiVar must run first.
        fadeOutAnim = AnimationUtils.loadAnimation(this, 2130968579);

        vibrator = (Vibrator) getApplicationContext().getSystemService(
                Service.VIBRATOR_SERVICE);

        // Built with the application context rather than the activity; onDestroy and the back key
        // call stop on it.
        shakeListener = new ShakeListener(getApplicationContext());

        titleText = (TextView) findViewById(2131100235);
        hintText = (TextView) findViewById(2131099723);

        vibrateButton = (Button) findViewById(2131100543);
        startButton = (Button) findViewById(2131099840);

        resultLayout = (LinearLayout) findViewById(2131100185);
        introLayout = (LinearLayout) findViewById(2131100239);

        totalText = (TextView) findViewById(2131100242);
        amountText = (TextView) findViewById(2131100240);
        unitText = (TextView) findViewById(2131100241);
    }

    /**
     * 设置ui监听
     */
    @Override
    public void bindListener() {

        // Each listener receives this activity, so it can call back into the public fields and
        // static getters below.
        startButton.setOnClickListener(new ShakeListOpenListener(this));

        fadeInAnim.setAnimationListener(new ShakeAnimationListener(this));
        fadeOutAnim.setAnimationListener(new FadeOutListener(this));


        //摇一摇回调
        shakeListener.setOnShakeListener(new ShakeDetectedListener(this));

        // A click on the shake layout is handled by its own listener, separate from the vibrate
        // button's listener.
        shakeLayout.setOnClickListener(new ShakeEmptyClickListener(this));

        // 进行摇一摇
        vibrateButton.setOnClickListener(new ShakeActionListener(this));
    }

    /**
     * 返回键关闭页面并停止摇一摇监听，其余按键均被拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the page, and events repeated while the key is held
        // are ignored. The method returns true for every key, so no other key reaches the default
        // handling either.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            shakeListener.stop();
        }
        return true;
    }


    /**
     * Hides the shake layout before the request is sent, so it is already gone while the request
     * is in progress.
     */
    public void startVibrato() {

        shakeLayout.setVisibility(View.GONE);

        Api api = new Api(shakeActionCallBack, mApp);
        api.shakeAction();

    }


    /**
     * Field initializers run when the activity object is constructed, before onCreate, so these
     * callbacks already hold this activity when any request starts.
     */
    CallBack shakeActionCallBack = new ShakeResultCallBack(this);


    public CallBack userCallBack = new ShakeSubmitCallBack(this);

    public CallBack introCallBack = new ShakeInfoCallBack(this);


    @Override
    public void ensureUi() {

        ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
        // introLayout stays hidden until something outside this method makes it visible again.
        introLayout.setVisibility(View.GONE);
        Api api = new Api(introCallBack, mApp);
        api.shakeIntro();
    }


    /**
     * Null whenever no timer is running; stopTimer resets it so that the next startTimer builds a
     * new one.
     */
    private Timer timer;

    public static void startTimer(Shake2Activity activity) {

        // 定时器2秒后开始，每隔3秒执行一次
        if (activity.timer == null) {
            activity.timer = new Timer();
        }

        // The first run comes after 2000 ms and later runs every 3000 ms, for example at 2 s, 5 s
        // and 8 s. Calling this again without stopTimer adds a second task to the same timer.
        activity.timer.schedule(new ShakeMessageTimerTask(activity), 2000, 3000);
    }

    public static void stopTimer(Shake2Activity activity) {
        if (activity.timer != null) {
            // cancel stops future runs, purge drops the cancelled tasks from the queue, and the
            // field is cleared so that calling this twice does nothing the second time.
            activity.timer.cancel();
            activity.timer.purge();
            activity.timer = null;
        }

    }

    private Handler handler = new ShakeMessageHandler(this);

    /**
     * Static getters that take the activity as an argument let outside classes reach private
     * members without extra instance methods.
     */
    public static Handler getHandler(Shake2Activity activity) {
        return activity.handler;
    }

    // 供外部监听器访问私有控件
    public static RelativeLayout getShakeLayout(Shake2Activity activity) {
        return activity.shakeLayout;
    }

    public static Animation getFadeInAnim(Shake2Activity activity) {
        return activity.fadeInAnim;
    }

    public static Button getVibrateButton(Shake2Activity activity) {
        return activity.vibrateButton;
    }

    /**
     * 判断应用程序是否已切换到后台（用户是否已看不到我们的应用）
     */
    public static boolean isApplicationBroughtToBackground(
            final Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the top task. An empty list gives false, so the app counts as in the
        // foreground when no task is reported.
        List<RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            // The check is a prefix match on the package name. For example, with context package
            // com.zj360.app and com.android.launcher on top, it returns true, while any top
            // package starting with com.zj360.app returns false.
            if (!topActivity.getPackageName().startsWith(
                    context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    public static boolean isTopActivity(Shake2Activity activity) {

        ActivityManager activityManager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);

        // Calls get(0) directly, so this relies on getRunningTasks returning at least one task.
        ComponentName componentName = activityManager.getRunningTasks(1).get(0).topActivity;

        String className = componentName.getClassName();

        // A substring match: any top activity whose class name contains "Shake2Activity" counts as
        // this page.
        boolean isContain = className.contains("Shake2Activity");

        return isContain;
    }


    /**
     * Colors the characters of head from index 5 for num.length() characters, shows them at 20
     * dip, and colors one more character after them. Only the length of num is used. For example,
     * with num "12" the range 5–6 is colored and enlarged and index 7 is colored, so head must be
     * at least 8 characters long or setSpan throws an IndexOutOfBoundsException.
     */
    public final SpannableStringBuilder buildColoredText(String head, String num) {
        int bead = 5;
        int hit = num.length();
        SpannableStringBuilder style = new SpannableStringBuilder(head);
        style.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(2131361886)), bead
                , bead
                        + hit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new AbsoluteSizeSpan(20, true), bead, bead
                + hit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // EXCLUSIVE_INCLUSIVE makes text later inserted right after this one character take the
        // same color.
        style.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(2131361886)), bead
                        + hit, bead + hit + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );
        return style;
    }

}
