// A stand-in for umeng's social platform data (analytics, share).
package com.umeng.analytics.social;

public class UMPlatformData {
}
