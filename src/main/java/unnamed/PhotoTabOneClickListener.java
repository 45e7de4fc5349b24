package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.PhotoActivity;

/**
 * Click handler that highlights tabTwoText and tabTwoMark through setBtn. It then sends
 * getEnjoyPictures for the intent's "uuid" extra, and loadCallBack handles the response.
 */
public final class PhotoTabOneClickListener implements View.OnClickListener {
    final PhotoActivity photoActivity;

    public PhotoTabOneClickListener(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.photoActivity.setBtn(this.photoActivity.tabTwoText, this.photoActivity.tabTwoMark);
        new Api(this.photoActivity.loadCallBack, this.photoActivity.mApp).getEnjoyPictures(this.photoActivity.getIntent().getStringExtra("uuid"));
    }
}
