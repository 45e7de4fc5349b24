/*
 * Receives the result of an asynchronous avatar image load started by UserInfoLoadCallback. When a
 * bitmap arrives, it rounds the activity's avatar view by a density-scaled radius and shows the
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class AvatarLoadedCallback implements UrlImageViewCallback {
    private final float density;
    final UserInfoLoadCallback parent;

    AvatarLoadedCallback(UserInfoLoadCallback userInfoLoadCallback, float density) {
        this.parent = userInfoLoadCallback;
        // Density is captured when the load starts, so the radius does not have to be looked up
        // again when the callback fires.
        this.density = density;
    }

    @Override // com.koushikdutta.urlimageviewhelper.UrlImageViewCallback
    public final void onLoaded(ImageView imageView, Bitmap bitmap, String url, boolean loadedFromCache) {
        // A null bitmap (a failed load) leaves the view unchanged, so whatever image it already
        // had stays visible.
        if (bitmap != null) {
            // The radius is 30 scaled by density; for example, density 3.0 gives 90 on both axes.
            this.parent.activity.avatarImage.setxRadius(this.density * 30.0f);
            this.parent.activity.avatarImage.setyRadius(this.density * 30.0f);
            this.parent.activity.avatarImage.setImageBitmap(bitmap);
        }
    }
}
