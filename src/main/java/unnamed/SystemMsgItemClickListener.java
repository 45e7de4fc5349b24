/*
 * Click handler built with a SystemMsgList. On click it reads the clicked view's tag as an
 * Integer, so every view it is set on needs a non-null Integer tag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.SystemMsgList;

public final class SystemMsgItemClickListener implements View.OnClickListener {
    /**
     * @func 外部类
     */
    final SystemMsgList msgList;

    public SystemMsgItemClickListener(SystemMsgList msgList) {
        this.msgList = msgList;
    }

    @Override
    public final void onClick(View v) {
        ((Integer) v.getTag()).intValue();
    }
}
