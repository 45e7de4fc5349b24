/*
 * Opens the photo viewer from the last cell of a grid row three pictures wide. It sends the full
 * picture list and that cell's flat index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.scenery.PhotoActivity;

public final class PhotoGridThirdListener implements View.OnClickListener {
   final PhotoActivity activity;
   private final int index;

   public PhotoGridThirdListener(PhotoActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent();
      Context context = view.getContext();
      intent.setClass(context, PhotoViewActivity.class);
      intent.putExtra("images", PhotoActivity.getPictures(this.activity));
      int rowIndex = this.index;
      // The last cell is two past the row start: row 2 gives 2 * 3 + 2 = 8.
      intent.putExtra("index", rowIndex * 3 + 2);
      this.activity.startActivity(intent);
   }
}
