/*
 * Builds the keyword area of FootSearchActivity from a JSON array of strings. onSuccess parses the
 * response with Gson. It lays out each keyword as a styled, clickable TextView in horizontal
 * LinearLayout rows added to the history layout. A new row starts whenever the next keyword would
 * go past the usable screen width. After that, whatever the parse outcome, the history layout is
 * shown and the result layout hidden; onFailure defers to CallBack.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchKeywordCallBack extends CallBack {

    final FootSearchActivity activity;

    public SearchKeywordCallBack(FootSearchActivity footsearchactivity) {
        super();
        activity = footsearchactivity;
    }

    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        Type type = (new SearchKeywordTypeToken(this)).getType();
        
        try {
        	ArrayList<String> lists = null;
			lists = (ArrayList<String>)gson.fromJson(s, type);
			LinearLayout child; 
			// Usable width is the screen width less 14dp converted by density; for example, 1080px
			// at density 3 gives 1080 - 42 = 1038px.
			int totalwidth = activity.displayMetrics.widthPixels - (int)(14F * activity.displayMetrics.density);
			String str = activity.TAG;
			StringBuilder stringbuilder = (new StringBuilder("displayWidth getMeasuredWidth:")).append(totalwidth);
			stringbuilder.toString();
			// The first row is added before the loop, so a null or empty list still leaves one
			// empty row in the history layout.
			child = new LinearLayout(activity.mContext);
			android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
			child.setLayoutParams(layoutparams);
			child.setOrientation(LinearLayout.HORIZONTAL);
			FootSearchActivity.getHistoryLayout(activity).addView(child);
			int widthcount = 0;
			// The null check lets a null parse result skip the loop entirely.
			for (int i = 0; lists != null && i < lists.size(); i++){
				TextView tv = new TextView(activity.mContext);
				android.widget.LinearLayout.LayoutParams layoutparamsTemp = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, (int)(38F * activity.displayMetrics.density));
				layoutparamsTemp.leftMargin = (int)(6F * activity.displayMetrics.density);
				tv.setLayoutParams(layoutparamsTemp);
				tv.setBackgroundResource(0x7f020041);
				tv.setPadding((int)(12F * activity.displayMetrics.density), 1, (int)(12F * activity.displayMetrics.density), 1);
				ColorStateList csl = activity.mContext.getResources().getColorStateList(0x7f0a002f);
				tv.setTextColor(csl);
				tv.setGravity(Gravity.CENTER);
				String keywordstr = lists.get(i).toString();
				tv.setText(keywordstr);
				// Each keyword gets its own listener holding this callback and its TextView.
				tv.setOnClickListener(new FootSearchTextClickListener(this, tv));
				// Mode 0 is UNSPECIFIED, so measuring gives the text's natural width before the
				// view is attached.
				int w = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
				int h = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
				tv.measure(w, h);
				int temp = tv.getMeasuredWidth();
				// Adding the 6dp left margin makes temp the full horizontal space the keyword
				// takes in its row.
				temp += (int)(6F * activity.displayMetrics.density);
				// start a new row when the keyword no longer fits
				if (widthcount + temp > totalwidth){
					child = new LinearLayout(activity.mContext);
					android.widget.LinearLayout.LayoutParams layoutparamsTemp2 = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
					// Only rows after the first get a 6dp top margin, spacing them from the row
					// above.
					layoutparamsTemp2.topMargin = (int)(6F * activity.displayMetrics.density);
					child.setLayoutParams(layoutparamsTemp2);
					child.setOrientation(LinearLayout.HORIZONTAL);
					FootSearchActivity.getHistoryLayout(activity).addView(child);
					// The new row's width count starts from zero before the keyword that opened it
					// is added.
					widthcount = 0;
				}
				child.addView(tv);
				widthcount += temp;
			}
		} catch (JsonSyntaxException e) {
			// A malformed response throws while parsing, before the first row is created, so this
			// call adds no rows.
			e.printStackTrace();
		}
        // These run after the try, so the history layout becomes visible and the result layout
        // hidden both on success and after a syntax error.
        FootSearchActivity.getHistoryLayout(activity).setVisibility(View.VISIBLE);
        FootSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
        
    }

    @Override
    public final void onFailure(String s) {
        super.onFailure(s);
    }
}
