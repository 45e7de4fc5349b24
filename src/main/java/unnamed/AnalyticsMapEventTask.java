/*
 * Stores a key, a map and a label, so that a() can later pass all three in that order to method a
 * of the object d.a returns. The map is kept by reference, so changes made to it before a() runs
 * are what gets passed.
 */
package unnamed;

import java.util.HashMap;

public final class AnalyticsMapEventTask extends com.umeng.analytics.g
{
	final com.umeng.analytics.d analytics;
	final String key;
	final String label;
	final HashMap map;
	
	public AnalyticsMapEventTask(com.umeng.analytics.d analytics, String key, HashMap map, String label)
	{
		this.analytics = analytics;
		this.key = key;
		this.map = map;
		this.label = label;
	}
	
	@Override
	public final void a()
	{
		com.umeng.analytics.d.a(this.analytics).a(this.key, this.map, this.label);
	}
}
