/*
 * Builds the search screen's tag cloud from a JSON array of strings. Each tag becomes a clickable
 * TextView with a SearchSubmitListener built from this callback and that view. Tags are packed
 * left to right into horizontal rows, and a new row starts when the next tag would pass the usable
 * width. Each row is added to the activity's tags container when it is created. At the end the
 * container is shown and the loading view hidden, whether parsing succeeded or not.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FilmSearchTagsCallBack extends CallBack {
	
	final FilmSearchActivity activity;
	
	public FilmSearchTagsCallBack(final FilmSearchActivity activity) {
		
		super();
		this.activity = activity;
	}

	public void onFailure(final String message) {

		super.onFailure(message);
	}

	public void onSuccess(final String json) {
		
		int measureWidth = 0;
		int curLineWidth = 0;
		Gson gson = new Gson();
		Type type = (new FilmSearchTagsTypeToken(this)).getType();

		try {
			
			ArrayList tags = (ArrayList)gson.fromJson(json, type);
			// The usable width is the screen width minus 14dp. For example, 1080 px at density 3
			// gives 1080 - 42 = 1038 px.
			int displayWidth = this.activity.displayMetrics.widthPixels - (int)(14.0F * this.activity.displayMetrics.density);
			String tag = this.activity.TAG;
			String widthMessage = "displayWidth getMeasuredWidth:" + displayWidth;
			// The first row is added before the loop, so a null or empty tag list leaves one empty
			// row in the container.
			LinearLayout linearLayout = new LinearLayout(this.activity.mContext);
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			FilmSearchActivity.getTagsContainer(this.activity).addView(linearLayout);

			LinearLayout.LayoutParams spaceParam;
			
			for(int i = 0; tags != null && i < tags.size(); ++i) {
				TextView tagView = new TextView(this.activity.mContext);
				// Each tag is 38dp tall with a 6dp left margin, 12dp of horizontal padding and 1
				// px of vertical padding.
				spaceParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(38.0F * this.activity.displayMetrics.density));
				spaceParam.leftMargin = (int)(this.activity.displayMetrics.density * 6.0F);
				tagView.setLayoutParams(spaceParam);
				tagView.setBackgroundResource(2130837569);
				tagView.setPadding((int)(this.activity.displayMetrics.density * 12.0F), 1, (int)(this.activity.displayMetrics.density * 12.0F), 1);
				tagView.setTextColor(this.activity.mContext.getResources().getColorStateList(2131361839));
				tagView.setGravity(Gravity.CENTER);
				tagView.setText(((String)tags.get(i)).toString());
				tagView.setOnClickListener(new SearchSubmitListener(this, tagView));
				// Measuring with UNSPECIFIED specs gives the tag's natural width before it is
				// attached. The row wrapping needs that width.
				tagView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
				measureWidth = tagView.getMeasuredWidth();
				// A tag takes its measured width plus the 6dp margin. At density 3 a 150 px tag
				// takes 168 px, so with 1038 px usable six tags fit (1008 px) and the seventh
				// starts a new row.
				int itemWidth = (int)(this.activity.displayMetrics.density * 6.0F) + measureWidth;
				// Start a new row when the tag no longer fits on the current one
				if(curLineWidth + itemWidth > displayWidth) {
					String lineTag = this.activity.TAG;
					linearLayout = new LinearLayout(this.activity.mContext);
					spaceParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// Rows after the first get a 6dp top gap, and the first row has none.
					spaceParam.topMargin = (int)(this.activity.displayMetrics.density * 6.0F);
					linearLayout.setLayoutParams(spaceParam);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					FilmSearchActivity.getTagsContainer(this.activity).addView(linearLayout);
					curLineWidth = 0;
				}

				linearLayout.addView(tagView);
				curLineWidth += itemWidth;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		FilmSearchActivity.getTagsContainer(this.activity).setVisibility(View.VISIBLE);
		FilmSearchActivity.getLoadingView(this.activity).setVisibility(View.GONE);
	}
}
