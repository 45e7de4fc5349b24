/*
 * Handles the response to a shake. The JSON becomes activity.shakeType, whose type picks the hint
 * text, result background and button text, and which ShakeActionListener later reads. The intro
 * data is then requested again, the shake sound plays, the phone vibrates and the result layout
 * fades in. Failure only shows the message and sets isEnabled back to true.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.shake.Shake2Activity;
import com.zj360.app.type.ShakeType;
import com.zj360.app.util.Validate;

public final class ShakeResultCallBack extends CallBack {

	final Shake2Activity activity;

	public ShakeResultCallBack(Shake2Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {

		Gson gson = new Gson();

		try {
			activity.shakeType = gson
					.fromJson(response, ShakeType.class);

			if (activity.shakeType != null) {
				// Types 1, 3 and 4 and any other value start the activity's timer, but type 2 does
				// not, so after a currency result isEnabled stays false until another path such as
				// ShakeSubmitCallBack resets it.
				switch (activity.shakeType.type) {
				case 1:
					Shake2Activity.startTimer(activity);
					activity.hintText
							.setText(Validate
									.subZeroAndDot(activity.shakeType.point)
									+ "");

					activity.resultLayout.setBackground(activity.getResources()
							.getDrawable(2130837770));

					Shake2Activity.getVibrateButton(activity).setText("");

					break;
				case 2:

					String money = Validate
							.subZeroAndDot(activity.shakeType.currecny)
							+ "";

					activity.hintText.setText(activity.buildColoredText(money,
							Validate.subZeroAndDot(activity.shakeType.currecny)));

					activity.resultLayout.setBackground(activity.getResources()
							.getDrawable(2130837769));

					Shake2Activity.getVibrateButton(activity).setText(
							"");

					break;
				case 3:
					Shake2Activity.startTimer(activity);
					activity.hintText.setText("" + activity.shakeType.point);

					activity.resultLayout.setBackground(activity.getResources()
							.getDrawable(2130837770));

					Shake2Activity.getVibrateButton(activity).setText(
							"");

					break;
				case 4:
					Shake2Activity.startTimer(activity);
					activity.hintText.setText("");

					activity.resultLayout.setBackground(activity.getResources()
							.getDrawable(2130837770));

					Shake2Activity.getVibrateButton(activity).setText(
							"");

					break;
				default:
					Shake2Activity.startTimer(activity);
					activity.hintText.setText("");

					activity.resultLayout.setBackground(activity.getResources()
							.getDrawable(2130837770));

					Shake2Activity.getVibrateButton(activity).setText(
							"");

					break;
				}
			} else
				activity.hintText.setText("");

			(new Api(activity.introCallBack,
					activity.mApp)).shakeIntro();

			activity.sendBroadcast("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sound, vibration and fade run outside the try, even after a parse error; the player is
		// created once and reused for later shakes.
		if (activity.mediaPlayer == null)
			activity.mediaPlayer = MediaPlayer.create(
					activity.getApplicationContext(), R.raw.shake);

		activity.mediaPlayer.start();

		// The pattern alternates off and on times in milliseconds: wait 500, vibrate 200, wait
		// 500, vibrate 200, and repeat index -1 plays it once.
		activity.vibrator.vibrate(new long[] { 500L, 200L, 500L, 200L }, -1);
		Shake2Activity.getShakeLayout(activity).startAnimation(
				Shake2Activity.getFadeInAnim(activity));
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);

		activity.isEnabled = true;
	}
}
