/*
 * Holds a context until a() runs, then calls the static d.a with the analytics instance and the
 * application context derived from that context. The context is only read inside a(), so it must
 * stay usable until the task runs.
 */
package unnamed;

import android.content.Context;

// アプリケーションコンテキストを解析インスタンスに渡す
public final class AnalyticsInitTask extends com.umeng.analytics.g {

    final Context context;
    final com.umeng.analytics.d analytics;

    public AnalyticsInitTask(com.umeng.analytics.d analytics, Context context) {
        this.analytics = analytics;
        this.context = context;
    }

    @Override
    public final void a() {
        com.umeng.analytics.d.a(this.analytics, this.context.getApplicationContext());
    }

}
