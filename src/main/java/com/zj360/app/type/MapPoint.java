/*
 * Map point with latitude, longitude and a title, plus optional id and type, that Android can pass
 * between components as a Parcelable. writeToParcel writes all five fields as strings. The Parcel
 * constructor, reached through CREATOR, reads them back and turns the two coordinates into doubles
 * with MsStringUtils.str2double.
 */
package com.zj360.app.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

import java.io.PrintStream;

public class MapPoint implements Parcelable {
	public double lat; // ---纬度
	public double lng; // ---经度
	public String title; // ---标题
	public String id;
	public String type;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		// Coordinates are written as decimal text, so 31.2 becomes "31.2", and str2double parses
		// that text back into a double on read.
		ParcelUtils.writeStringToParcel(parcel, lat + "");
		ParcelUtils.writeStringToParcel(parcel, lng + "");
		ParcelUtils.writeStringToParcel(parcel, title);
		ParcelUtils.writeStringToParcel(parcel, id);
		ParcelUtils.writeStringToParcel(parcel, type);
	}

	// ---纬度 经度 文本
	public MapPoint(double lat, double lng, String title) {
		super();
		this.lat = lat;
		this.lng = lng;
		this.title = title;
		PrintStream out = System.out;
	}

	public MapPoint(double lat, double lng, String title, String id, String type) {
		super();
		this.lat = lat;
		this.lng = lng;
		this.id = id;
		this.type = type;
		this.title = title;
		PrintStream out = System.out;
	}

	/**
	 * Leaves lat and lng at 0.0 and every string null until the caller sets them.
	 */
	public MapPoint() {
		super();
	}

	public static final Parcelable.Creator<MapPoint> CREATOR = new Creator<MapPoint>() {
		@Override
		public MapPoint createFromParcel(Parcel source) {
			return new MapPoint(source);
		}

		@Override
		public MapPoint[] newArray(int size) {
			return new MapPoint[size];
		}
	};

	public MapPoint(Parcel in) {
		// 解析对象,对象的顺序应与定义时的顺序一致
		lat = MsStringUtils.str2double(ParcelUtils.readStringFromParcel(in));
		lng = MsStringUtils.str2double(ParcelUtils.readStringFromParcel(in));
		title = ParcelUtils.readStringFromParcel(in);
		id = ParcelUtils.readStringFromParcel(in);
		type = ParcelUtils.readStringFromParcel(in);
	}

	/**
	 * Shows only lat, lng and title; id and type are left out.
	 */
	@Override
	public String toString() {
		return "MapPoint [lat=" + lat + ", lng=" + lng + ", title=" + title
				+ "]";
	}

}
