/*
 * Handles the hot-word response on the search screen. It parses a JSON array of strings and lays
 * each one out as a tappable tag, starting a new horizontal row when the next tag would pass the
 * usable width. Each tag gets a FlowerSearchTagClick that searches for its text. Whatever the
 * parse result, the tag header is then shown and the result list hidden.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.flower.FlowerSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FlowerSearchResultCallBack extends CallBack {
	final FlowerSearchActivity activity;

	public FlowerSearchResultCallBack(final FlowerSearchActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onSuccess(final String responseContent) {
		Gson gson = new Gson();
		// A TypeToken subclass carries the generic ArrayList<String> type, which a plain class
		// literal cannot give Gson.
		Type type = new FlowerSearchResultTypeToken(this).getType();
		LinearLayout innerLayout;

		try {
			ArrayList<String> productList = gson.fromJson(responseContent, type);
			// Gson returns null for an empty body, so an empty list is used instead; the loop then
			// adds no tags and leaves one empty row.
			if (productList == null) {
				productList = new ArrayList<String>();
			}
			// Usable row width is the screen width minus 14dp. For example, 1080px at density 3
			// gives 1080 - 42 = 1038px.
			int checkWidth = activity.displayMetrics.widthPixels
					- (int) (14 * activity.displayMetrics.density);
			String tag = activity.TAG;
			String widthMessage = "displayWidth getMeasuredWidth:" + checkWidth;
			// The first row is added before the loop, so the first tag always has a row to go
			// into.
			innerLayout = new LinearLayout(activity.mContext);
			innerLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			innerLayout.setOrientation(LinearLayout.HORIZONTAL);
			FlowerSearchActivity.getHeaderLayout(activity).addView(innerLayout);
			int currentWidth = 0;
			for (int i = 0; i < productList.size(); i++) {
				final TextView textView = new TextView(activity.mContext);
				// Each tag is 38dp tall, with a 6dp left margin and 12dp of horizontal padding.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						(int) (38 * activity.displayMetrics.density));
				params.leftMargin = (int) (6 * activity.displayMetrics.density);
				textView.setLayoutParams(params);
				textView.setBackgroundResource(R.drawable.tag_bg_selector);
				textView.setPadding(
						(int) (12 * activity.displayMetrics.density), 1,
						(int) (12 * activity.displayMetrics.density), 1);
				textView.setTextColor(activity.mContext.getResources()
						.getColorStateList(R.color.tag_color_state));
				textView.setGravity(Gravity.CENTER);
				textView.setText(productList.get(i).toString());

				textView.setOnClickListener(new FlowerSearchTagClick(this,
						textView));
				// Measuring with UNSPECIFIED specs gives the tag's natural width before layout,
				// which the wrap check needs.
				textView.measure(View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
						.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				// 得到控件的测量宽度
				int measuredWidth = textView.getMeasuredWidth();

				// The 6dp left margin is added so the counted width matches the space the tag
				// takes in its row.
				measuredWidth += (int) (6 * activity.displayMetrics.density);

				// Example: with 1038px usable, a row already at 1000px and a 60px tag, 1060 >
				// 1038, so a new row starts and the tag becomes its first item. A tag wider than
				// the whole row still opens a new row and sits there alone.
				if ((currentWidth + measuredWidth) > checkWidth) {

					// 达到行宽，自动换行
					String rowTag = activity.TAG;
					// 添加新行
					innerLayout = new LinearLayout(activity.mContext);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// Rows after the first get a 6dp top margin for vertical spacing.
					layoutParams.topMargin = (int) (6 * activity.displayMetrics.density);
					innerLayout.setLayoutParams(layoutParams);
					innerLayout.setOrientation(LinearLayout.HORIZONTAL);
					FlowerSearchActivity.getHeaderLayout(activity).addView(
							innerLayout);

					currentWidth = 0;
				}
				innerLayout.addView(textView);
				currentWidth += measuredWidth;
			}
		} catch (JsonSyntaxException e) {
			// On malformed JSON, any rows built before the error stay in the header, and the
			// visibility switch below still runs.
			e.printStackTrace();
		}
		FlowerSearchActivity.getHeaderLayout(activity)
				.setVisibility(View.VISIBLE);
		FlowerSearchActivity.getResultLayout(activity).setVisibility(
				View.GONE);
	}

	@Override
	public final void onFailure(final String error) {
		super.onFailure(error);
	}
}
