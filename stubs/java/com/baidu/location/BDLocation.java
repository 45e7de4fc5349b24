// A stand-in for Baidu's location result (a device): one fix, as LocationClient.setLocation was given it.
package com.baidu.location;

public class BDLocation {

	private final double mLatitude;
	private final double mLongitude;
	private final String mCity;
	private final String mAddr;

	public BDLocation(double latitude, double longitude, String city, String addr) {
		mLatitude = latitude;
		mLongitude = longitude;
		mCity = city;
		mAddr = addr;
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public String getCity() {
		return mCity;
	}

	public String getAddrStr() {
		return mAddr;
	}
}
