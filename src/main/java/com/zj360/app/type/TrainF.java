/*
 * One train result, entirely read-only: TrainID, the two stations and the times, plus SeatList
 * with one TrainSeat per seat class.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一趟列车：车次、起止站和时间，以及各席别的票价和余票
 */
public class TrainF implements Serializable {
	/**
	 * Every value, including the times and the run time, is a string as received, so sorting or
	 * comparing needs parsing first.
	 */
	private String TrainID;
	private String TrainType;
	private String StationS;
	private String StationE;
	private String GoTime;
	private String ETime;
	private String RunTime;
	private ArrayList<TrainSeat> SeatList;

	public String getTrainID() {
		return TrainID;
	}

	public String getTrainType() {
		return TrainType;
	}

	public String getStationS() {
		return StationS;
	}

	public String getStationE() {
		return StationE;
	}

	public String getGoTime() {
		return GoTime;
	}

	public String getETime() {
		return ETime;
	}

	public String getRunTime() {
		return RunTime;
	}

	public ArrayList<TrainSeat> getSeatList() {
		return SeatList;
	}

	/**
	 * 一种席别：名称、票价、剩余张数
	 */
	public static class TrainSeat implements Serializable {
		/**
		 * Price and Shengyu are strings too; convert them before doing arithmetic or comparing
		 * with zero.
		 */
		private String Type;
		private String Price;
		private String Shengyu;

		public String getType() {
			return Type;
		}

		public String getPrice() {
			return Price;
		}

		public String getShengyu() {
			return Shengyu;
		}
	}
}
