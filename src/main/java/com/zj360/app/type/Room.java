/*
 * Room record of String fields with a list of Plan entries, null until assigned.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class Room
{
	public String title;
	public String notes;
	public String hotelsupplier;
	public String rid;
	public String floor;
	public String AvailableAmount;
	public String roomtype;
	public String adsl;
	
	//计划
	public ArrayList<Plan> plans;
}
