/*
 * Describes one flight's basic data: carrier, airports, times, cheapest cabin, fares, taxes and
 * plane. It is Serializable, so it can be passed whole through Java serialization. Every value,
 * including fares, counts and distance, is a String, so callers must parse numbers themselves.
 * Each field is public and also has a matching get/set pair, except BookKey, so direct access and
 * accessors are interchangeable.
 */
package com.zj360.app.type;

import java.io.Serializable;

public class FlifhtInfo implements Serializable {

	/**
	 * Fixed at 1L. Java serialization compares this value when reading an object back, so changing
	 * it makes older serialized data unreadable.
	 */
	private static final long serialVersionUID = 1L;
	public String AirLineCode;  //航空公司一字代码
	/**
	 * No getter or setter, so it can only be read or written as a public field.
	 */
	public String BookKey;
	public String CarrinerName; //航空公司中文名称
	public String StartPortName; //起飞机场中文名称
	public String StartPort; //起飞机场三字代码
	public String EndPortName; //降落机场中文名
	public String EndPort; //降落机场三字代码
	public String FlightNo; //航班号
	public String JoinPort; //经停机场代码
	/**
	 * Has no comment of its own, unlike the fields around it.
	 */
	public String JoinDate;
	public String MinCabin; //最低价舱位
	public String MinDiscount; //最低舱位折扣
	/**
	 * Held as text, so comparing fares needs parsing first; string order puts "1200" before "800".
	 */
	public String MinFare; //最低舱位价格
	public String MinTicketCount; //最低价舱位可售数
	public String OffTime; //计划起飞时间
	public String ArriveTime; //计划降落时间
	public String StartT; //起飞航站楼
	public String EndT; //降落航站楼
	public String ByPass; //是否有经停
	public String Meat; //有无吃餐
	public String StaFare; //标准票面价格
	/**
	 * Oil and Tax are Strings with no numeric check, so any text is accepted.
	 */
	public String Oil; //燃油费
	public String Tax; //税费
	public String Distance; //飞行距离
	public String PlaneType; //机型代码
	public String PlaneModel; //机型
	public String RunTime; //全程飞行时间
	public String ETicket; //是否电子票

	/**
	 * Each getter returns the field as stored and may return null if it was never set.
	 */
	public String getAirLineCode() {
		return AirLineCode;
	}

	/**
	 * Each setter stores the argument unchecked, including null or an empty string.
	 */
	public void setAirLineCode(String airLineCode) {
		AirLineCode = airLineCode;
	}

	public String getCarrinerName() {
		return CarrinerName;
	}

	public void setCarrinerName(String carrinerName) {
		CarrinerName = carrinerName;
	}

	public String getStartPortName() {
		return StartPortName;
	}

	public void setStartPortName(String startPortName) {
		StartPortName = startPortName;
	}

	public String getStartPort() {
		return StartPort;
	}

	public void setStartPort(String startPort) {
		StartPort = startPort;
	}

	public String getEndPortName() {
		return EndPortName;
	}

	public void setEndPortName(String endPortName) {
		EndPortName = endPortName;
	}

	public String getEndPort() {
		return EndPort;
	}

	public void setEndPort(String endPort) {
		EndPort = endPort;
	}

	public String getFlightNo() {
		return FlightNo;
	}

	/**
	 * The flight number is kept exactly as given, with no trimming or format check.
	 */
	public void setFlightNo(String flightNo) {
		FlightNo = flightNo;
	}

	public String getJoinPort() {
		return JoinPort;
	}

	public void setJoinPort(String joinPort) {
		JoinPort = joinPort;
	}

	public String getJoinDate() {
		return JoinDate;
	}

	/**
	 * Stores the argument even when JoinPort is null; the two fields are set independently.
	 */
	public void setJoinDate(String joinDate) {
		JoinDate = joinDate;
	}

	public String getMinCabin() {
		return MinCabin;
	}

	public void setMinCabin(String minCabin) {
		MinCabin = minCabin;
	}

	public String getMinDiscount() {
		return MinDiscount;
	}

	public void setMinDiscount(String minDiscount) {
		MinDiscount = minDiscount;
	}

	public String getMinFare() {
		return MinFare;
	}

	/**
	 * Stores the fare text as given; "0" and "" are both accepted.
	 */
	public void setMinFare(String minFare) {
		MinFare = minFare;
	}

	public String getMinTicketCount() {
		return MinTicketCount;
	}

	public void setMinTicketCount(String minTicketCount) {
		MinTicketCount = minTicketCount;
	}

	public String getOffTime() {
		return OffTime;
	}

	public void setOffTime(String offTime) {
		OffTime = offTime;
	}

	public String getArriveTime() {
		return ArriveTime;
	}

	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}

	public String getStartT() {
		return StartT;
	}

	public void setStartT(String startT) {
		StartT = startT;
	}

	public String getEndT() {
		return EndT;
	}

	public void setEndT(String endT) {
		EndT = endT;
	}

	public String getByPass() {
		return ByPass;
	}

	/**
	 * Any text is accepted here; nothing limits it to a fixed set of values.
	 */
	public void setByPass(String byPass) {
		ByPass = byPass;
	}

	public String getMeat() {
		return Meat;
	}

	public void setMeat(String meat) {
		Meat = meat;
	}

	public String getStaFare() {
		return StaFare;
	}

	public void setStaFare(String staFare) {
		StaFare = staFare;
	}

	public String getOil() {
		return Oil;
	}

	public void setOil(String oil) {
		Oil = oil;
	}

	public String getTax() {
		return Tax;
	}

	public void setTax(String tax) {
		Tax = tax;
	}

	public String getDistance() {
		return Distance;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public String getPlaneType() {
		return PlaneType;
	}

	public void setPlaneType(String planeType) {
		PlaneType = planeType;
	}

	public String getPlaneModel() {
		return PlaneModel;
	}

	public void setPlaneModel(String planeModel) {
		PlaneModel = planeModel;
	}

	public String getRunTime() {
		return RunTime;
	}

	public void setRunTime(String runTime) {
		RunTime = runTime;
	}

	/**
	 * The accessor names follow the field names, so the field ETicket maps to getETicket.
	 */
	public String getETicket() {
		return ETicket;
	}

	public void setETicket(String eTicket) {
		ETicket = eTicket;
	}

	/**
	 * Static accessor that returns the constant serialVersionUID; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
