/*
 * Builds the suggested search tags from a JSON string array. It wraps them onto new horizontal
 * rows in the hint layout whenever the next tag would pass the usable width. Each tag gets a
 * FunSearchTagClickListener that searches for its text. At the end the hint layout is shown and
 * the result layout hidden.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.fun.FunSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FunSearchTagCallBack extends CallBack {
    final FunSearchActivity activity;

    public FunSearchTagCallBack(FunSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	final public void onSuccess(String result) {
		Gson gson = new Gson();
		Type type = new TagListTypeToken(this).getType();
    	try {
    		// A null list stops the loop before any tag, leaving one empty row.
    		ArrayList<String> tags = gson.fromJson(result, type);
    		
    		//计算总共的宽度，即屏幕的宽度
    		int displayWidth = activity.displayMetrics.widthPixels - (int)(14 * activity.displayMetrics.density);
			String tag = activity.TAG;
			String log = "displayWidth getMeasuredWidth:" + displayWidth;
			// The first row is added before the loop; e.g. at density 2 and 720 pixels wide,
			// displayWidth is 720 − 28 = 692.
			LinearLayout linearLayout = new LinearLayout(activity.mContext);
			linearLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			FunSearchActivity.getHintLayout(activity).addView(linearLayout);
			int layoutWidth = 0;
			for (int i = 0; tags != null && i < tags.size(); i++) {
				TextView tagView = new TextView(activity.mContext);
				// Each tag is 38dp tall with a 6dp left margin and 12dp side padding, converted to
				// pixels with density and cast to int.
				LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int)(38 * activity.displayMetrics.density));
				lp.leftMargin = (int) (6 * activity.displayMetrics.density);
				tagView.setLayoutParams(lp);
				tagView.setBackgroundResource(R.drawable.btn_fl_search_tag_bg);
				tagView.setPadding((int)(12 * activity.displayMetrics.density), 1, (int)(12 * activity.displayMetrics.density), 1);
				tagView.setTextColor(activity.mContext.getResources().getColorStateList(R.color.text_tag));
				tagView.setGravity(Gravity.CENTER);
				tagView.setText(tags.get(i).toString());
				tagView.setOnClickListener(new FunSearchTagClickListener(this, tagView));
				
				//计算自控件的宽度
				tagView.measure(MeasureSpec.makeMeasureSpec(0, 0), MeasureSpec.makeMeasureSpec(0, 0));
				// The measure above used mode 0 (UNSPECIFIED), so this is the tag's natural width
				// including padding.
				int tagWidth = tagView.getMeasuredWidth();
				//加上左边距
				int btnWidth = tagWidth + (int) (6 * activity.displayMetrics.density);
				//将当前的容器的宽度和该TextView的宽度加起来跟屏幕的宽度比较
				if (layoutWidth + btnWidth > displayWidth) {
					// With displayWidth 692 and tags 112 pixels wide with margin, six fit (672)
					// and the seventh (784) opens a new row with a 6dp top margin.
					String rowTag = activity.TAG;
					//大于屏幕宽度，换行
					linearLayout = new LinearLayout(activity.mContext);
					LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					llp.topMargin = (int) (6 * activity.displayMetrics.density);
					linearLayout.setLayoutParams(llp);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					FunSearchActivity.getHintLayout(activity).addView(linearLayout);
					
					//换行的时候，每换一行都要重新计算宽度
					layoutWidth = 0;
				} 
				// A tag wider than displayWidth opens a new row even when the current row is still
				// empty.
				linearLayout.addView(tagView);
				//计算累计的宽度
				layoutWidth = layoutWidth + btnWidth;
			}
    	} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
    	// These run after the try, so the hints show even when parsing throws JsonSyntaxException.
    	FunSearchActivity.getHintLayout(activity).setVisibility(View.VISIBLE);
    	FunSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
	}

    @Override
	final public void onFailure(String errorString) {
		super.onFailure(errorString);
	}
}
