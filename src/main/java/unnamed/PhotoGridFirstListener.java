/*
 * Opens the photo viewer from the first cell of a grid row three pictures wide. It sends the
 * activity's whole picture list and the flat index of that cell.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.scenery.PhotoActivity;

public final class PhotoGridFirstListener implements View.OnClickListener {
   final PhotoActivity activity;
   private final int index;

   public PhotoGridFirstListener(PhotoActivity activity, int index) {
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
      // index is the row number, so row 2 gives picture 6, the first of pictures 6 to 8.
      intent.putExtra("index", rowIndex * 3);
      this.activity.startActivity(intent);
   }
}
