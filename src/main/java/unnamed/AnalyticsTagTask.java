/*
 * Defers a key and value pair until a() runs, then hands it to method b of the object that d.a
 * returns for the stored analytics instance.
 */
package unnamed;

public final class AnalyticsTagTask extends com.umeng.analytics.g
{
	final com.umeng.analytics.d analytics;
	final String key;
	final String value;
	
	public AnalyticsTagTask(com.umeng.analytics.d analytics, String key, String value)
	{
		this.analytics = analytics;
		this.key = key;
		this.value = value;
	}
	@Override
	public final void a()
	{
		com.umeng.analytics.d.a(this.analytics).b(this.key, this.value);
	}
}
