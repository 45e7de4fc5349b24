/*
 * Click listener for a loading pager item that passes each click to the item's gotoMian, with no
 * checks or state of its own.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.LoadingPagerItem;

/**
 * loadingPager点击进入主页面
 */
public final class LoadingGotoMainClickListener implements View.OnClickListener {
    final LoadingPagerItem loadingPagerItem;

    public LoadingGotoMainClickListener(LoadingPagerItem loadingPagerItem) {
        this.loadingPagerItem = loadingPagerItem;
    }

    @Override
    public final void onClick(View v) {
        loadingPagerItem.gotoMian();
    }
}
