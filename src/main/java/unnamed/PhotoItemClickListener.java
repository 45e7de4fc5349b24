/*
 * Opens the full-screen photo viewer for one Picture from the photo grid, passing along the first
 * URL from each entry of that picture's image list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.PhotoActivity;
import com.zj360.app.hoteltehui.PhotoListActivity.MyImageAdapter;
import com.zj360.app.type.Picture;

import java.util.ArrayList;

public final class PhotoItemClickListener implements View.OnClickListener {
    final MyImageAdapter adapter;
    private final Picture picture;


    public PhotoItemClickListener(MyImageAdapter myImageAdapter, Picture picture) {
        this.adapter = myImageAdapter;
        this.picture = picture;
    }

    @Override
    public final void onClick(View arg0) {
        ArrayList<String> urls = new ArrayList<String>();
        // Each element of picture.img is itself a list, and its first item is taken as the URL.
        // Every inner list therefore needs at least one item, or get(0) throws.
        for (int i = 0; i < picture.img.size(); i++) {
            urls.add(picture.img.get(i).get(0));
        }
        // The adapter's owning activity supplies both the Context for the Intent and the
        // startActivity call.
        Intent intent = new Intent(MyImageAdapter.getActivity(adapter).mContext, PhotoActivity.class);
        intent.putExtra("images", urls);
        MyImageAdapter.getActivity(adapter).startActivity(intent);
    }
}
