/*
 * Describes one cabin on a flight: class, discount, fare, seats left, rules and open-cabin data.
 * It is Serializable, so it can travel with Flights through Java serialization. Every value is a
 * String, including fares and ticket counts, so callers parse them. Each field is public and has a
 * matching get/set pair.
 */
package com.zj360.app.type;

import java.io.Serializable;

public class FlifhtsSeat implements Serializable {
	/**
	 * Fixed at 1L, so serialized forms stay readable only while this value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
    public String AirLineCode;  //航空公司代码
	public String Cabin; //舱位代码
	public String CabinName; //机舱
	public String Discount; //折扣+折扣率
	/**
	 * Fare is text; to compare "980" with "1200" as numbers, both must be parsed first.
	 */
	public String Fare; //折后舱位价格
	public String IsSpe; //是否特价舱位
	public String IsSpePolicy; //特价是否可适用政策
	public String Sale; //可预定
	/**
	 * Also text, so "0" and "" are distinct values that callers must tell apart.
	 */
	public String TicketCount; //剩余票数
	public String TuiGaiQian; //退改签
	public String UserRate; //推荐升舱后返点
	public String VTWorteTime; //乘机人需要有效期限
	public String WorkTime; //是否工作日可售
	public String YouHui; //优惠政策详情编号
	public String IsTeHui; //是否特惠舱位
	public String IsKx; //是否开舱
	public String KxSiteID; //开舱网站ID
	public String KxSpValue; //开舱备注
	public String CabinKey; //舱位Key
	/**
	 * The only field in lower camel case; it is read through getGeneralFare.
	 */
	public String generalFare;
	
	/**
	 * The CabinKey accessors come first, ahead of the rest of the fields.
	 */
	public String getCabinKey() {
		return CabinKey;
	}

	public void setCabinKey(String cabinKey) {
		CabinKey = cabinKey;
	}

	/**
	 * Getters return the stored value and may return null when nothing was set.
	 */
	public String getAirLineCode() {
		return AirLineCode;
	}

	/**
	 * Setters store the argument unchecked, including null.
	 */
	public void setAirLineCode(String airLineCode) {
		AirLineCode = airLineCode;
	}

	public String getCabin() {
		return Cabin;
	}

	public void setCabin(String cabin) {
		Cabin = cabin;
	}

	public String getCabinName() {
		return CabinName;
	}

	public void setCabinName(String cabinName) {
		CabinName = cabinName;
	}

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = discount;
	}

	/**
	 * IsTeHui is a separate field from IsSpe, and each holds its own string.
	 */
	public String getIsTeHui() {
		return IsTeHui;
	}

	public void setIsTeHui(String isTeHui) {
		IsTeHui = isTeHui;
	}

	public String getFare() {
		return Fare;
	}

	public void setFare(String fare) {
		Fare = fare;
	}

	public String getIsSpe() {
		return IsSpe;
	}

	public void setIsSpe(String isSpe) {
		IsSpe = isSpe;
	}

	public String getIsSpePolicy() {
		return IsSpePolicy;
	}

	public void setIsSpePolicy(String isSpePolicy) {
		IsSpePolicy = isSpePolicy;
	}

	public String getSale() {
		return Sale;
	}

	public void setSale(String sale) {
		Sale = sale;
	}

	public String getTicketCount() {
		return TicketCount;
	}

	public void setTicketCount(String ticketCount) {
		TicketCount = ticketCount;
	}

	public String getTuiGaiQian() {
		return TuiGaiQian;
	}

	public void setTuiGaiQian(String tuiGaiQian) {
		TuiGaiQian = tuiGaiQian;
	}

	public String getUserRate() {
		return UserRate;
	}

	public void setUserRate(String userRate) {
		UserRate = userRate;
	}

	public String getVTWorteTime() {
		return VTWorteTime;
	}

	public void setVTWorteTime(String vTWorteTime) {
		VTWorteTime = vTWorteTime;
	}

	public String getWorkTime() {
		return WorkTime;
	}

	public void setWorkTime(String workTime) {
		WorkTime = workTime;
	}

	public String getYouHui() {
		return YouHui;
	}

	public void setYouHui(String youHui) {
		YouHui = youHui;
	}

	/**
	 * Open-cabin data is spread over IsKx, KxSiteID and KxSpValue, and each is set on its own.
	 */
	public String getIsKx() {
		return IsKx;
	}

	public void setIsKx(String isKx) {
		IsKx = isKx;
	}

	public String getKxSiteID() {
		return KxSiteID;
	}

	public void setKxSiteID(String kxSiteID) {
		KxSiteID = kxSiteID;
	}

	public String getKxSpValue() {
		return KxSpValue;
	}

	public void setKxSpValue(String kxSpValue) {
		KxSpValue = kxSpValue;
	}

	public String getGeneralFare() {
		return generalFare;
	}

	/**
	 * Uses this because the parameter and the field share a name.
	 */
	public void setGeneralFare(String generalFare) {
		this.generalFare = generalFare;
	}

	/**
	 * Static accessor for the serialization constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
