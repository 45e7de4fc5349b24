/*
 * Opens PhotoActivity to show the picture of the FoodList2 dish that was tapped, starting the
 * screen from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.PhotoActivity;
import com.zj360.app.list.FoodList2;
import com.zj360.app.type.Food;

import java.util.ArrayList;

public final class FoodPhotoClickListener implements View.OnClickListener {
    final FoodList2 list;
    private final Food food;

    public FoodPhotoClickListener(FoodList2 list, Food food) {
        this.list = list;
        this.food = food;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> images = new ArrayList<>();
        // The image list holds only this one picture, and index 0 makes the viewer start on it.
        images.add(food.getPicture());

        Intent i = new Intent();
        i.setClass(list.mActivity, PhotoActivity.class);
        i.putExtra("images", images);
        i.putExtra("index", 0);
        list.mActivity.startActivity(i);
    }
}
