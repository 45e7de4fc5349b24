/*
 * Detects shakes from the accelerometer. It registers itself with the SensorManager on
 * construction and samples readings at most every 70 ms. The change between samples is turned into
 * a speed, and the OnShakeListener is called when that speed reaches the threshold. stop must be
 * called to unregister; start can register it again.
 */
package com.zj360.app.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇监听：监听加速度传感器，手机摇动够快时回调 OnShakeListener.onShake
 */
public class ShakeListener implements SensorEventListener {

	// 速度阈值，加速度变化的速度超过它算一次摇动
	private static final int SPEED_THRESHOLD = 3000;
	// 两次检测的最小时间间隔（毫秒）
	private static final int UPDATE_INTERVAL_TIME = 70;

	private Context mContext;
	private SensorManager sensorManager;
	private Sensor sensor;
	private OnShakeListener onShakeListener;

	private float lastX;
	private float lastY;
	private float lastZ;
	private long lastUpdateTime;

	public ShakeListener(Context c) {
		mContext = c;
		start();
	}

	/**
	 * 开始监听
	 */
	public void start() {
		// If the sensor service or the accelerometer is missing, nothing is registered and no
		// callback ever fires.
		sensorManager = (SensorManager) mContext
				.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null) {
			sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		}
		if (sensor != null) {
			sensorManager.registerListener(this, sensor,
					SensorManager.SENSOR_DELAY_GAME);
		}
	}

	/**
	 * 停止监听
	 */
	public void stop() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		long currentUpdateTime = System.currentTimeMillis();
		long timeInterval = currentUpdateTime - lastUpdateTime;
		// On the first event lastUpdateTime is 0, so the interval is the whole clock value and the
		// resulting speed is close to zero.
		if (timeInterval < UPDATE_INTERVAL_TIME) {
			return;
		}
		lastUpdateTime = currentUpdateTime;

		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];

		float deltaX = x - lastX;
		float deltaY = y - lastY;
		float deltaZ = z - lastZ;

		lastX = x;
		lastY = y;
		lastZ = z;

		// Speed is the length of the change vector per millisecond, scaled by 10000. A change of
		// 21 over 70 ms gives 21 / 70 × 10000 = 3000, just enough to count as a shake.
		double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
				* deltaZ)
				/ timeInterval * 10000;
		if (speed >= SPEED_THRESHOLD && onShakeListener != null) {
			onShakeListener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * 摇一摇回调
	 */
	public interface OnShakeListener {
		void onShake();
	}
}
