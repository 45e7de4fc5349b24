/*
 * Defers one call: when a() runs, it takes the object that the static d.a returns for the stored
 * analytics instance and passes it the key and value through c.
 */
package unnamed;

public final class AnalyticsCounterTask extends com.umeng.analytics.g
{
	final com.umeng.analytics.d analytics;
	final String key;
	final String value;
	
	public AnalyticsCounterTask(com.umeng.analytics.d analytics, String key, String value)
	{
		this.analytics = analytics;
		this.key = key;
		this.value = value;
	}
	
	@Override
	public final void a()
	{
		com.umeng.analytics.d.a(this.analytics).c(this.key, this.value);
	}
}
