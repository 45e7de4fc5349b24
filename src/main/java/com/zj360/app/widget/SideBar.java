/*
 * Letter index strip that draws 27 labels stacked in equal slots, the first being the hot-city
 * entry, and maps the touch height to a slot. While the finger is down, moving into a new slot
 * reports that label, shows it in the optional TextView and highlights it. Lifting or cancelling
 * clears the highlight and hides the TextView.
 */
package com.zj360.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右边的字母索引条。按住或滑动时回调当前字母，并在textView里显示它
 */
public class SideBar extends View {

	private static final String[] letters = { "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	/**
	 * Index of the highlighted label, or -1 when none is touched.
	 */
	private int choose = -1;
	private final Paint paint = new Paint();
	private TextView textView;

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.onTouchingLetterChangedListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		int singleHeight = height / letters.length;
		paint.setAntiAlias(true);
		// Font size is 70% of a slot height, but no larger than 45% of the view width and never
		// below 10.
		paint.setTextSize(Math.max(10, Math.min(singleHeight * 0.7f, width * 0.45f)));
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
			paint.setFakeBoldText(i == choose);
			float x = width / 2 - paint.measureText(letters[i]) / 2;
			// The baseline sits at the bottom of slot i. For example, with a height of 540 each
			// slot is 20 px, and label 5 is drawn at y = 120.
			float y = singleHeight * i + singleHeight;
			canvas.drawText(letters[i], x, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// For example, a height of 540 and a touch at y 100 give 100 / 540 × 27 = 5, the label E.
		// Results outside 0..26 are ignored below.
		int c = (int) (event.getY() / getHeight() * letters.length);
		switch (action) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				choose = -1;
				invalidate();
				if (textView != null) {
					textView.setVisibility(View.INVISIBLE);
				}
				break;
			default:
				if (c != choose && c >= 0 && c < letters.length) {
					if (onTouchingLetterChangedListener != null) {
						onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
					}
					if (textView != null) {
						textView.setText(letters[c]);
						textView.setVisibility(View.VISIBLE);
					}
					choose = c;
					invalidate();
				}
				break;
		}
		// Always consumes the event, so the strip keeps receiving the whole gesture.
		return true;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}
}
