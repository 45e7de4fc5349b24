/*
 * Captures an analytics instance with a key and value, so that a later a() call can hand that pair
 * to method a of the object d.a returns.
 */
package unnamed;

public final class AnalyticsEventTask extends com.umeng.analytics.g
{
	final com.umeng.analytics.d analytics;
	final String key;
	final String value;
	
	public AnalyticsEventTask(com.umeng.analytics.d analytics, String key, String value)
	{
		this.analytics = analytics;
		this.key = key;
		this.value = value;
	}

	@Override
	public final void a()
	{
		com.umeng.analytics.d.a(this.analytics).a(this.key, this.value);
	}
}
