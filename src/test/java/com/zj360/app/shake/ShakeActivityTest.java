/*
 * Drives the shake screen with simulated accelerometer readings. setUp makes a fresh signed-in
 * user, registers an accelerometer, gives every media source default info and reports
 * ShakeActivity as the top task. open waits for the title showing 0 云红包. shake sends two readings
 * and advances the main looper. Each test then reads the hint text produced by the server's
 * answer.
 */
package com.zj360.app.shake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Collections;

import zj360.server.StubServer;
import zj360.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ShakeActivityTest {

	private StubServer server;
	private MainApplication app;
	private SensorManager sensors;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = (MainApplication) RuntimeEnvironment.getApplication();
		// a new user, signed in, with a phone that has an accelerometer and shows this screen on top
		Store.User u = new Store.User();
		// The phone number is taken from the clock, so each run adds a user whose shakes have not
		// been used.
		u.tel = "137" + (System.nanoTime() % 100000000L);
		u.password = "12345678";
		server.store.addUser(u);
		app.setPreference("local.zj360.token", server.store.signIn(u));
		sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// Every media source gets a default MediaInfo, so sound playback on the screen can be
		// prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, ShakeActivity.class);
		// The running-task list holds one task whose top activity is ShakeActivity.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
	}

	private ShakeActivity open() throws Exception {
		ShakeActivity activity = Robolectric.buildActivity(ShakeActivity.class).setup().get();
		TestServer.idleUntil(() -> activity.titleText.getText().toString().equals("您当前总云红包：0"));
		return activity;
	}

	/** Two readings of the accelerometer 100 ms apart, the second far from the first. */
	private void shake() throws Exception {
		Sensor s = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(new float[] { 0, 0, 9.8f }).build());
		// The 100 ms gap is real time. The looper is then advanced 200 ms so any work the screen
		// posted after the second reading runs.
		Thread.sleep(100);
		// x and y jump by 30 while z stays at 9.8, a large change from the first reading.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(new float[] { 30, 30, 9.8f }).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	@Test
	public void shakeDrawsAPrize() throws Exception {
		ShakeActivity activity = open();
		// with this seed the draw falls on the prize of 5 云红包
		server.store.random.setSeed(2);
		shake();
		TestServer.idleUntil(() -> activity.hintText.getText().length() > 0);
		assertEquals("恭喜您摇到5云红包", activity.hintText.getText().toString());
		TestServer.idleUntil(() -> activity.titleText.getText().toString().equals("您当前总云红包：5"));
	}

	@Test
	public void noShakesLeft() throws Exception {
		ShakeActivity activity = open();
		// Three shakes are used up through the Api first, so the shake below is answered with no
		// attempts left.
		for (int i = 0; i < 3; i++) {
			TestServer.call(app, api -> api.shakeAction());
		}
		shake();
		TestServer.idleUntil(() -> activity.hintText.getText().length() > 0);
		assertEquals("次数已用完，请明天再来", activity.hintText.getText().toString());
	}
}
