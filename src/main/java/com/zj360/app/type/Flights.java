/*
 * Groups one flight's base data with its list of cabins, all behind getters and setters.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class Flights implements Serializable {
	private static final long serialVersionUID = 1L;
	private FlifhtInfo Base;
	private ArrayList<FlifhtsSeat> CabList;

	public FlifhtInfo getBase() {
		return Base;
	}

	public void setBase(FlifhtInfo base) {
		Base = base;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller show up in this object.
	 */
	public ArrayList<FlifhtsSeat> getCabList() {
		return CabList;
	}

	public void setCabList(ArrayList<FlifhtsSeat> cabList) {
		CabList = cabList;
	}
}
