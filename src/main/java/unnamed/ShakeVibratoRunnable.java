/*
 * Runnable that starts the activity's vibrato effect; ShakeDetectedListener posts it 200 ms after
 * a shake.
 */
package unnamed;

final class ShakeVibratoRunnable implements Runnable {
	
	ShakeVibratoRunnable(ShakeDetectedListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.activity.startVibrato();
	}

	final ShakeDetectedListener listener;
}
