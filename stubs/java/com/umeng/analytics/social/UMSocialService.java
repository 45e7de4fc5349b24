// A stand-in for umeng's social service (analytics, share): b is told before and after a social request.
package com.umeng.analytics.social;

public class UMSocialService {

	public interface b {

		void a();

		void a(d result, UMPlatformData[] platformData);
	}
}
