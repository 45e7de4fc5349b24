// A stand-in for Baidu's location listener (a device): told the fix, or null when there is none.
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
