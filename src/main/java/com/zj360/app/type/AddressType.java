/*
 * Carries one postal address, with the user's ids and province, city and area names and ids, and
 * can be sent between Android components as a Parcel. writeToParcel flattens every field into a
 * fixed sequence of twelve strings. The Parcel constructor, reached through CREATOR, reads that
 * sequence back in the same order. The int fields are written as decimal text and parsed back with
 * MsStringUtils.str2int. Any field added, removed or reordered must change both methods in step,
 * or later fields are read into the wrong slots.
 */
package com.zj360.app.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.MsStringUtils;
import com.mslibs.utils.ParcelUtils;

public class AddressType implements Parcelable {

	public String title;
	public int id;
	public int user_id;// 用户id
	public String province;// 省
	public String name; // 姓名
	public String address;// 详细地址
	public String city; // 市
	public String tel;
	public String area; // 区
	public int province_id;// 省的id
	public int city_id;// 市的id
	public int is_default;// 是否默认地址 1为默认 0为非默认地址

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeStringToParcel(dest, id + "");
		ParcelUtils.writeStringToParcel(dest, user_id + "");
		ParcelUtils.writeStringToParcel(dest, province);
		ParcelUtils.writeStringToParcel(dest, name);
		ParcelUtils.writeStringToParcel(dest, address);
		ParcelUtils.writeStringToParcel(dest, city);
		ParcelUtils.writeStringToParcel(dest, tel);
		ParcelUtils.writeStringToParcel(dest, area);
		ParcelUtils.writeStringToParcel(dest, is_default + "");
		ParcelUtils.writeStringToParcel(dest, province_id + "");
		ParcelUtils.writeStringToParcel(dest, city_id + "");
		ParcelUtils.writeStringToParcel(dest, title);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild AddressType objects and arrays
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<AddressType> CREATOR = new Creator<AddressType>() {

		@Override
		public AddressType[] newArray(int size) {
			return new AddressType[size];
		}

		@Override
		public AddressType createFromParcel(Parcel source) {
			return new AddressType(source);
		}
	};

	/**
	 * Reads the strings in exactly the order writeToParcel wrote them and turns the numeric ones
	 * back into ints, so "42" becomes id 42 again.
	 */
	public AddressType(Parcel source) {
		id = MsStringUtils.str2int(ParcelUtils.readStringFromParcel(source));
		user_id = MsStringUtils.str2int(ParcelUtils
				.readStringFromParcel(source));
		province = ParcelUtils.readStringFromParcel(source);// 是省
		name = ParcelUtils.readStringFromParcel(source);
		address = ParcelUtils.readStringFromParcel(source);
		city = ParcelUtils.readStringFromParcel(source);// 是市
		tel = ParcelUtils.readStringFromParcel(source);
		area = ParcelUtils.readStringFromParcel(source);
		is_default = MsStringUtils.str2int(ParcelUtils
				.readStringFromParcel(source));
		province_id = MsStringUtils.str2int(ParcelUtils
				.readStringFromParcel(source));
		city_id = MsStringUtils.str2int(ParcelUtils
				.readStringFromParcel(source));
		title = ParcelUtils.readStringFromParcel(source);
	}

	/**
	 * No-arg constructor for building an address field by field; every int starts at 0 and every
	 * String at null.
	 */
	public AddressType() {

	}

}
