/*
 * Gesture listener that reacts only to long presses. When the attacher has a long-click listener
 * set, it is called with the view obtained from the attacher's image view reference.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zj360.app.widget.photoview.PhotoViewAttacher;

public final class PhotoViewLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoViewAttacher attacher;

    public PhotoViewLongPressListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (null != PhotoViewAttacher.getLongClickListener(attacher))
            PhotoViewAttacher.getLongClickListener(attacher).onLongClick((View) PhotoViewAttacher.getImageViewRef(attacher).get());
    }
}
