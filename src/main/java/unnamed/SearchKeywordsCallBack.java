/*
 * Turns a JSON list of keywords into clickable tags inside the activity's loading layout, then
 * shows that layout in place of the result list. Tags are laid out left to right in horizontal
 * rows. A new row starts when the next tag's measured width plus its 6dp margin would pass the
 * screen width less 14dp. Each tag gets a SearchKeywordClickListener, which reads the tag's text
 * and the activity fields when clicked.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchKeywordsCallBack extends CallBack {
	final CakeSearchActivity activity;

	public SearchKeywordsCallBack(CakeSearchActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type type = new SearchKeywordsTypeToken(this).getType();
		try {
			ArrayList<String> keywords = (ArrayList<String>) gson.fromJson(
					response, type);
			// Available row width: at 1080 px wide and density 3 this is 1080 - 42 = 1038 px.
			int maxWidth = this.activity.metrics.widthPixels
					- (int) (14.0F * this.activity.metrics.density);
			String tag = this.activity.TAG;
			int displayWidth = maxWidth;
			int currentWidth = 0;
			String str2 = "displayWidth getMeasuredWidth:" + maxWidth;
			// The first row is added before any tag, so a null or empty keyword list leaves a
			// single empty row.
			LinearLayout rowLayout = new LinearLayout(this.activity.mContext);
			rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			CakeSearchActivity.getLoadingLayout(this.activity).addView(
					rowLayout);
			int index = 0;
			// The null check covers Gson returning null for an empty reply.
			while (keywords != null && index < keywords.size()) {
				TextView tagView = new TextView(this.activity.mContext);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, (int) (38.0F * this.activity.metrics.density));
				layoutParams.leftMargin = (int) (6.0F * this.activity.metrics.density);
				tagView.setLayoutParams(layoutParams);
				tagView.setBackgroundResource(2130837569);
				tagView.setPadding((int) (12.0F * this.activity.metrics.density), 1,
						(int) (12.0F * this.activity.metrics.density), 1);
				tagView.setTextColor(this.activity.mContext.getResources()
						.getColorStateList(2131361839));
				tagView.setGravity(Gravity.CENTER);
				tagView.setText(keywords.get(index).toString());
				tagView.setOnClickListener(new SearchKeywordClickListener(this,
						tagView));
				// A spec of size 0 and mode 0 is MeasureSpec.UNSPECIFIED, so each tag measures to
				// the natural width of its text.
				tagView.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
						View.MeasureSpec.makeMeasureSpec(0, 0));
				// The width includes the left margin: at density 3, a tag measuring 150 px takes
				// 150 + 18 = 168 px.
				int measuredWidth = tagView.getMeasuredWidth() + (int) (6.0F * this.activity.metrics.density);
				int calcWidth = currentWidth + measuredWidth;
				// With 900 px already used, a 168 px tag needs 1068 px, which exceeds 1038, so it
				// goes to a new row. With 800 px used it needs 968 px and fits.
				if (calcWidth <= displayWidth) {
					rowLayout.addView(tagView);
					currentWidth = calcWidth;
				} else {
					// the row is full: start a new one below it
					String rowTag = this.activity.TAG;
					LinearLayout rowNew = new LinearLayout(this.activity.mContext);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// Only wrapped rows get the 6dp top margin; the first row has none.
					rowParams.topMargin = (int) (6.0F * this.activity.metrics.density);
					rowNew.setLayoutParams(rowParams);
					rowNew.setOrientation(LinearLayout.HORIZONTAL);
					CakeSearchActivity.getLoadingLayout(this.activity).addView(
							rowNew);
					// The wrapping tag's width becomes the new row's used width. A tag wider than
					// a whole row also lands here, even when the current row is still empty, and
					// sits alone on its new row.
					currentWidth = 0;
					rowNew.addView(tagView);
					currentWidth = measuredWidth;
					rowLayout = rowNew;
				}
				index++;
			}
		} catch (JsonSyntaxException errorInstance) {
			errorInstance.printStackTrace();
		}
		// This runs after both success and a parse failure, so the tag area is always shown and
		// the result list hidden.
		CakeSearchActivity.getLoadingLayout(this.activity).setVisibility(View.VISIBLE);
		CakeSearchActivity.getContentLayout(this.activity).setVisibility(View.GONE);
	}

	public final void onFailure(String errorMessage) {
		super.onFailure(errorMessage);
	}
}
