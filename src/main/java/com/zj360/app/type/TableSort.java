/*
 * Table record with three constructors that each fill a different subset of fields, leaving the
 * rest null or zero.
 */
package com.zj360.app.type;

public class TableSort
{
	/*内容*/
	public String name;
	
	/*选中的表名*/
	public String tableName;
	
	/*桌位Id*/
	public String id;
	
	/*桌位名称*/
	public String tableTypeStr;
	
	/*桌位ID*/
	public int tableID;
	
	/*类型*/
	public int tableType;
	
	/*允许餐角*/
	public int lowestConsume;
	
	/*容纳人数*/
	public String canContainNum;
	
	/*桌位适合人数*/
	public String seatingNum;
	
	/*当日最低消费*/
	public String min_consume;
	
	/*备注*/
	public String remark;
	
	public TableSort(String name, String id)
	{
		super();
		this.name = name;
		this.id = id;
	}
	
	
	/**
	 * Stores the argument in tableTypeStr, not name, so name stays null.
	 */
	public TableSort(String name)
	{
		super();
		this.tableTypeStr = name;
	}
	
	public TableSort(String tableTypeStr,int tableType)
	{
		super();
		this.tableTypeStr = tableTypeStr;
		this.tableType = tableType;
		
	}
}
