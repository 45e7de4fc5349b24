/*
 * Defers a call like the init task does, but a() invokes the static d.b rather than d.a, passing
 * the analytics instance and the application context taken from the stored context.
 */
package unnamed;

import android.content.Context;

// アプリケーションコンテキストを解析インスタンスに渡す
public final class AnalyticsResumeTask extends com.umeng.analytics.g
{
	final Context context;
	final com.umeng.analytics.d analytics;
	
	public AnalyticsResumeTask(com.umeng.analytics.d analytics, Context context)
	{
		this.analytics = analytics;
		this.context = context;
	}
	@Override
	public final void a()
	{
		com.umeng.analytics.d.b(this.analytics, this.context.getApplicationContext());
	}
}
