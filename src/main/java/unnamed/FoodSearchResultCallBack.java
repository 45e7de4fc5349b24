/*
 * Api callback that parses a JSON array of keyword strings and lays them out as tappable tags
 * wrapped into rows. Each tag is a TextView that is measured before placement. When the running
 * row width would exceed the usable width, a new horizontal LinearLayout row is started under the
 * loading layout. Tapping a tag hands off to KeywordTagClick. Afterwards the tag area is shown and
 * the result list hidden.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodSearchActivity;

import java.util.ArrayList;

public final class FoodSearchResultCallBack extends CallBack {
	final FoodSearchActivity activity;
	
	public FoodSearchResultCallBack(
		FoodSearchActivity activity
	) {
		this.activity = activity;
	}
	
    @Override
    public final void onSuccess(String content) {
		Gson gson = new Gson();
    	java.lang.reflect.Type typeOfSrc = new StringListTypeToken2(this).getType();

        try {

            ArrayList<String> list = gson.fromJson(content, typeOfSrc);

            // Usable width is the screen width minus 14dp; 1080 px at density 3 gives 1080 - 42 =
            // 1038 px.
            int displayWidth = activity.displayMetrics.widthPixels-(int)(14*activity.displayMetrics.density);
            LinearLayout layout = null;
            int layoutlength = 0;//一行长度总和
            layout = new LinearLayout(activity.mContext);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // The first row is added before the loop, so an empty or null list still leaves one
            // empty row.
            FoodSearchActivity.getLoadingLayout(activity).addView(layout);

            for(int j=0;list!=null&&j<list.size();j++){
                TextView tv = new TextView(activity.mContext);
                LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(activity.displayMetrics.density*38));
                btnParams.leftMargin = (int)(6*activity.displayMetrics.density);
                tv.setLayoutParams(btnParams);
                tv.setBackgroundResource(2130837569);
                tv.setPadding((int)(12*activity.displayMetrics.density),1,(int)(12*activity.displayMetrics.density),1);
                tv.setTextColor(activity.mContext.getResources().getColorStateList(2131361839));
                tv.setGravity(Gravity.CENTER);
                tv.setText(list.get(j).toString());
                tv.setOnClickListener(new KeywordTagClick(this, tv));

                // Measuring with UNSPECIFIED specs yields the label's natural width before it is
                // attached, so rows can be packed as tags are created.
                tv.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
                int ww = tv.getMeasuredWidth();
                int iw = ww+(int)(activity.displayMetrics.density*6);
                layoutlength += iw;

                // The overflowing tag starts the new row, so its width becomes the new running
                // total. With a limit of 1038 and three tags of iw 400, the totals are 400 and
                // 800, then 1200 overflows, and the third tag opens row two at 400. A first tag
                // wider than the limit leaves the initial row empty.
                if (layoutlength > displayWidth) {
                    layoutlength = 0;
                    layoutlength += iw;
                    layout = new LinearLayout(activity.mContext);
                    LinearLayout.LayoutParams parentparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    parentparams.topMargin = (int)(activity.displayMetrics.density*6);
                    layout.setLayoutParams(parentparams);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    FoodSearchActivity.getLoadingLayout(activity).addView(layout);

                }
                layout.addView(tv);

            }


        }  catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        
        FoodSearchActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
		FoodSearchActivity.getListLayout(activity).setVisibility(View.GONE);
    }
    
    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
    }
}
