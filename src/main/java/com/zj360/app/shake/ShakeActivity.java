/*
 * Runs a second shake screen. onCreate wires the views and listeners, shows a loading layout,
 * requests the user info through userInfoCallBack, then starts a Timer that runs ShakeCooldownTask
 * every 3 seconds. startVibrato hides the shake layout and sends a shakeAction request with
 * shakeActionCallBack. Outside listener classes get the handler, layout and fade animation through
 * static getters and can add another timer task through startScheduler. onDestroy cancels the
 * timer, and scheduleShake then swallows the exception that Timer raises for any later attempt to
 * schedule.
 */
package com.zj360.app.shake;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.ShakeType;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.ShakeListener;

import java.util.List;
import java.util.Timer;

import unnamed.ShakeResultCallBack2;
import unnamed.ShakeListOpenListener2;
import unnamed.ShakeCooldownTask;
import unnamed.ShakeResultCallBack3;
import unnamed.UserInfoCallBack3;
import unnamed.ShakeCooldownHandler;
import unnamed.ShakeCloseClickListener;
import unnamed.ShakeHistoryClickListener;
import unnamed.ShakeAnimationListener2;
import unnamed.ShakeFadeOutListener;
import unnamed.ShakeDetectedListener2;

public class ShakeActivity extends FLActivity {

    /************** ui变量 *****************/
    public TextView titleText;
    public TextView hintText;
    private Button vibrateButton;
    private Button startButton;

    /**********************************/
    // 摇一摇监听
    public ShakeListener shakeListener;
    public Vibrator vibrator;
    // 振动器
    /**********************************/


    public ShakeType shakeType;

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

    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_shake);
        // linkUiVar must fill the view fields before bindListener attaches listeners to them.
        linkUiVar();
        bindListener();
        ensureUi();

        // 定时器每隔3秒调用一次
        timer = new Timer();

        scheduleShake();

    }

    /**
     * 绑定ui变量
     */
    @Override
    public void linkUiVar() {

        ((ImageView) findViewById(2131099660)).setOnClickListener(new ShakeCloseClickListener(this));

        // 正在运行中的Activity；
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // 包名
        packageName = getPackageName();

        shakeIcon = (ImageView) findViewById(2131100238);
        iconAnimation = AnimationUtils.loadAnimation(this, 2130968577);
        shakeIcon.startAnimation(iconAnimation);

        shakeLayout = (RelativeLayout) findViewById(2131100232);
        fadeInAnim = AnimationUtils.loadAnimation(this, 2130968578);
        fadeOutAnim = AnimationUtils.loadAnimation(this, 2130968579);

        vibrator = (Vibrator) getApplicationContext().getSystemService(
                Service.VIBRATOR_SERVICE);

        shakeListener = new ShakeListener(getApplicationContext());

        titleText = (TextView) findViewById(2131100235);
        hintText = (TextView) findViewById(2131099723);

        vibrateButton = (Button) findViewById(2131100543);
        startButton = (Button) findViewById(2131099840);

    }

    /**
     * 设置ui监听
     */
    @Override
    public void bindListener() {

        // Each listener receives this activity so it can use the public fields and the static
        // getters.
        startButton.setOnClickListener(new ShakeHistoryClickListener(this));

        fadeInAnim.setAnimationListener(new ShakeAnimationListener2(this));
        fadeOutAnim.setAnimationListener(new ShakeFadeOutListener(this));


        //摇一摇回调
        shakeListener.setOnShakeListener(new ShakeDetectedListener2(this));


        // 进行摇一摇
        vibrateButton.setOnClickListener(new ShakeListOpenListener2(this));
    }

    /**
     * 返回键关闭页面并停止摇一摇监听，其余按键均被拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the page and stops the shake listener. true is
        // returned for every key, so all keys are consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            shakeListener.stop();
        }
        return true;
    }


    public void startVibrato() {

        // The shake layout is hidden before the request is sent.
        shakeLayout.setVisibility(View.GONE);

        Api api = new Api(shakeActionCallBack, mApp);
        api.shakeAction();

    }


    /**
     * Created when the activity object is constructed, so it already refers to this activity
     * before onCreate runs.
     */
    CallBack shakeActionCallBack = new ShakeResultCallBack2(this);


    CallBack resultCallBack = new ShakeResultCallBack3(this);

    public CallBack userInfoCallBack = new UserInfoCallBack3(this);

    @Override
    public void ensureUi() {

        ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
        //获取用户信息
        Api api = new Api(userInfoCallBack, mApp);
        // The loading layout shown above stays up until something outside this method removes it.
        api.getUserInfo();
    }

    /**
     * Each call adds another ShakeCooldownTask to the same timer, so repeated calls make several
     * tasks run in parallel.
     */
    public static void startScheduler(ShakeActivity shakeActivity) {
        shakeActivity.scheduleShake();
    }

    private Handler handler = new ShakeCooldownHandler(this);

    private void scheduleShake() {
        try {
            // First run after 3000 ms, then every 3000 ms, for example at 3 s, 6 s and 9 s.
            // Timer.schedule throws IllegalStateException once the timer is cancelled, and the
            // catch makes calls after onDestroy do nothing.
            timer.schedule(new ShakeCooldownTask(this), 3000, 3000);
        } catch (IllegalStateException e) {
            // 页面已销毁，定时器已取消
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no new runs of the task start once
        // teardown begins.
        timer.cancel();
        super.onDestroy();
    }

    public static Handler getHandler(ShakeActivity activity) {
        return activity.handler;
    }

    // 供外部监听器访问私有控件
    public static RelativeLayout getShakeLayout(ShakeActivity activity) {
        return activity.shakeLayout;
    }

    public static Animation getFadeInAnim(ShakeActivity activity) {
        return activity.fadeInAnim;
    }

    /**
     * 判断应用程序是否已切换到后台（用户是否已看不到我们的应用）
     */
    public static boolean isApplicationBroughtToBackground(
            final Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the top task. An empty list gives false, and a top package that does not
        // start with this app's package name gives true.
        List<RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().startsWith(
                    context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    public static boolean isTopActivity(ShakeActivity activity) {

        ActivityManager activityManager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);

        // Calls get(0) without checking, so this relies on at least one running task being
        // reported.
        ComponentName componentName = activityManager.getRunningTasks(1).get(0).topActivity;

        String className = componentName.getClassName();

        // A substring match on the top class name. Shake2Activity and ShakeListActivity do not
        // contain "ShakeActivity", so only names containing that exact text match.
        boolean isContain = className.contains("ShakeActivity");

        return isContain;
    }


}
