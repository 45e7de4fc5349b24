/*
 * Image-load callback that puts a loaded bitmap into the owner activity's avatar image, with
 * corner radii sized from the scale given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class RoundAvatarCallback implements UrlImageViewCallback {
    final MyUserInfoCallBack owner;
    /**
     * Multiplier for the 30-unit corner radius; a scale of 1.5, for example, gives x and y radii
     * of 45.
     */
    private final float scale;

    RoundAvatarCallback(final MyUserInfoCallBack owner, final float scale) {
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public final void onLoaded(final ImageView imageView, final Bitmap loadedBitmap, final String url,
                               final boolean loadedFromCache) {
        // A null bitmap leaves the avatar untouched, and the radii are set before the bitmap so it
        // is drawn with them.
        if (loadedBitmap != null) {
            this.owner.activity.avatarImage.setxRadius(30 * this.scale);
            this.owner.activity.avatarImage.setyRadius(30 * this.scale);
            this.owner.activity.avatarImage.setImageBitmap(loadedBitmap);
        }
    }
}
