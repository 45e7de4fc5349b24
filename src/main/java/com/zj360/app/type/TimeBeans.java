/*
 * Bean extending ZBaseBean that wraps one Data payload: days, the current time, and a list of time
 * entries. Each entry gives a time both as a display string and as an integer-like string. The
 * setters assign references without copying or checking them, so a null list stays null.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeBeans extends ZBaseBean implements Serializable{


	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}



	public class Data implements Serializable {

		private String days;
		private String curTime;
	    private ArrayList<TimeArray> timeArray;

		public String getDays() {
			return days;
		}

		public void setDays(String days) {
			this.days = days;
		}

		public String getCurTime() {
			return curTime;
		}

		public void setCurTime(String curTime) {
			this.curTime = curTime;
		}

		public ArrayList<TimeArray> getTimeArray() {
			return timeArray;
		}

		public void setTimeArray(ArrayList<TimeArray> timeArray) {
			this.timeArray = timeArray;
		}

		/**
		 * Nested two levels deep as non-static inner classes: a TimeArray holds a reference to its
		 * Data, which holds one to its TimeBeans. All three are Serializable, so they serialize
		 * together.
		 */
		public class TimeArray implements Serializable{
			private String timeStr;
			private String timeInt;

			public String getTimeStr() {
				return timeStr;
			}
			public void setTimeStr(String timeStr) {
				this.timeStr = timeStr;
			}
			public String getTimeInt() {
				return timeInt;
			}
			public void setTimeInt(String timeInt) {
				this.timeInt = timeInt;
			}


		}
	}
}
