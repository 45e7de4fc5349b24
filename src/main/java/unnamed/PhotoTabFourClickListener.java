package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.PhotoActivity;

/**
 * Click handler that highlights tabFourText and tabFourMark through setBtn. It then sends
 * getEnjoyPictures for the intent's "uuid" extra, and loadCallBack handles the response.
 */
public final class PhotoTabFourClickListener implements View.OnClickListener {
    final PhotoActivity photoActivity;

    public PhotoTabFourClickListener(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.photoActivity.setBtn(this.photoActivity.tabFourText, this.photoActivity.tabFourMark);
        new Api(this.photoActivity.loadCallBack, this.photoActivity.mApp).getEnjoyPictures(this.photoActivity.getIntent().getStringExtra("uuid"));
    }
}
