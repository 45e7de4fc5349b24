/*
 * Opens a detail screen for one BeautyType item when its view is clicked. A vip value of "0" sends
 * the item id to BeautyViewActivity. Any other vip value picks the target activity from
 * category_fid, adds the id, and starts the activity only when a target was chosen. The listener
 * reads mContext and mActivity from the TabNearList it was built with, so that list must have both
 * set before a click arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.beauty.BeautyViewActivity;
import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.list.TabNearList;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.type.BeautyType;
import com.zj360.app.widget.FLActivity;

public final class BeautyItemClickListener2 implements View.OnClickListener {
    final TabNearList tabNearList;

    private final BeautyType beauty;

    public BeautyItemClickListener2(TabNearList tabNearList, BeautyType beauty) {
        this.tabNearList = tabNearList;
        this.beauty = beauty;
    }

    @Override
    public final void onClick(View v) {
        // equals is called on vip directly, so every item reaching this listener must carry a
        // non-null vip.
        if(beauty.vip.equals("0")) {
            Intent intent = new Intent(this.tabNearList.mContext, BeautyViewActivity.class);
            // The id extra is the only data the vip "0" path passes on.
            intent.putExtra("id", beauty.id);
            ((FLActivity) this.tabNearList.mActivity).startActivity(intent);
        }else {
            // The intent starts with no component, and a branch below sets one only when
            // category_fid matches.
            Intent intent = new Intent();

            // Every branch checks category_fid for null before equals, so a null category passes
            // through all ten tests and leaves the intent without a component.
            if (this.beauty.category_fid != null && this.beauty.category_fid.equals("1")) {
                intent.setClass(this.tabNearList.mContext, KTVView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("22")) {
                intent.setClass(this.tabNearList.mContext, SceneryView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("16")) {
                intent.setClass(this.tabNearList.mContext, BeautyView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("17")) {
                intent.setClass(this.tabNearList.mContext, FlowerView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("18")) {
                intent.setClass(this.tabNearList.mContext, CakeView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("19")) {
                intent.setClass(this.tabNearList.mContext, FunView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("20")) {
                intent.setClass(this.tabNearList.mContext, FilmView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("21")) {
                intent.setClass(this.tabNearList.mContext, FootView2Activity.class);
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("3")) {
                intent.setClass(this.tabNearList.mContext, FoodView2Activity.class);
                // can_book is read only for category "3" and must be non-null there. A value of
                // "1" adds type 1, and any other value leaves type unset.
                if (this.beauty.can_book.equals("1")) {
                    intent.putExtra("type", 1); // 可预定
                }
            } else if (this.beauty.category_fid != null && this.beauty.category_fid.equals("60")) {
                intent.setClass(this.tabNearList.mContext, HotelViewActivity.class);
            }
            // The id is added even when no target was found, but such an intent is never started.
            intent.putExtra("id", this.beauty.id);
            // The component is still null when category_fid matched none of the ten values, e.g.
            // "5", so clicking such an item opens nothing.
            if (intent.getComponent() != null) {
                this.tabNearList.mActivity.startActivity(intent);
            }
        }
    }
    }
