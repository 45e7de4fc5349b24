/*
 * Click handler that opens the photo viewer for one product, wrapping that product's single
 * picture in a one-item list under "images".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.hoteltehui.PhotoActivity;
import com.zj360.app.type.TehuiHotelType;

import java.util.ArrayList;

//产品图片浏览
public final class ProductPhotoClickListener implements View.OnClickListener {
    private final int position;
    final HotelViewActivity activity;
    private final ArrayList items;
    public ProductPhotoClickListener(HotelViewActivity a, ArrayList list, int i) {
        this.activity = a;
        this.items = list;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<String> photos = new ArrayList<String>();
        // The item at position must be a TehuiHotelType.Product. The ArrayList lets the extra go
        // in as a Serializable list.
        photos.add(((TehuiHotelType.Product) items.get(position)).picture);
        Intent intent = new Intent(activity.mContext, PhotoActivity.class);
        intent.putExtra("images", photos);
        activity.startActivity(intent);
    }
}
