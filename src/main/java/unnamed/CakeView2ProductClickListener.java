/*
 * Opens the product detail screen for one product in the shop's list, passing that product's id
 * and the shop's name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;
import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.type.BeautyView;

import java.util.ArrayList;

public final class CakeView2ProductClickListener implements View.OnClickListener {
   final CakeView2Activity activity;
   /**
    * A raw list paired with an index; the click handler casts the element at position to
    * BeautyView.Product.
    */
   private final ArrayList as;
   private final int position;

   public CakeView2ProductClickListener(CakeView2Activity a, ArrayList b, int p) {
	  activity = a;
	  as = b;
	  position = p;
   }

   @Override
   public final void onClick(View v) {
	  Intent iii = new Intent();
	  iii.setClass(activity.mActivity, CakeShopViewActivity.class);
	  // The cast requires that the list holds BeautyView.Product at this index and that position
	  // lies within the list's bounds.
	  iii.putExtra("id", ((BeautyView.Product) as.get(position)).id);
	  iii.putExtra("s_name", activity.beauty.name);
	  activity.mActivity.startActivity(iii);
   }
}
