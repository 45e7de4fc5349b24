/*
 * Parcelable person record whose Parcel form carries only id, name, category, no and tel, read
 * back in the same order. CardNo and every later field are null on the copy after a round trip.
 */
package com.zj360.app.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.mslibs.utils.ParcelUtils;

public class Persontype implements Parcelable {

	public String id; //	int	乘机人的id

	public String name; //	string	乘机人名称

	public String category; //	int	乘机人类型    1: 成人 2: 儿童 3: 婴儿

	public String no; //	string	证件号码

	public String tel; //	string	联系电话
	
	public String CardNo;
	
	public String Saleprice;
	
	public String SeatType;
	
	public String TicketType;
	
	public String CardType;
	
	public String PsgName;
	
	public String IncAmount;
	
	public String idno;
	
	public String mobile;
	
	public String pname;
	
	
	public Persontype(){
		
	}

	public Persontype(Parcel in) {
		super();
		// Reads must follow the write order in writeToParcel exactly; adding a field means adding
		// it at the same position in both.
		id = ParcelUtils.readStringFromParcel(in);
		name = ParcelUtils.readStringFromParcel(in);
		category = ParcelUtils.readStringFromParcel(in);
		no = ParcelUtils.readStringFromParcel(in);
		tel = ParcelUtils.readStringFromParcel(in);
	}

	@Override
	public int describeContents() {
		
		// Only strings are written, with no file descriptors or other special objects, so this
		// returns zero.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeStringToParcel(dest, id+"");
		ParcelUtils.writeStringToParcel(dest, name);
		ParcelUtils.writeStringToParcel(dest, category);
		ParcelUtils.writeStringToParcel(dest, no);
		ParcelUtils.writeStringToParcel(dest, tel);
		
	}
	
	/**
	 * Android uses this creator to rebuild single instances and arrays when unparcelling.
	 */
	public static final Parcelable.Creator<Persontype> CREATOR = new Creator<Persontype>() {
		public Persontype createFromParcel(Parcel source) {
			return new Persontype(source);
		}

		public Persontype[] newArray(int size) {
			return new Persontype[size];
		}
	};
	
}
