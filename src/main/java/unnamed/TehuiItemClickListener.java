/*
 * Opens HotelViewActivity for one hotel item from a Tehuilist. It passes the bean's id together
 * with the list's shopName and shopType as the "join" and "level" extras. The intent is built from
 * mContext but started through mActivity, so the list needs both set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.list.Tehuilist;
import com.zj360.app.type.TehuiHodel;

/**
 * 酒店特惠条目点击事件
 */
public final class TehuiItemClickListener implements View.OnClickListener {
    /**
     * @func 外部类
     */
    final Tehuilist tehuiList;

    /**
     * @func 实例
     */
    private final TehuiHodel.HodelListBean bean;

    /**
     * @func 外部默认构造函数
     *
     * @param tehuiList 外部类实例
     * @param bean 请求得到的数据实例
     */
    public TehuiItemClickListener(Tehuilist tehuiList, TehuiHodel.HodelListBean bean) {
        this.tehuiList = tehuiList;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.tehuiList.mContext, HotelViewActivity.class);
        intent.putExtra("id", this.bean.id);
        // shopName and shopType are read at click time, not when the listener is built, so they
        // reflect the list's current values.
        intent.putExtra("join", this.tehuiList.shopName);
        intent.putExtra("level", this.tehuiList.shopType);
        this.tehuiList.mActivity.startActivity(intent);
    }
}
