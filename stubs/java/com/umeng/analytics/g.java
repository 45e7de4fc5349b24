// A stand-in for umeng's analytics task (analytics): work deferred until a() runs.
package com.umeng.analytics;

public abstract class g {

	public abstract void a();
}
